// Stand-in for anjlab's SkuDetails (android-inapp-billing-v3, which no registry serves): the listed price of a
// product.
package com.anjlab.android.iab.v3;

public final class SkuDetails {
    public final String productId;
    public final Double priceValue;
    public final String currency;

    SkuDetails(String productId, Double priceValue, String currency) {
        this.productId = productId;
        this.priceValue = priceValue;
        this.currency = currency;
    }
}
