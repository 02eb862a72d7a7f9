// Stand-in for AdMob's LoadAdError (play-services-ads, which no registry serves). Loads here always end in NO_FILL.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** AdRequest.ERROR_CODE_NO_FILL of the real SDK. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The answer to every ad request here: no ad to show. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
