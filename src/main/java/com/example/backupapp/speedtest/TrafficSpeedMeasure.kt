package com.example.backupapp.speedtest

import android.net.TrafficStats
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Polls the device's byte counters once a second while measuring and reports the change since the
 * last poll to the registered listener, on the measuring thread.
 */
class TrafficSpeedMeasure(private val trafficType: TrafficType) {

    enum class TrafficType {
        ALL,
        MOBILE
    }

    /**
     * Volatile because it is set on the caller's thread and read on the executor thread.
     */
    @Volatile
    private var listener: ITrafficSpeedListener? = null
    private var executor: ScheduledExecutorService? = null
    private var lastTx = 0L
    private var lastRx = 0L

    fun startMeasuring() {
        // A second start while running is ignored; stopMeasuring must come first.
        if (executor != null) return
        // A baseline taken now makes the first report cover only the first second.
        lastTx = txBytes()
        lastRx = rxBytes()
        executor = Executors.newSingleThreadScheduledExecutor().apply {
            scheduleWithFixedDelay({ measure() }, 1, 1, TimeUnit.SECONDS)
        }
    }

    fun stopMeasuring() {
        // A later start makes a new executor and takes a fresh baseline.
        executor?.shutdownNow()
        executor = null
    }

    fun registerListener(listener: ITrafficSpeedListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    private fun measure() {
        val tx = txBytes()
        val rx = rxBytes()
        // A counter that went down reads as 0 rather than as a negative speed.
        val upStream = (tx - lastTx).coerceAtLeast(0).toDouble()
        val downStream = (rx - lastRx).coerceAtLeast(0).toDouble()
        lastTx = tx
        lastRx = rx
        listener?.onTrafficSpeedMeasured(upStream, downStream)
    }

    // TrafficStats answers UNSUPPORTED (-1) where it cannot count; that reads as no traffic.
    private fun txBytes(): Long = (if (trafficType == TrafficType.MOBILE) TrafficStats.getMobileTxBytes()
        else TrafficStats.getTotalTxBytes()).coerceAtLeast(0)

    private fun rxBytes(): Long = (if (trafficType == TrafficType.MOBILE) TrafficStats.getMobileRxBytes()
        else TrafficStats.getTotalRxBytes()).coerceAtLeast(0)
}
