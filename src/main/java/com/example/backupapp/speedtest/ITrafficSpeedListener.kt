package com.example.backupapp.speedtest

/**
 * Receives the measured speeds in bytes per second: upStream sent, downStream received.
 */
fun interface ITrafficSpeedListener {
    /**
     * Values cover one poll, which TrafficSpeedMeasure spaces one second apart.
     */
    fun onTrafficSpeedMeasured(upStream: Double, downStream: Double)
}
