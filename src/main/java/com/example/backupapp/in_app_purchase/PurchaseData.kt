/*
 * Maps a purchase record from JSON through Gson; each SerializedName fixes the JSON key, so
 * renaming a property does not change parsing.
 */
package com.example.backupapp.in_app_purchase

import com.google.gson.annotations.SerializedName

data class PurchaseData(
    @SerializedName("acknowledged")
    var acknowledged: Boolean,
    @SerializedName("autoRenewing")
    val autoRenewing: Boolean,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("purchaseState")
    val purchaseState: Int,
    @SerializedName("purchaseTime")
    val purchaseTime: Long,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("quantity")
    val quantity: Int
)
