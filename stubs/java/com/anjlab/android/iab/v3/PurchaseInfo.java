// Stand-in for anjlab's PurchaseInfo (android-inapp-billing-v3, which no registry serves): the app only
// names the type; the stand-in BillingProcessor never reports a purchase.
package com.anjlab.android.iab.v3;

public final class PurchaseInfo {
    private PurchaseInfo() {
    }
}
