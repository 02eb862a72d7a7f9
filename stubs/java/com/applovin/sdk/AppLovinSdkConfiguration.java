// Stand-in for AppLovin MAX's AppLovinSdkConfiguration (applovin-sdk, which no registry serves).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
