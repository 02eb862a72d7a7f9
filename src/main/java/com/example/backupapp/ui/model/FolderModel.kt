package com.example.backupapp.ui.model

/**
 * A folder held by its name alone; data class equality compares that name.
 */
data class FolderModel(var name: String)
