// Stand-in for Play Billing's SkuDetailsResponseListener (billingclient, which no registry serves).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
