// Stand-in for Play Billing's BillingClientStateListener (billingclient, which no registry serves).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
