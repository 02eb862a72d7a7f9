/*
 * Gates app start on a network check and user consent before going to GetStartedActivity. onCreate
 * runs the UMP consent flow when online; otherwise it shows a non-cancelable no-internet dialog
 * whose retry button restarts that flow and whose cancel button closes the task. Once ads may be
 * requested, the Mobile Ads SDK is initialized once, and non-subscribers get an interstitial load
 * raced against a 2000 ms timer. Every path ends in callIntent, and the shared isLoaded flag lets
 * only the first caller navigate and finish. Each onResume also observes connectivity and shows
 * the dialog again when the connection drops.
 */
package com.example.backupapp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivitySplashBinding
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.searchInf.OnAdLoadResponse
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.baseclass.BaseActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SplashActivity : BaseActivity(){
    /**
     * Reassigned on every showDialogue call, so only the most recent dialog can be dismissed by
     * onDestroy, callIntent and the dialog buttons.
     */
    private var noInternetDialog: AlertDialog? = null
    lateinit var binding : ActivitySplashBinding
    private lateinit var connectivity: ConnectivityStatus

    // Both the ad callback and the fallback timer call callIntent; this ensures a single navigation
    var isLoaded: Boolean = true
    // Consent management using UMP and AdMob
    private lateinit var consentInformation: ConsentInformation
    /**
     * initializeMobileAdsSdk can be reached both from the check at the end of
     * callGoogleConsentFunction and from the consent form callback, so this guard is needed.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still showing and drops the reference so it does not outlive
        // the window.
        noInternetDialog?.takeIf { it.isShowing }?.dismiss()
        noInternetDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val _isNetworkConnected = RequestHelper.isNetworkConnected(this)

        if (_isNetworkConnected) {
            // If connected to the internet, proceed with starting the app flow
            callGoogleConsentFunction()
        } else {
            // If no internet connection, show the "No Internet" dialog
            showDialogue()
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            checkInternetConnectivity()
        } catch (e: Exception) {
            Timber.tag("SplashActivity").e(e, "Error in checkInternetConnectivity")
        }
        binding.progress.indeterminateDrawable.setColorFilter(
            Color.parseColor("#0019FF"),
            PorterDuff.Mode.MULTIPLY
        )
    }

     private fun callGoogleConsentFunction() {
        binding.progress.visibility = View.VISIBLE
        val debugSettings =
            ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("9DC314C36F53B316ABD93C9B4F99F2E6")
                .build()
        // Built with default settings.
        val params = ConsentRequestParameters.Builder().build()


        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The update is asynchronous; on success the form is shown only when required.
        // loadAndShowError is not inspected, so the network is rechecked whether or not the form
        // failed.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this@SplashActivity
                ) { loadAndShowError ->
                    try {
                        val isNetworkConnected = RequestHelper.isNetworkConnected(this)

                        if (isNetworkConnected) {
                            handleConsentSuccessCase()
                        } else {
                            showDialogue()
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Error in callGoogleConsentFunction")
                    }
                }
            },
            { requestConsentError ->
                runOnUiThread {
                    try {
                        handleConsentInfoUpdateFailure()
                    } catch (e: Exception) {
                        Timber.e(e, "Error in callGoogleConsentFunction")
                    }
                }
            }
        )

        // Runs right after the request is issued, before its callbacks, so consent already stored
        // on the device can start the SDK early; the AtomicBoolean then turns the later call from
        // the callback into a no-op.
        if (RequestHelper.isNetworkConnected(this)) {
            if (consentInformation.canRequestAds()) {
                initializeMobileAdsSdk()
            }
        }
    }



    private fun handleConsentSuccessCase(){
        runOnUiThread {
            noInternetDialog?.takeIf { it.isShowing }?.dismiss()
        }
        // Skipped while finishing, so a closing activity neither initializes ads nor navigates.
        if (!isFinishing) {
            if (consentInformation.canRequestAds()) {
                initializeMobileAdsSdk()
            } else {
                binding.progress.visibility = View.GONE
                // When ads cannot be requested, the app goes on without the SDK or an
                // interstitial.
                callIntent(isLoaded)
            }
        }

    }

    private fun handleConsentInfoUpdateFailure() {
        binding.progress.visibility = View.GONE
        if (!isFinishing) {
            showDialogue()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value: the first call sees false and goes on, and every later
        // call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // Interstitial loading starts only after initialization completes.
        MobileAds.initialize(this) { initializationStatus ->
            Timber.tag("admob").d("initialized")
            loadInterstitialAd()

        }

    }

    private fun callIntent(isloaded: Boolean) {
        noInternetDialog?.takeIf { it.isShowing }?.dismiss()
        // For example, the ad callback fires at 800 ms with isLoaded true, navigates and sets it
        // false. The timer at 2000 ms then reads false and does nothing.
        if (isloaded) {
            isLoaded = false
            val intent = Intent(this@SplashActivity, GetStartedActivity::class.java)
            this@SplashActivity.startActivity(intent)
            finish()
        }
    }

    /**
     * Builds a new dialog on each call; setCancelable(false) forces the user to pick retry or
     * cancel.
     */
    private fun showDialogue() {
        val inflater = LayoutInflater.from(this@SplashActivity)
        val dialogView = inflater.inflate(R.layout.no_network_dialog, null, false)
        val builder = AlertDialog.Builder(this@SplashActivity)
        builder.setView(dialogView)
        builder.setCancelable(false)

        // Set the activity window's background and layout parameters
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            it.attributes = layoutParams
        }

        noInternetDialog = builder.create()

        noInternetDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val imgTriangle: ImageView = dialogView.findViewById(R.id.ic_alert_triangle)
        val _button_package: LinearLayout = dialogView.findViewById(R.id.btn_package)
        val icCancel: ImageView = dialogView.findViewById(R.id.ic_cancel)

        // Glide plays the raw resource as an animated GIF in the alert icon.
        Glide.with(this).asGif().load(R.raw.no_internet_)
            .into(imgTriangle)

        _button_package.setOnClickListener {
            noInternetDialog?.takeIf { it.isShowing }?.dismiss()
            // Retry does not check the network itself; the consent callback rechecks it and shows
            // the dialog again if still offline.
            callGoogleConsentFunction()
        }
        icCancel.setOnClickListener {
            noInternetDialog?.takeIf { it.isShowing }?.dismiss()
            // finishAffinity closes this activity and those below it in the same task.
            finishAffinity()
        }

        // The dialog was just created, so this is false and it is shown.
        if (noInternetDialog?.isShowing == false) {
            noInternetDialog?.show()
        }
    }

    private fun checkInternetConnectivity() {
        // Each resume creates and observes a new ConnectivityStatus tied to this activity.
        connectivity = ConnectivityStatus(this)

        try {
            connectivity.observe(this) { isConnected ->
                if (isConnected) {
                    Timber.tag("connection").d("is from connectivity")
                }
                // Each disconnected emission builds another dialog, unless the activity is
                // finishing.
                if (!isConnected) {
                    runOnUiThread {
                        if (!isFinishing) {
                            showDialogue()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            noInternetDialog?.takeIf { it.isShowing }?.dismiss()
            println("UploadConfirmationActivity.checkInternetConnectivity" + e.message)
        }


    }



    /**
     * Users holding neither subscription get an interstitial first (or the fallback after 2000 ms);
     * subscribers go on at once.
     */
    private fun loadInterstitialAd() {
        // The two subscription ids are checked in turn; only when both are false does the ad path
        // run.
        if (!ApplicationClass.getInstance()!!.bp.isSubscribed("contactbackup_monthly")) {
            if (!ApplicationClass.getInstance()!!.bp.isSubscribed("unlimited")) {
                ApplicationClass.getInstance()!!.adsManager.loadInterstitialAd(object :
                    OnAdLoadResponse {
                    // Hook the ads manager calls to go on; it hides the spinner and navigates
                    // through the same isLoaded check as the timer.
                    override fun openActivity() {
                        binding.progress.visibility = View.GONE
                        callIntent(isLoaded)
                    }
                })
                // Fallback so the splash never waits longer than 2000 ms for the ad; the isLoaded
                // check keeps it from navigating twice.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.progress.visibility = View.GONE
                    callIntent(isLoaded)
                }, 2000)
                // Returns so the subscriber path below does not navigate at once.
                return
            }
        }
        // Reached by subscribers to either plan, who go on without an ad.
        binding.progress.visibility = View.GONE
        callIntent(isLoaded)
    }
}
