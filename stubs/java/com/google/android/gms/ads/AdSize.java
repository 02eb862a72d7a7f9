// Stand-in for AdMob's AdSize (play-services-ads, which no registry serves): a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner: the given width, standard banner height (90 dp on tablet widths). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The real SDK picks this height per device.
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
