// Stand-in for anjlab's BillingProcessor (android-inapp-billing-v3, which no registry serves). It answers
// unpaid: it initializes, lists the plans' prices, owns nothing, and a subscribe ends in onBillingError
// (USER_CANCELED) because nothing can be paid here. Only a test's own call to markOwnedForTest marks a
// product owned. Handler callbacks come on the main thread.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingProcessor {
    /** Play Billing's BillingResponseCode.USER_CANCELED, as the real library passes it on. */
    private static final int USER_CANCELED = 1;
    /**
     * Only these two products have a price here, fixed in USD; the real library asks Google Play
     * for each listing.
     */
    private static final Map<String, Double> MONTHLY_PRICES_USD = Map.of("contactbackup_monthly", 1.99, "unlimited", 4.99);
    private static final Set<String> ownedForTest = Collections.synchronizedSet(new HashSet<>());

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IBillingHandler handler;
    private boolean connected;
    private boolean initialized;

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface ISkuDetailsResponseListener {
        void onSkuDetailsResponse(List<SkuDetails> products);

        void onSkuDetailsError(String error);
    }

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    /** For tests only: the given products become the owned ones (none given: nothing is owned). */
    public static void markOwnedForTest(String... productIds) {
        ownedForTest.clear();
        ownedForTest.addAll(Arrays.asList(productIds));
    }

    /**
     * Always true here; the real check asks whether the device can bind the Play billing service.
     */
    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public void initialize() {
        connected = true;
        main.post(() -> {
            initialized = true;
            if (handler != null) handler.onBillingInitialized();
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isSubscriptionUpdateSupported() {
        return true;
    }

    public boolean isSubscribed(String productId) {
        return ownedForTest.contains(productId);
    }

    public boolean subscribe(Activity activity, String productId) {
        if (!initialized) return false;
        main.post(() -> {
            if (handler != null) handler.onBillingError(USER_CANCELED, null);
        });
        return true;
    }

    public void getSubscriptionListingDetailsAsync(String productId, ISkuDetailsResponseListener listener) {
        main.post(() -> {
            List<SkuDetails> products = new ArrayList<>();
            Double price = MONTHLY_PRICES_USD.get(productId);
            if (price != null) products.add(new SkuDetails(productId, price, "USD"));
            listener.onSkuDetailsResponse(products);
        });
    }

    public void release() {
        connected = false;
        initialized = false;
    }
}
