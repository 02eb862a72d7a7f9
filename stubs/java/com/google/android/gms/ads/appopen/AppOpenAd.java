// Stand-in for AdMob's AppOpenAd (play-services-ads, which no registry serves): the app only holds the type.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
}
