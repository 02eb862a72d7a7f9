// Stand-in for Play Billing's Purchase (billingclient, which no registry serves). The stand-in client never
// makes one: nothing is bought here.
package com.android.billingclient.api;

public final class Purchase {
    private final String originalJson;
    private final int purchaseState;
    private final boolean acknowledged;

    Purchase(String originalJson, int purchaseState, boolean acknowledged) {
        this.originalJson = originalJson;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    /**
     * Real Play Billing also has PENDING and UNSPECIFIED_STATE.
     */
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
