/*
 * Holds an item key, a selected flag and a size, all nullable.
 */
package com.example.backupapp.ui.model

data class CustomVideoModel(
    var ItemKey: String? = null,
    var isSelected: Boolean? = false,
    var size: Long? = 0L
)
