package com.example.backupapp.speedtest

import java.util.Locale

object TrafficUtils {

    /**
     * Formats a speed given in bytes per second, e.g. 1536.0 gives "1.5 KB/s", or "12.3 Kb/s" in
     * bits.
     */
    fun parseSpeed(speed: Double, inBits: Boolean): String {
        var value = if (inBits) speed * 8 else speed
        val units = if (inBits) arrayOf("b/s", "Kb/s", "Mb/s", "Gb/s") else arrayOf("B/s", "KB/s", "MB/s", "GB/s")
        var unit = 0
        // Stops at the largest unit, so very high speeds stay in GB/s with a larger number.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
