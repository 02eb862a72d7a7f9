/*
 * Wraps the Play Billing client for one-time in-app products tied to an Activity. Constructing it
 * connects the client at once. When setup succeeds, it queries details for the listed product IDs
 * and immediately launches the purchase flow for the one matching "test_product_one". Purchase
 * results come back through onPurchasesUpdated, which shows Toasts only for cancellation and
 * errors. The client and flow parameters are lateinit fields set during this sequence, so nothing
 * may use them before init has run.
 */
package com.example.backupapp.billing

import android.app.Activity
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class Billing(var context: Activity) : PurchasesUpdatedListener {
    private lateinit var billingClient: BillingClient
    private lateinit var billingFlowParams: BillingFlowParams
    /**
     * Product IDs queried as in-app items; only the first one leads to a purchase flow in
     * loadAllSKUs.
     */
    private val skuList: List<String> =
        listOf("test_product_one", "test_product_two")

    init {
        // Runs during construction, so creating a Billing instance opens a connection straight
        // away and can go on to start a purchase.
        setupBillingClient()
    }

    override fun onPurchasesUpdated(p0: BillingResult, purchases: List<Purchase>?) {
        // An OK code with a null purchase list does not match here and falls through to the final
        // branch, showing an error Toast.
        if (p0.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // successful purchases need no further handling here
        } else if (p0.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // already owned items are silently ignored
        } else if (p0.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(context, "Purchase Canceled", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Error ${p0.debugMessage}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    // Acknowledge a purchase
    private fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {
            val responseCode = it.responseCode
            val debugMessage = it.debugMessage
        }
    }

    private fun setupBillingClient() {
        // The listener is this object, so purchase results arrive in onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // 0 is the library's OK response code; any other result ends setup silently with
                // no product query.
                if (billingResult.responseCode == 0) {
                    Timber.d( "Setup", "Setup Billing Done")
                    loadAllSKUs()
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("Setup", "Setup Billing Failed")
            }
        })
    }

    // Load inApp purchases only
    private fun loadAllSKUs() = if (billingClient.isReady) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        billingClient.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            // Process the result.
            if (skuDetailsList != null) {
                // A null details list ends processing with no feedback, while a non-OK code or an
                // empty list goes to the error Toast below.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList.isNotEmpty()) {
                    for (skuDetails in skuDetailsList) {
                        val sku = skuDetails.sku
                        // Each returned product is handled on its own: with both IDs returned,
                        // "test_product_one" opens the purchase flow and "test_product_two" shows
                        // the not-found Toast.
                        if (sku == "test_product_one") {
                            billingFlowParams =
                                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

                            billingClient.launchBillingFlow(context, billingFlowParams)

                        } else CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(
                                context,
                                "Purchase Item not Found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(
                        context,
                        " Error ${billingResult.debugMessage}",
                        Toast.LENGTH_LONG
                    ).show()

                }
            }
        }
    } else println("Billing Client not ready")
}
