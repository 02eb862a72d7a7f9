/*
 * Sets up the app's process-wide services when the process starts, in a fixed order inside
 * onCreate. That order is: light theme, the premium flag, notification channels, Facebook events,
 * Amplify plugins, Koin modules, ads, the billing processor, Pinpoint push registration, AppLovin
 * and a chained crash handler. State shared with the rest of the app sits in the companion object:
 * the application instance, the premium flag, the plan value and the latest FCM token. The
 * Pinpoint manager is built lazily once and cached, while the FCM token arrives asynchronously and
 * is written into tokenNew and registered with Pinpoint.
 */
package com.example.backupapp.myApp

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.architecture.injector.appmodule
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.utils.UpdatePlan
import com.example.backupapp.in_app_purchase.BillingClientLifecycle
import com.example.backupapp.in_app_purchase.ContactsBackupPrefs
import com.example.backupapp.ironsource.CustomAdsManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.plugins.RxJavaPlugins

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

import timber.log.Timber

/**
 * Implements IBillingHandler so it can pass itself to BillingProcessor; the handler callbacks
 * below have empty bodies, so billing events reported by bp cause nothing in this class.
 */
class ApplicationClass : Application(), BillingProcessor.IBillingHandler {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adsManager: CustomAdsManager

    private var prefHelper: PrefHelper? = null

    lateinit var bp: BillingProcessor
    var isfromDashboard: Boolean = true

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        initTimber()


        // Read before the other services start, so the companion flag already holds the stored
        // premium state when any later step or screen checks it.
        isPremium = ContactsBackupPrefs(this).isPremium()


        prefHelper = PrefHelper(this)
        // Runs on every process start; a tree is added each time onCreate runs.
        Timber.plant(Timber.DebugTree())
        // Until this runs, getInstance returns null.
        ApplicationClass.instance = this



        FacebookSdk.fullyInitialize()
        FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Kept in a field rather than a local because it is registered later, after
            // AppEventsLogger is activated.
            channel = NotificationChannel(
                RESTORECHANNEL_ID,
                "Restore Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel!!.description = "Restore Images Notifications Channel"

        }



        AppEventsLogger.activateApp(this)


        val notificationManager: NotificationManager =
            getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the field was just assigned above, so the null check only guards the
            // forced unwrap.
            if (channel != null) notificationManager.createNotificationChannel(channel!!)
        }


        // The global RxJava handler discards the throwable, so undeliverable errors are not passed
        // on to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { e: Throwable? -> }


        try {

            // All plugins must be added before configure is called; any exception here lands in
            // the catch block.
            Amplify.addPlugin(AWSApiPlugin())
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            Amplify.configure(applicationContext)


            Log.i("MyAmplifyApp", "Initialized Amplify")
            // Because this call sits inside the try, the progress channel is created only when
            // every Amplify step above succeeded.
            createNotificationChannels()

        } catch (error: Exception) {
            Timber.d("MyAmplifyApp", "Could not initialize Amplify" + error)

        }


        //Initialize Koin's Dependency Injection Process.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@ApplicationClass)
            modules(appmodule)
        }




        // Created after Koin starts, so anything the manager resolves from Koin is already
        // available.
        adsManager = CustomAdsManager(this);

        // Passing this as handler routes purchase and error callbacks to the empty overrides
        // below.
        bp = BillingProcessor(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", this)

        if (!BillingProcessor.isIabServiceAvailable(this)) {
            bp.isConnected()
        }


        // initialize is called only when subscription updates are supported; otherwise bp is left
        // uninitialized here and onBillingInitialized is not triggered by this code.
        if (bp.isSubscriptionUpdateSupported) {
            bp.initialize()


        }


        // Runs after the initialize decision, so it receives bp in whichever state the check above
        // left it.
        UpdatePlan(this, bp)
        // Registers for push here, so tokenNew holds the FCM token before any sign-in stores it.
        getPinpointManager(this)
        // The mediation provider is set before initializeSdk, and the init callback ignores the
        // returned configuration.
        val sdk = AppLovinSdk.getInstance(this)

        sdk.setMediationProvider(AppLovinMediationProvider.MAX)
        sdk.initializeSdk { appLovinSdkConfiguration: AppLovinSdkConfiguration? -> }


        // Captured before the replacement below; reading it afterwards would return the new
        // handler and the chain would point at itself.
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()


        // Chain a custom handler in front of the previous default one
        Thread.setDefaultUncaughtExceptionHandler(
            CustomExceptionHandler(
                this,
                oldHandler
            )
        )
    }


    // A public reference to the billing client.
    val billingClient: BillingClientLifecycle
        get() = BillingClientLifecycle.getInstance(this)

    /**
     * All four billing callbacks are empty, so purchases, restores, errors and init completion are
     * not handled here.
     */
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {

    }

    override fun onPurchaseHistoryRestored() {

    }


    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    override fun onBillingInitialized() {

    }


    /**
     * channelId is a property initializer, so it is already set during construction even though it
     * is declared at the end of the class.
     */
    private fun createNotificationChannels() { // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Progress Notification"
            val description = "Progress Notification Channel"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = description
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Builds the manager on the first call and caches it in pinpointManager; later calls return
     * the cached object without touching AWS or Firebase again.
     */
    fun getPinpointManager(applicationContext: Context): PinpointManager? {
        if (pinpointManager == null) {
            val awsConfiguration = AWSConfiguration(applicationContext)
            // Initialization result is only logged; the Pinpoint setup below continues without
            // waiting for the callback.
            AWSMobileClient.getInstance().initialize(
                applicationContext,
                awsConfiguration,
                object : Callback<UserStateDetails> {
                    override fun onResult(userStateDetails: UserStateDetails?) {
                        Timber.d("INIT", userStateDetails?.userState.toString())
                    }

                    override fun onError(e: Exception) {
                        Timber.d("INIT", "Initialization error.", e)
                    }
                })

            // Uses the same AWSConfiguration and AWSMobileClient as the call above, so credentials
            // and settings match.
            val pinpointConfig = PinpointConfiguration(
                applicationContext,
                AWSMobileClient.getInstance(),
                awsConfiguration
            )
            pinpointManager = PinpointManager(pinpointConfig)

            // Obtain the FirebaseMessaging instance.
            FirebaseMessaging.getInstance()
                .token
                .addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure tokenNew keeps its previous value and nothing is registered with
                // Pinpoint.
                Log.w(
                    "TAG",
                    "Fetching FCM registration token failed",
                    task.exception
                )
                return@addOnCompleteListener
            }

            val token = task.result.toString()
                    // Written from the asynchronous listener, so code reading tokenNew right after
                    // startup may still see its initial value.
                    tokenNew=token
                    Log.d("tokenFCM",token)

            Timber.d("TAG", "Registering push notifications token: $token")
            // A safe call because the field is a nullable var, even though it was assigned just
            // before this listener was attached.
            pinpointManager?.notificationClient?.registerDeviceToken(token)
        }
        }
        // On the first call this returns before the FCM token arrives, so the caller gets a
        // manager whose device token is registered later.
        return pinpointManager
    }

    private fun initTimber() {
    }

    /**
     * Builds a non-cancelable exit dialog from exit_dialog; Cancel only dismisses it, while Exit
     * clears the lockopened preference and finishes every activity in the task.
     */
    private fun showDialogue(activity: Activity) {
        val inflater = LayoutInflater.from(activity)
        val layout: View = inflater.inflate(R.layout.exit_dialog, null)
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
        dialogBuilder.setView(layout)
        val exit: Button = layout.findViewById(R.id.exit_btn)
        val cancel: Button = layout.findViewById(R.id.cancel_btn)
        dialogBuilder.setCancelable(false)
        val alert: AlertDialog = dialogBuilder.create()
        // The transparent window lets the layout's own background show, and the width is set
        // before show so the dialog spans the screen.
        alert.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        alert.getWindow()!!.getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT
        alert.show()
        cancel.setOnClickListener(View.OnClickListener { view ->
            alert.dismiss()
        })
        exit.setOnClickListener(View.OnClickListener { view ->
            Extentions.setPreference(activity, "lockopened", "0")
            ActivityCompat.finishAffinity(activity)
            alert.dismiss()
        })
    }


    companion object {

        /**
         * Public and mutable, set in onCreate; getInstance simply returns it.
         */
        var instance: ApplicationClass? = null

        /**
         * Returns the companion's instance, which is null until onCreate has run. Called as
         * ApplicationClass.getInstance(), so it lives here under its own JVM name.
         */
        @Synchronized
        @JvmName("instanceOrNull")
        fun getInstance(): ApplicationClass? {
            return instance
        }
        const val RESTORECHANNEL_ID = "Restore"
        const val RESTORE_NOTIFICATION_ID = 1251

        /**
         * The companion fields are shared mutable state for the whole process, with no
         * synchronization; plan starts at 100 and this class never changes it.
         */
        var isPremium = false
        var plan = 100
        var tokenNew = ""
        /**
         * Same effect as assigning isPremium directly; the qualified name is needed because the
         * parameter shadows the field.
         */
        fun setIsPremium(isPremium: Boolean) {
            ApplicationClass.isPremium = isPremium
        }

    }


    val channelId = "1022"
    private var channel: NotificationChannel? = null
    /**
     * Cache for getPinpointManager; null until its first call.
     */
    private var pinpointManager: PinpointManager? = null
}
