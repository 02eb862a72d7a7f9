/*
 * Holds per-category item counts and storage totals, which Gson fills from the JSON keys given in
 * each @SerializedName annotation.
 */
package com.example.backupapp.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null rather than zero, and callers must null-check it. Counts are Int and most storage values
 * are Long, but WhatsappBackupSize is an Int.
 */
data class ResponseBody(


    @SerializedName("DocumentCount")
    val documentCount: Int? = null,

    @SerializedName("DocumentStorage")
    val documentStorage: Long? = null,

    @SerializedName("VideoCount")
    val videoCount: Int? = null,

    @SerializedName("ContactCount")
    val contactCount: Int? = null,

    @SerializedName("AppCount")
    val appCount: Int? = null,

    @SerializedName("AudioCount")
    val audioCount: Int? = null,

    @SerializedName("AudioStorage")
    val audioStorage: Long? = null,

    @SerializedName("WhatsappBackupSize")
    val whatsappBackupSize: Int? = null,

    @SerializedName("TotalSpaceUsed")
    val totalSpaceUsed: Long? = null,

    @SerializedName("ContactStorage")
    val contactStorage: Long? = null,

    @SerializedName("VideoStorage")
    val videoStorage: Long? = null,

    @SerializedName("AppStorage")
    val appStorage: Long? = null,

    @SerializedName("PhotoStorage")
    val photoStorage: Long? = null,

    @SerializedName("PhotoCount")
    val photoCount: Int? = null,
    @SerializedName("WhatsappBackupCount")
    val whatsappBackupCount: Int? = null
)
