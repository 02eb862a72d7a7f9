/*
 * Tests the Get Started screen: its consent dialog, the five-page intro with Skip, the
 * notification permission request, the plan check against cloud usage, and start-up with the
 * backend down. getStarted builds the activity and idles past its entrance delay, and
 * consentDialog taps the button and returns the dialog it opens. Plan tests first sign in as a
 * guest and open the plans screen so PickerManager.userPlanSize is loaded. They then seed a cloud
 * object and rebuild Get Started to see whether the upgrade notification and dialog appear.
 * userPlanSize is static and is reset to 0 before and after every test, so one test's plan cannot
 * leak into another.
 */
package com.example.backupapp.start

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.idle
import com.example.backupapp.idleUntil
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.signin.signInAsGuest
import com.example.backupapp.ui.activity.GetStartedActivity
import com.example.backupapp.ui.activity.PrivacyPolicyActivity
import com.example.backupapp.ui.activity.SelectLoginActivity
import com.example.backupapppackzone.utils.PickerManager
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Get Started screen, its consent dialog, the intro slider and the start-up checks. */
@RunWith(RobolectricTestRunner::class)
class GetStartedTest : AppHost() {

    @Before
    @After
    fun noPlanKnown() {
        // guestWithPlan waits for this to become non-zero, so it must start at 0.
        PickerManager.userPlanSize = 0
    }

    /** The screen the splash opens, after its 3 s entrance. */
    private fun getStarted(): GetStartedActivity {
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java, Intent(app, GetStartedActivity::class.java)).setup().get()
        // 3100 ms covers the 3 s entrance with a margin.
        idle(3100)
        return activity
    }

    private fun consentDialog(activity: GetStartedActivity): android.app.Dialog {
        activity.findViewById<View>(R.id.btnGetStarted).performClick()
        // Fails at once if the tap did not leave a dialog showing.
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    @Test
    fun firstRunAsksConsentShowsTheIntroAndLaterRunsGoStraightToLogin() {
        val activity = getStarted()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnGetStarted).visibility)
        val dialog = consentDialog(activity)
        assertTrue(dialog.findViewById<TextView>(R.id.content).text.endsWith("Privacy Policy"))
        // Accepting consent lets the next tap go on to the intro.
        dialog.findViewById<View>(R.id.permission_btn).performClick()
        activity.findViewById<View>(R.id.btnGetStarted).performClick()
        // Lets the navigation to the intro run.
        shadowOf(Looper.getMainLooper()).idle()

        // Five intro pages; Skip marks the intro seen and opens login.
        assertEquals(R.id.introSliderFragment, activity.findNavController(R.id.fragmentContainerView).currentDestination!!.id)
        assertEquals(5, activity.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        shadowOf(app).clearNextStartedActivities()
        activity.findViewById<View>(R.id.tvSkip).performClick()
        // The intro-seen flag is stored as 1 in preferences under isSetIntro.
        assertEquals(1, PrefHelper(app).read("isSetIntro", 0))
        assertEquals(SelectLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // Second run: with the flag set, the same button goes straight to login with no consent
        // dialog or intro.
        val again = getStarted()
        shadowOf(app).clearNextStartedActivities()
        again.findViewById<View>(R.id.btnGetStarted).performClick()
        assertEquals(SelectLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePrivacyPolicyLinkOpensOnTheFirstTap() {
        // single below fails if the text holds no link or more than one, so the tap is sure to
        // reach the only link.
        val content = consentDialog(getStarted()).findViewById<TextView>(R.id.content)
        shadowOf(app).clearNextStartedActivities()
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single().onClick(content)

        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun notificationPermissionIsAskedAndGrantingItGoesOn() {
        val activity = getStarted()
        // The activity asks for the permission on creation, so the request can be read right after
        // getStarted.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // Grants in the shadow as well, so any later check of the permission agrees with the
        // result passed in.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Notifications permission granted", ShadowToast.getTextOfLatestToast())
        // After the grant the consent dialog follows, recognised by its accept button.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.permission_btn) != null)
    }

    @Test
    fun denyingNotificationsOffersTheSettings() {
        val activity = getStarted()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Lets the snackbar appear before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.txt_error_post_notification, app.getString(R.string.app_name)), text.text.toString())

        shadowOf(app).clearNextStartedActivities()
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The snackbar action opens the app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun noUpdateAvailableShowsNothing() {
        val activity = getStarted()
        // With no update, neither a snackbar nor a dialog appears and the activity stays open.
        assertNull(activity.findViewById<View>(com.google.android.material.R.id.snackbar_text))
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
    }

    /** Signs in as a guest and opens the plans screen, which loads the plan; gives the user key. */
    private fun guestWithPlan(): String {
        // Opening the plans screen with the guest's intent is what loads userPlanSize.
        Robolectric.buildActivity(InAppPurchases::class.java, signInAsGuest()).setup()
        assertTrue(idleUntil { PickerManager.userPlanSize != 0L })
        return PrefHelper(app).read("userKey", "")!!
    }

    private fun upgradeNotification() =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1251)

    @Test
    fun aUserAboveThePlanIsPromptedToUpgradeOnStart() {
        // Seeds the default settings record with the FREEPACKAGE values this test runs with.
        model("DefaultSettingTable", "FREEPACKAGE", """{"id":"FREEPACKAGE","value":"1","monthly":"250","unlimited":"500"}""")
        val user = guestWithPlan()
        // 3L shl 29 is 1 610 612 736 bytes, which this test expects to put the user above the
        // plan.
        cloudObject("$user/image/big.jpg", 3L shl 29)

        val activity = Robolectric.buildActivity(GetStartedActivity::class.java, Intent(app, GetStartedActivity::class.java)).setup().get()
        // The check runs asynchronously; the notification appearing shows it has finished.
        assertTrue(idleUntil { upgradeNotification() != null })
        shadowOf(app).clearNextStartedActivities()
        // The upgrade dialog's button leads to the plans screen and finishes Get Started.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permission_btn).performClick()
        assertEquals(InAppPurchases::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aUserWithinTheDefaultPlanIsNotPrompted() {
        val user = guestWithPlan()
        // A 5000-byte object under the default plan.
        cloudObject("$user/image/small.jpg", 5000)

        Robolectric.buildActivity(GetStartedActivity::class.java, Intent(app, GetStartedActivity::class.java)).setup()
        // Waits up to 1500 for a notification that must never come; its absence is asserted
        // separately below.
        idleUntil(1500) { upgradeNotification() != null }
        assertNull(upgradeNotification())
    }

    @Test
    fun aSignedInUserOpensGetStartedWithTheBackendUnreachableWithoutACrash() {
        signInAsGuest()
        // The plan check's usage request can't reach the server: it must not go uncaught.
        val backend = RetrofitHelper.baseUrl
        // ServerSocket(0) takes a free port, and use closes it at once, so nothing listens there
        // and every request is refused.
        RetrofitHelper.baseUrl = "http://localhost:${ServerSocket(0).use { it.localPort }}/"
        val thrown = mutableListOf<Throwable>()
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        // Collects any uncaught throwable instead of letting it end the run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        val activity = try {
            // Up to 2000 ms for the failed request to surface as a throwable.
            getStarted().also { idleUntil(2000) { thrown.isNotEmpty() } }
        } finally {
            // Restored in finally, so a failure here leaves neither the handler nor the URL
            // changed for other tests.
            Thread.setDefaultUncaughtExceptionHandler(crash)
            RetrofitHelper.baseUrl = backend
        }
        assertEquals(emptyList<Throwable>(), thrown)

        shadowOf(app).clearNextStartedActivities()
        activity.findViewById<View>(R.id.btnGetStarted).performClick()
        // A signed-in user goes from the button straight to the plans screen.
        assertEquals(InAppPurchases::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
