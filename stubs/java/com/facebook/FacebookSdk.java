// Stand-in for the Facebook SDK's FacebookSdk (facebook-core; stood in so that login uses the device's
// Facebook account and nothing calls Facebook's servers).
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void fullyInitialize() {
    }

    public static void setClientToken(String token) {
    }
}
