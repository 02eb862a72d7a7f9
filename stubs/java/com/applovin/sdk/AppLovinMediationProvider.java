// Stand-in for AppLovin MAX's AppLovinMediationProvider (applovin-sdk, which no registry serves).
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
