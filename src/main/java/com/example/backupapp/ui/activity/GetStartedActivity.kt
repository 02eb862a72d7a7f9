/*
 * Runs the start screen, which keeps the app current through Play in-app updates and, for a
 * signed-in user, checks cloud storage use against the plan. onCreate starts an immediate-update
 * check and registers an install listener, and onStop unregisters it. onResume resumes an
 * interrupted immediate update, or offers a restart once a download has finished. When a user key
 * is stored, fetchUserSession exchanges the Firebase ID token for a federated Cognito sign-in,
 * then hands getPlanDetail to UpdatePlan as a callback. getPlanDetail queries usage off the main
 * thread and stores it in PickerManager; if usage exceeds the plan and the user has no unlimited
 * subscription, it shows a notification and a dialog leading to InAppPurchases.
 */
package com.example.backupapp.ui.activity

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.RemoteViews
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.DefaultSettingTable
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.architecture.ApiHelper.ApiInterface
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.databinding.ActivityGetStartedBinding
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.helper.utils.UpdatePlan
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.ButtonVisible
import com.example.backupapp.ui.model.FreePlanModel
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.system.exitProcess

class GetStartedActivity : BaseActivity() {
    private lateinit var binding: ActivityGetStartedBinding
    /**
     * Passed to every startUpdateFlowForResult call, so onActivityResult can tell update-flow
     * results apart from other results.
     */
    val REQUEST_CODE = 1612
    private var utility: UploadUtils? = null
    private var mAppUpdateManager: AppUpdateManager? = null
    private lateinit var leftToRight: Animation
    private lateinit var rightToLeft: Animation
    private lateinit var topanimation: Animation
    private lateinit var bounce: Animation
    private lateinit var botom: Animation
    private val freePlanModel: FreePlanModel = FreePlanModel()
    lateinit var manager: NotificationManager
    private var mListener : ButtonVisible?=null
    /**
     * Reports install progress from the update manager and reacts only when the download reaches
     * DOWNLOADED, offering the restart snackbar.
     */
    val listener =
        InstallStateUpdatedListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                //Snackbar Restart
                popupSnackbarForCompleteUpdate()
            }
        }

    override fun onResume() {
        super.onResume()
        // A new UploadUtils replaces the previous one on every resume.
        utility = UploadUtils()
        // Runs on each return to the foreground. If an immediate update was already started and
        // then interrupted, its flow is relaunched. Otherwise, a finished download gets the
        // restart prompt again.
        mAppUpdateManager?.getAppUpdateInfo()?.addOnSuccessListener(
            OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    mAppUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE, this,REQUEST_CODE
                    )
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
// If the update is completed,then show the Snackbar and allow the user to restart the update.
                    popupSnackbarForCompleteUpdate()
                }
            })

    }

    /**
     * When an update has been downloaded, notify the user and offer to complete the update.
     */
    private fun popupSnackbarForCompleteUpdate() {
        // Anchored to the R.id.main view. LENGTH_INDEFINITE keeps it visible until the user acts
        // or it is replaced.
        val snackbar = Snackbar.make(
            findViewById(R.id.main),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        // completeUpdate installs the downloaded update and restarts the app. The !! assumes
        // onCreate has already created the manager.
        snackbar.setAction(
            "RESTART",
            View.OnClickListener { mAppUpdateManager!!.completeUpdate() })
        snackbar.setActionTextColor(resources.getColor(R.color.md_red_700))
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetStartedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The manager must exist before inAppUpdate and onResume use it; inAppUpdate dereferences
        // it with !!.
        mAppUpdateManager = AppUpdateManagerFactory.create(this)
        inAppUpdate();
        // Paired with the unregisterListener call in onStop.
        mAppUpdateManager?.registerListener(listener)
        manager = this.getSystemService(
            NotificationManager::class.java
        )
        // The session and plan check run only when a non-empty user key has been saved; otherwise
        // no network work starts.
        val userKey = PrefHelper(this).read("userKey", "")
        if (!userKey.equals("", ignoreCase = true)) {
            fetchUserSession()
        }


    }


    /**
     * Starting the In-App Update for Immediate updates.
     */
    private fun inAppUpdate() {
        // Returns a task that checks for an update.
        val appUpdateInfoTask = mAppUpdateManager!!.appUpdateInfo
        // The update check is asynchronous. If it fails, no listener runs and the app simply
        // continues.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val isUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            // Both conditions must hold. For example, if an update is available but IMMEDIATE is
            // not allowed, no flow starts and no flexible flow is tried.
            if (isUpdateAvailable && isUpdateAllowed) {
                mAppUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE )
            }
        }
    }

    /**
     * Callback of In App Update
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results of the update flow are handled, and each outcome is just logged. A
        // cancelled or failed update does not block the screen.
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    Timber.d("Result Ok", "Result Ok")
                }
                RESULT_CANCELED -> {
                    Timber.d("Cancel", "Result Cancelled")
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Timber.d("Update Failure", "Update Failure")
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Stops install-state callbacks while the activity is not visible.
        mAppUpdateManager?.let {
            if (mAppUpdateManager!= null)
            mAppUpdateManager?.unregisterListener(listener)
        }

    }

    /**
     * Sends an update mutation for the record with id FREEPACKAGE. Its success and error callbacks
     * are empty, so the outcome is ignored.
     */
    private fun storePlan() {
        val packagePlan = DefaultSettingTable.Builder().id("FREEPACKAGE").value("10")
            .monthly("250").unlimited("500").build()

        Amplify.API.mutate(ModelMutation.update(packagePlan),
            {
            },
            {
            }
        )
    }

    /**
     * Every step must succeed in order: a current Firebase user, a token fetch, the Cognito
     * plugin's AWSMobileClient, and then federated sign-in. Any failure ends the chain with at
     * most a log line, and the plan is not checked.
     */
    private fun fetchUserSession() {
        freePlanModel.setPlanId("FREEPACKAGE")
        val mUser = FirebaseAuth.getInstance().currentUser
        if (mUser != null) {
            // Passing true forces a token refresh instead of using a cached token.
            mUser.getIdToken(true)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val idToken: String? = task.result?.token
                        // The escape hatch exposes the underlying AWSMobileClient that the Cognito
                        // plugin uses. A null result skips sign-in.
                        var aWSMobileClient: AWSMobileClient? =
                            Amplify.Auth.getPlugin("awsCognitoAuthPlugin").getEscapeHatch() as AWSMobileClient?

                        if (aWSMobileClient != null) {
                            // Federates the Firebase identity into the Cognito session, so the
                            // later calls run as this user.
                            aWSMobileClient.federatedSignIn(
                                "securetoken.google.com/your-firebase-project-id",
                                idToken,
                                object : Callback<UserStateDetails> {
                                    override fun onResult(result: UserStateDetails?) {
                                        // The plan size is loaded first: on a cold start it is
                                        // still 0, and the usage would be compared with that.
                                        UpdatePlan(this@GetStartedActivity, ApplicationClass.instance!!.bp) { getPlanDetail() }
                                        Timber.d("Tag", "Tokenn send to amplify")

                                    }

                                    // A sign-in error is only logged; no retry or user message
                                    // follows.
                                    override fun onError(e: java.lang.Exception?) {
                                        Timber.d("Tag", "Error")
                                    }
                                }
                            )

                        }

                    }
                }

        }

    }

    /**
     * Sends the stored user key as {"UserID": key} and compares the returned totalSpaceUsed with
     * PickerManager.userPlanSize. Both values live in PickerManager, where other screens can read
     * them.
     */
    fun getPlanDetail() {
        val uId = PrefHelper(this).read("userKey", "")
        val jsonObject = JsonObject()
        jsonObject.addProperty("UserID", uId)
        Timber.d("payload", "" + uId)
        val api =
            RetrofitHelper.getInstance().create(ApiInterface::class.java)
        // The scope is not bound to the activity lifecycle, so the request can finish after the
        // screen has closed. The UI step below guards for that.
        CoroutineScope(Dispatchers.IO).launch {
            // Request the user's plan usage
            val response = try {
                // A network or parsing exception is logged and ends the coroutine silently. An
                // unsuccessful HTTP status also does nothing.
                api.getQuotes(jsonObject)
            } catch (e: Exception) {
                Timber.d(e)
                return@launch
            }
            if (response.isSuccessful) {
                val response = response.body()

                // A null body or a null totalSpaceUsed ends the work here on the IO thread, and the plan
                // check below is skipped.
                PickerManager.cloudTotalUsedSpace = response?.totalSpaceUsed ?: return@launch
                println("GalleryFragment.calApi::" + PickerManager.userPlanSize)
                println("GalleryFragment.calApi::" + PickerManager.cloudTotalUsedSpace)
                // This is the remaining plan space. For example, a plan of 10 with 12 used gives
                // -2; with 8 used it gives 2.
                val rem=
                    PickerManager.userPlanSize - PickerManager.cloudTotalUsedSpace
                println("GalleryFragment.calApi::::" + rem)

                // Unlimited subscribers are never asked to upgrade
                if (rem > 0.0){
                    if ( rem >0){
                        if (ApplicationClass.instance!!.bp.isSubscribed("unlimited")){
                            if (ApplicationClass.instance!!.bp.isSubscribed("unlimited")) return@launch
                        }
                    }else if (ApplicationClass.instance!!.bp.isSubscribed("unlimited")){
                        return@launch
                    }
                }else if (ApplicationClass.instance!!.bp.isSubscribed(
                        "unlimited")){
                    return@launch
                }
                // Strictly greater, so usage exactly equal to the plan size does not trigger the
                // prompts. With plan 10 and 12 used, both prompts are shown.
                if (PickerManager.cloudTotalUsedSpace > PickerManager.userPlanSize){
                    // Notifications and dialogs must be created on the main thread.
                    withContext(Dispatchers.Main) {
                        showNotification()
                        // The notification is posted in any case, but the dialog needs a live
                        // window, so it is skipped if the activity is finishing or destroyed.
                        if (!isFinishing && !isDestroyed) showDialog()
                    }}

            }
        }
    }

    /**
     * Builds the upgrade dialog from login_dialog_upgrade. Its button closes the dialog, opens
     * InAppPurchases and finishes this screen.
     */
    fun showDialog() {
        // Animations
        leftToRight = AnimationUtils.loadAnimation(this, R.anim.lefttoright)
        rightToLeft = AnimationUtils.loadAnimation(this, R.anim.righttoleft)
        topanimation = AnimationUtils.loadAnimation(this, R.anim.top_animation)
        bounce = AnimationUtils.loadAnimation(this, R.anim.bounce)
        botom = AnimationUtils.loadAnimation(this, R.anim.bottom_animation)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.login_dialog_upgrade, null)
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        builder.setView(dialogView)

        val btnAllow = dialogView.findViewById<RelativeLayout>(R.id.permission_btn)
        // The user can dismiss the prompt with back or an outside tap without upgrading.
        builder.setCancelable(true)
        val phoneDialog = builder.create()
        // Window settings are applied after create() but before show(). The transparent background
        // lets the custom layout's own shape show.
        phoneDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        phoneDialog.window!!.attributes.width = LinearLayout.LayoutParams.MATCH_PARENT

        phoneDialog.show()
        // The dialog is dismissed before finish() so it does not stay attached to a finishing
        // activity.
        btnAllow.setOnClickListener(View.OnClickListener {
            if (phoneDialog != null && phoneDialog.isShowing())
                phoneDialog.dismiss()
            startActivity(Intent(this, InAppPurchases::class.java))
            finish()

        })



    }

    /**
     * Stores a ButtonVisible callback supplied by another component.
     */
    fun setListener(listener : ButtonVisible){
        this.mListener=listener
    }

    /**
     * The lock preference is reset to "0" before the process is killed. Once exitProcess runs,
     * nothing else executes, including normal lifecycle callbacks.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Extentions.setPreference(this, "lockopened", "0")

        this.finishAffinity()
        exitProcess(0)

    }

    /**
     * Builds a custom-layout notification whose tap opens InAppPurchases.
     */
    fun showNotification() {
        val intent = Intent(this, InAppPurchases::class.java)
        val rview = RemoteViews(getPackageName(), R.layout.upgrade_paln_notification_layout)
        // Request code 0 with no update flags means repeated calls match the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
        manager = getSystemService(NotificationManager::class.java)
        // Posted on channel id "Restore". On Android 8 and later, it appears only if a channel
        // with that id exists. setOnlyAlertOnce keeps repeated posts from sounding again.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "Restore")
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(rview)
            .setOnlyAlertOnce(true).setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Reusing the fixed id replaces any earlier upgrade notification instead of stacking a new
        // one.
        manager.notify(1251, builder.build())
    }
}
