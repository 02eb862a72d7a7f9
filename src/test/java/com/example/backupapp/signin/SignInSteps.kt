package com.example.backupapp.signin

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.ui.activity.OtpVerificationActivity
import com.example.backupapp.ui.activity.PhoneLoginActivity
import com.example.backupapp.ui.activity.SelectLoginActivity
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The user record the data server holds for [id], or null. */
fun storedUser(bucket: File, id: String): UserTable? =
    File(bucket, "models/UserTable/$id.json").takeIf { it.isFile }?.let { Gson().fromJson(it.readText(), UserTable::class.java) }

/** The guest sign-in steps: Select Login -> Continue as guest -> the warning's guest button; gives the screen it opens. */
fun AppHost.signInAsGuest(): Intent {
    val login = Robolectric.buildActivity(SelectLoginActivity::class.java, Intent(app, SelectLoginActivity::class.java)).setup().get()
    login.findViewById<View>(R.id.btnguest).performClick()
    // The warning dialog's own guest button (btn_guest) confirms the choice; the screen's btnguest
    // only opens the dialog.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_guest).performClick()
    val next = nextStarted()
    assertTrue(next != null)
    return next!!
}

/** The phone sign-in steps: Select Login (a US phone shows the phone button) -> the phone number screen. */
fun AppHost.phoneScreen(): PhoneLoginActivity {
    // The SIM country is set before the screen is built; "us" makes the phone button show for the
    // click below.
    shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("us")
    val login = Robolectric.buildActivity(SelectLoginActivity::class.java, Intent(app, SelectLoginActivity::class.java)).setup().get()
    // Emptied so that nextStartedActivity below is the phone screen and not something else.
    shadowOf(app).clearNextStartedActivities()
    login.findViewById<View>(R.id.btnPhoneSignIn).performClick()
    return Robolectric.buildActivity(PhoneLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

/** The phone number screen with a US [number] -> Get OTP -> the code screen. */
fun AppHost.otpScreenFor(number: String): OtpVerificationActivity {
    val phone = phoneScreen()
    phone.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(1)
    phone.findViewById<EditText>(R.id.etPhoneNumber).setText(number)
    phone.findViewById<View>(R.id.btnGetOtp).performClick()
    // The code screen is started for a result, so it is read from the phone activity rather than
    // from the app.
    val next = shadowOf(phone).nextStartedActivityForResult.intent
    // App-level starts are cleared, so a later nextStarted() sees only what the code screen opens.
    shadowOf(app).clearNextStartedActivities()
    return Robolectric.buildActivity(OtpVerificationActivity::class.java, next).setup().get()
}

/** The codes the auth stand-in logged as sent, and the last one. */
fun codes() = ShadowLog.getLogsForTag("FirebaseAuthStandIn")

/**
 * This takes the code as the last six characters of the newest log line; after a resend that is
 * the newer code.
 */
fun sentCode(): String = codes().last().msg.takeLast(6)
