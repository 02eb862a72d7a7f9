// Stand-in for AppLovin MAX's MaxReward (applovin-sdk, which no registry serves).
package com.applovin.mediation;

public interface MaxReward {
}
