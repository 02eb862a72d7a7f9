// Stand-in for AppLovin MAX's MaxAd (applovin-sdk, which no registry serves). No ad ever loads here.
package com.applovin.mediation;

public interface MaxAd {
}
