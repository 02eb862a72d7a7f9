/*
 * Display data for the premium screen, built by PremiumViewModel from the stored purchase.
 */
package com.example.backupapp.in_app_purchase

data class PremiumViewState(
    val hIsPaymentAcknowledged: Boolean = false,
    val hIsAutoRenewEnabled: Boolean = false,
    val hSubsciptionType: String? = null,
    val hPurchaseDate: String? = null,
    val hExpirationDate: ExpirationTime? = null,
)
