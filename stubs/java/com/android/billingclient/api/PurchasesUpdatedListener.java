// Stand-in for Play Billing's PurchasesUpdatedListener (billingclient, which no registry serves).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
