/*
 * Start and end of a premium period; either may be null.
 */
package com.example.backupapp.in_app_purchase

import java.util.Date

data class ExpirationTime(
    val hStartDate: Date? = null,
    val hEndDate: Date? = null
)
