// Stand-in for AdMob's AdRequest (play-services-ads, which no registry serves): a request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }
}
