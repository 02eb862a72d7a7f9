// Stand-in for AdMob's OnInitializationCompleteListener (play-services-ads, which no registry serves).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
