/*
 * Wraps one mutable integer purchase status in a data class.
 */
package com.example.backupapp.in_app_purchase

data class PurchaseStatus(
    var purchasestatus: Int
)
