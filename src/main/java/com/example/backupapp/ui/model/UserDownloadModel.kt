/*
 * Pairs a nullable user key with a bucket name, and the data class gives value equality and copy.
 */
package com.example.backupapp.ui.model

data class UserDownloadModel(
    var userKey: String? = null,
    var bucketName: String? = null
)
