/*
 * Holds a fixed path, name and size, plus a mutable Int isselected.
 */
package com.example.backupapp.ui.model

data class FileModel(
    val path: String,
    val name: String,
    val size: Long,
    var isselected: Int
)
