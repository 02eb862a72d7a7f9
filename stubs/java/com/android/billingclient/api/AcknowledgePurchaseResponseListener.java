// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (billingclient, which no registry serves).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
