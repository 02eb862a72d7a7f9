// Stand-in for AdMob's InitializationStatus (play-services-ads, which no registry serves): no adapters here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
