// Stand-in for AppLovin MAX's MaxRewardedAd (applovin-sdk, which no registry serves): one instance per ad
// unit; a load never fills and reports onAdLoadFailed (NO_FILL) on the main thread after a network-like
// delay, so the app's reload-on-failure does not spin; the ad is never ready and showAd shows nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public final class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    private static final long LOAD_MILLIS = 1000;
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private Handler main;
    private Runnable report;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) instances.put(adUnitId, ad = new MaxRewardedAd(adUnitId));
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // A load is in flight while its report is queued (a report dropped with the main thread's queue is none).
        if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
        if (report != null && main.hasCallbacks(report)) return;
        main.postDelayed(report = () -> {
            report = null;
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError() {
                public int getCode() {
                    return 204; // MaxErrorCode.NO_FILL
                }

                public String getMessage() {
                    return "No Fill";
                }
            });
        }, LOAD_MILLIS);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
