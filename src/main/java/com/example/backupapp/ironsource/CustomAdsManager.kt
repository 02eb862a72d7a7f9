/*
 * Loads and shows Google Mobile Ads banner and interstitial ads, with unit IDs read from string
 * resources at construction. loadInterstitialAd stores a loaded ad in mInterstitialAd, and
 * showInterstitial consumes it, so a load must succeed before a show does anything. Once the ad is
 * shown, the field is cleared, and dismissing the ad can start the next load. The manager also
 * registers for activity lifecycle callbacks to track the foreground activity. It checks app-open
 * ad freshness against a four-hour window.
 */
package com.example.backupapp.ironsource

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.example.backupapp.R
import com.example.backupapp.helper.searchInf.OnAdLoadResponse
import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapp.myApp.ApplicationClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date
import timber.log.Timber

@Suppress("DEPRECATION")
class CustomAdsManager(var context: ApplicationClass) : Application.ActivityLifecycleCallbacks {
    private var mOnAdResponseListener: OnAdResponse? = null
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var loadTime: Long = 0
    @JvmField var mInterstitialAd: InterstitialAd? = null
    private var intersetialUnitId: String? =null
    private var appId: String? = null
    private var banner: String? = null

    /**
     * Reads the unit and app IDs once and registers this object with the application, so lifecycle
     * callbacks start as soon as it is constructed.
     */
    init {
        this.intersetialUnitId = context.resources.getString(R.string.interstitial_id_release)
        this.banner = context.resources.getString(R.string.banner_id_release)
        this.appId = context.resources.getString(R.string.App_Id)

        context.registerActivityLifecycleCallbacks(this)
    }

    fun getMInterstitialAd(): InterstitialAd? {
        return mInterstitialAd
    }

    fun setMInterstitialAd(mInterstitialAd: InterstitialAd?) {
        this.mInterstitialAd = mInterstitialAd
    }

    fun getIntersetialUnitId(): String? {
        return intersetialUnitId
    }

    fun setIntersetialUnitId(intersetialUnitId: String?) {
        this.intersetialUnitId = intersetialUnitId
    }

    fun getAppId(): String? {
        return appId
    }

    fun setAppId(appId: String?) {
        this.appId = appId
    }

    /**
     * Builds a new request on every read, so each load call gets its own request object.
     */
    private val adRequest: AdRequest
        get() = AdManagerAdRequest.Builder().build()

    fun setOnAdResponseListener(eventListener: OnAdResponse?) {
        mOnAdResponseListener = eventListener
    }

    /**
     * Creates a banner view and adds it to the given layout before loading. It takes the banner
     * unit ID straight from resources rather than from the banner field. The listener only logs,
     * and any exception is swallowed.
     */
    fun loadAd(adSize: AdSize, ads_layout: FrameLayout, activity: Activity) {
        try {
            val adView = AdView(activity)
            adView.setAdSize(adSize)
            ads_layout.addView(adView)
            adView.adUnitId = context.resources.getString(R.string.banner_id_release)

            val mAdRequest = adRequest
            if (mAdRequest != null) {
                adView.loadAd(mAdRequest)
            }
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Timber.d("Ads", "Banner Ad loaded")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Timber.d("Ads", "iron source banner Ad loaded")
                }
            }
        } catch (exception: Exception) {

            exception.message
        }
    }

    /**
     * Loads an interstitial with the application context and stores it in mInterstitialAd.
     * listener.openActivity runs only on success, so on failure, a null unit ID or an exception,
     * the caller gets no callback.
     */
    fun loadInterstitialAd(listener: OnAdLoadResponse) {

        try {
            var adRequest: AdRequest = this.adRequest
            if (adRequest != null) {
                val unitId = intersetialUnitId
                if (unitId != null) {
                    InterstitialAd.load(
                        context,
                        unitId,
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                                // Clearing the field keeps showInterstitial from showing a stale
                                // ad after a failed load.
                                mInterstitialAd = null
                                Timber.d("TAG", "Ad failed to load.")
                                Log.d("TAG", "Ad loaded.")
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                mInterstitialAd = interstitialAd
                                listener.openActivity()
                                Timber.d("TAG", "Ad loaded.")
                                Log.d("TAG", "Ad loaded.")
                            }
                        }
                    )
                }
            }
        } catch (exception: Exception) {

            exception.message;
        }
    }

    /**
     * Loads the given, already configured AdView with a fresh request.
     */
    fun loadBannerAd(mAdView: AdView) {
        var adMobAdRequest: AdRequest = this.adRequest
        if (adMobAdRequest != null) {
            mAdView.loadAd(adMobAdRequest)
        }
    }

    /**
     * Shows the stored interstitial if one is loaded. When mInterstitialAd is null, nothing is
     * shown and listener is never called, so callers that rely on openActivity to continue must
     * load first.
     */
    fun showInterstitial(context: Activity, listener: OnAdResponse, re: Boolean = true) {
        try {

            if (mInterstitialAd != null) {

                if (mInterstitialAd != null) {
                    // The callback is attached before show so that dismissal and failure events
                    // reach listener.
                    mInterstitialAd!!.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // With re true, the default, a dismissal starts loading the next
                            // interstitial through the app-wide ApplicationClass instance with an
                            // empty load callback, and then listener continues.
                            if (re) {
                                ApplicationClass.instance!!.adsManager.loadInterstitialAd(object :
                                    OnAdLoadResponse {
                                    override fun openActivity() {

                                    }
                                })
                            }
                            Timber.d("TAG", "Ad was dismissed.")
                            listener.openActivity()
                        }

                        // On a show failure listener is still called, so the caller's next step
                        // runs.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Timber.d("TAG", "Ad failed to show.")
                            mInterstitialAd = null
                            listener.openActivity()
                        }

                        override fun onAdShowedFullScreenContent() {
                            Timber.d("TAG", "Ad showed fullscreen content.")
                            // Clearing here consumes the shown ad, so a second showInterstitial
                            // before a reload does nothing.
                            mInterstitialAd = null
                        }
                    })
                }
                if (mInterstitialAd != null) {
                    mInterstitialAd!!.show(context)
                }

            }
        } catch (exception: Exception) {

            exception.message;
        }
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: with numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded 3
        // hours ago (10,800,000 ms) passes and one loaded 5 hours ago fails.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Check if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        // An app-open ad counts as available only while it exists and is under four hours old.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    /**
     * Started and resumed both record the activity, so currentActivity follows whichever activity
     * last came to the foreground.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears the reference, so code that reads currentActivity must
        // handle null.
        currentActivity = null
    }
}
