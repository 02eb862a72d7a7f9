/*
 * Drives the Select Login screen through each sign-in route under Robolectric: Google and Facebook
 * through a device account picked in the system account chooser, phone OTP, and guest. A
 * successful route must start the plans screen, which is InAppPurchases. It must also leave a user
 * record in the local bucket, keyed by e-mail or, without one, by the Firebase uid, and write that
 * key to the "userKey" preference. Helpers set the SIM country, device accounts and the chooser's
 * answer on Robolectric shadows. A failed or cancelled route is shown by no next activity starting
 * within a wait. Other tests follow the drawer to the profile or back to sign-in, and check that
 * returning users skip to the plans.
 */
package com.example.backupapp.signin

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.backupapp.AppHost
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.idle
import com.example.backupapp.idleUntil
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.activity.GetStartedActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.ProfileActivity
import com.example.backupapp.ui.activity.SelectLoginActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Select Login screen's ways in, each ending on the plans screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AppHost() {

    /**
     * The SIM country picks which buttons show: with "us" the first Facebook button and phone
     * sign-in are visible, with "in" only the fbnew button.
     */
    private fun selectLogin(country: String = "us", intent: Intent = Intent(app, SelectLoginActivity::class.java)): SelectLoginActivity {
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(tm).setSimCountryIso(country)
        return Robolectric.buildActivity(SelectLoginActivity::class.java, intent).setup().get()
    }

    /** The user's answer in the system account chooser the sign-in opened. */
    private fun pick(login: Activity, name: String?, type: String, resultCode: Int = Activity.RESULT_OK) {
        // Takes the chooser that the click started for a result, then clears the queue so
        // nextStarted later sees only what the answer starts.
        val chooser = shadowOf(login).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        val answer = Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, name).putExtra(AccountManager.KEY_ACCOUNT_TYPE, type)
        // Hands the answer back to the login screen as the chooser's result, with the account name
        // and type in the extras.
        shadowOf(login).receiveResult(chooser.intent, resultCode, answer)
    }

    private fun signInWithGoogle(email: String): Intent {
        // The account must exist on the device for the picked name to match it.
        shadowOf(AccountManager.get(app)).addAccount(Account(email, "com.google"))
        val login = selectLogin()
        login.findViewById<View>(R.id.btnGoogleSignIn).performClick()
        pick(login, email, "com.google")
        return nextStarted()!!
    }

    /** The plans screen's Continue -> the home screen with its drawer. */
    private fun home(plans: Intent): HomeDrawerActivity {
        // Continue on the basic plan, then home is built from the intent that click started.
        Robolectric.buildActivity(InAppPurchases::class.java, plans).setup().get()
            .findViewById<View>(R.id.btnContinueBasic).performClick()
        val home = Robolectric.buildActivity(HomeDrawerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Half a second for home's start-up work; the queue is then cleared so callers see only
        // what they start.
        idle(500)
        shadowOf(app).clearNextStartedActivities()
        return home
    }

    private fun visibility(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility

    @Test
    fun googleWithTheDeviceAccountCreatesTheUserKeyedByEmail() {
        val next = signInWithGoogle("ann@example.com")
        assertEquals(InAppPurchases::class.java.name, next.component!!.className)
        assertEquals("stat1", next.getStringExtra("loginsuccess"))
        // The record is written off the main thread, so the check polls until it shows up.
        assertTrue(idleUntil { storedUser(bucket.root, "ann@example.com") != null })
        val user = storedUser(bucket.root, "ann@example.com")!!
        assertEquals("ann@example.com", user.userEmailAddress)
        // "102400" is the plan in MB that a Google sign-in stores.
        assertEquals("102400", user.planInMb)
        assertEquals("ann@example.com", PrefHelper(app).read("userKey", ""))
        // The chooser's answer is handled once: one plans screen, not two.
        assertNull(nextStarted(1000))
    }

    @Test
    fun aUserRecordTheServerCannotCreateLeavesTheSignInScreenUnsignedIn() {
        // A file where the data server keeps its user records: a create there fails.
        java.io.File(bucket.root, "models").mkdirs()
        java.io.File(bucket.root, "models/UserTable").writeText("")
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@example.com", "com.google"))
        val login = selectLogin()
        login.findViewById<View>(R.id.btnGoogleSignIn).performClick()
        pick(login, "ann@example.com", "com.google")

        // Two seconds with no plans screen, the progress dialog gone and no stored key: the failed
        // create leaves the user signed out.
        assertNull(nextStarted(2000))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("", PrefHelper(app).read("userKey", ""))
    }

    @Test
    fun googleCancelledStaysOnTheScreen() {
        val login = selectLogin()
        login.findViewById<View>(R.id.btnGoogleSignIn).performClick()
        // A cancelled chooser answers with no account name.
        pick(login, null, "com.google", Activity.RESULT_CANCELED)

        assertNull(nextStarted(1000))
        assertFalse(login.isFinishing)
        assertEquals("", PrefHelper(app).read("userKey", ""))
    }

    @Test
    fun facebookButtonsFollowTheCountryAndTheDeviceAccountSignsIn() {
        val us = selectLogin("us")
        assertEquals(View.VISIBLE, visibility(us, R.id.loginfb))
        // The second Facebook button is hidden in "us" and shown in "in".
        assertEquals(View.GONE, visibility(us, R.id.fbnew))
        assertEquals(View.VISIBLE, visibility(us, R.id.btnPhoneSignIn))

        // A device account of the Facebook type, which the fbnew route picks in the chooser.
        shadowOf(AccountManager.get(app)).addAccount(Account("bob@example.com", "com.facebook.auth.login"))
        val login = selectLogin("in")
        assertEquals(View.GONE, visibility(login, R.id.loginfb))
        assertEquals(View.GONE, visibility(login, R.id.btnPhoneSignIn))
        login.findViewById<View>(R.id.fbnew).performClick()
        pick(login, "bob@example.com", "com.facebook.auth.login")

        assertEquals(InAppPurchases::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(idleUntil { storedUser(bucket.root, "bob@example.com") != null })
        // For Facebook the stored user name is checked, here equal to the account's e-mail.
        assertEquals("bob@example.com", storedUser(bucket.root, "bob@example.com")!!.userName)
    }

    @Test
    fun facebookWithoutAnEmailSignsInKeyedByTheFirebaseUid() {
        // A device account whose name is not an e-mail: the Graph answers its name but no email.
        shadowOf(AccountManager.get(app)).addAccount(Account("Dee Doe", "com.facebook.auth.login"))
        val login = selectLogin("in")
        login.findViewById<View>(R.id.fbnew).performClick()
        pick(login, "Dee Doe", "com.facebook.auth.login")

        assertEquals(InAppPurchases::class.java.name, nextStarted()?.component?.className)
        // The current Firebase user's uid is the key the record must be stored under when there is
        // no e-mail.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertTrue(idleUntil { storedUser(bucket.root, uid) != null })
        assertEquals("Dee Doe", storedUser(bucket.root, uid)!!.userName)
        assertEquals(uid, PrefHelper(app).read("userKey", ""))
    }

    @Test
    fun guestCreatesAnAnonymousUserWithTheServersFreePlanInMb() {
        // The free plan set on the server here is the "10240" expected below.
        serverPlan()
        val next = signInAsGuest()

        assertEquals(InAppPurchases::class.java.name, next.component!!.className)
        val key = PrefHelper(app).read("userKey", "")!!
        assertTrue(key.isNotEmpty())
        assertTrue(idleUntil { storedUser(bucket.root, key) != null })
        assertEquals("10240", storedUser(bucket.root, key)!!.planInMb)
        // The guest route also marks the "isGuest" preference as "1".
        assertEquals("1", Extentions.getPreference(app, "isGuest"))
    }

    @Test
    fun theGuestWarningCanBeCancelled() {
        val login = selectLogin()
        // The guest button shows a warning dialog first; cancelling it closes the dialog and
        // starts nothing.
        login.findViewById<View>(R.id.btnguest).performClick()
        val warning = ShadowDialog.getLatestDialog()
        warning.findViewById<View>(R.id.cancel_btn).performClick()

        assertFalse(warning.isShowing)
        assertNull(nextStarted(1000))
    }

    @Test
    fun aGuestIsOfferedSignInFromTheDrawer() {
        val home = home(signInAsGuest())
        // A guest's drawer shows the guest label rather than a name.
        assertEquals(app.getString(R.string.guestuser), home.findViewById<TextView>(R.id.profileName).text.toString())

        home.findViewById<View>(R.id.profileImage).performClick()
        // For a guest the avatar opens a dialog whose button goes to sign-in with fromDashboard
        // "1" and finishes home.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permission_btn).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SelectLoginActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("fromDashboard"))
        assertTrue(home.isFinishing)

        val login = selectLogin(intent = next)
        // Coming from the dashboard, the guest button is hidden and the screen stays open instead
        // of skipping ahead.
        assertEquals(View.GONE, visibility(login, R.id.btnguest))
        assertFalse(login.isFinishing)
    }

    @Test
    fun aSignedInUserSeesTheirProfileFromTheDrawer() {
        val home = home(signInWithGoogle("cy@example.com"))
        assertEquals("cy@example.com", home.findViewById<TextView>(R.id.profileName).text.toString())

        home.findViewById<View>(R.id.profileImage).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, next).setup().get()
        assertEquals("cy@example.com", profile.findViewById<TextView>(R.id.tvEmailAddress).text.toString())
    }

    /** Get Started -> Get Started's button, for a user who signed in before: straight to the plans. */
    private fun getStartedOpensThePlans() {
        val start = Robolectric.buildActivity(GetStartedActivity::class.java, Intent(app, GetStartedActivity::class.java)).setup().get()
        // 3.1 s of idling lets Get Started's start-up work run before the queue is cleared and the
        // button is tapped.
        idle(3100)
        shadowOf(app).clearNextStartedActivities()
        start.findViewById<View>(R.id.btnGetStarted).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(InAppPurchases::class.java.name, next.component!!.className)
        // "0" marks this plans screen as opened from Get Started rather than from the dashboard.
        assertEquals("0", next.getStringExtra("fromDashboard"))
    }

    @Test
    fun aReturningUserSkipsToThePlans() {
        signInAsGuest()
        val again = selectLogin()
        // A user who signed in before is sent straight to the plans and the login screen finishes.
        assertEquals(InAppPurchases::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(again.isFinishing)
        getStartedOpensThePlans()

        // Clearing the preferences signs the guest out so the phone route starts fresh.
        PrefHelper(app).clearSharedPreference()
        val otp = otpScreenFor("5552468000")
        // Waits for the verification code to be sent before typing it in.
        idleUntil { codes().isNotEmpty() }
        // Setting the text alone, with no button press, sends the OTP route on to the plans.
        otp.findViewById<EditText>(R.id.etOtp).setText(sentCode())
        assertEquals(InAppPurchases::class.java.name, nextStarted()!!.component!!.className)
        getStartedOpensThePlans()
    }
}
