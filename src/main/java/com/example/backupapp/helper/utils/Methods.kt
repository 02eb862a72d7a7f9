package com.example.backupapp.helper.utils

/**
 * part as a percentage of total, e.g. 2 of 10 gives 20.0. A zero total gives 0.
 */
object Methods {
    fun calculatePercentage(part: Long, total: Long): Double {
        // Converts to double before dividing, so 1 of 3 gives 33.33 rather than 0. The zero check
        // avoids NaN and infinity.
        return if (total == 0L) 0.0 else part * 100.0 / total
    }

    fun calculatePercentage(part: Double, total: Double): Double {
        return if (total == 0.0) 0.0 else part * 100 / total
    }

    fun calculatePercentage(part: Float, total: Float): Float {
        return if (total == 0f) 0f else part * 100 / total
    }
}
