/*
 * Tracks a string key, a nullable selected flag and a Long size.
 */
package com.example.backupapp.ui.model

data class CustomKeyModel(
    var itemKey: String = "",
    var isSelected: Boolean? = false,
    var size: Long = 0L,

)
