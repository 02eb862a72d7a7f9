/*
 * Holds file type, color, count and size as nullable strings.
 */
package com.example.backupapp.ui.model

data class DeviceFilesModel(
    var fileType:String?=null,
    var fileTypeColor:String?=null,
    var fileCount:String?=null,
    var fileSize:String?=null)
