/*
 * Covers phone sign-in through the screens that SignInSteps builds: the number screen, the code
 * screen and the user record written on success. Codes are read back from the log through codes
 * and sentCode. idleUntil advances the looper until a logged code, a toast or a stored record
 * appears. Records are looked up in the bucket folder by the full international number.
 */
package com.example.backupapp.signin

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.idle
import com.example.backupapp.idleUntil
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.activity.OtpVerificationActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A phone number, the code sent to it, and the sign-in it gives. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : AppHost() {

    @Test
    fun anEmptyNumberIsRefusedThenANumberReachesTheCodeScreen() {
        val phone = phoneScreen()
        // Country code 44, so the number sent on below must carry the +44 prefix.
        phone.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(44)
        val field = phone.findViewById<EditText>(R.id.etPhoneNumber)
        // Clears earlier starts so the null check below concerns only this click.
        shadowOf(app).clearNextStartedActivities()
        phone.findViewById<View>(R.id.btnGetOtp).performClick()
        assertEquals(app.getString(R.string.require_phone_no), field.error.toString())
        assertNull(shadowOf(app).nextStartedActivity)

        field.setText("07700900123")
        // The leading zero is stripped as typed, and a toast explains why.
        assertEquals("7700900123", field.text.toString())
        assertEquals(app.getString(R.string.you_are_not_allowed_to_enter_zero), ShadowToast.getTextOfLatestToast())
        phone.findViewById<View>(R.id.btnGetOtp).performClick()
        // The code screen is started for a result from the phone screen, so it is read from that
        // activity's shadow.
        val next = shadowOf(phone).nextStartedActivityForResult.intent
        assertEquals(OtpVerificationActivity::class.java.name, next.component!!.className)
        assertEquals("+447700900123", next.getStringExtra("phoneNo"))
    }

    @Test
    fun theSentCodeSignsInAndCreatesTheUserKeyedByNumber() {
        val otp = otpScreenFor("5551234567")
        idleUntil { codes().isNotEmpty() }
        // Typing the full code is enough: no verify button is pressed before the next screen is
        // checked.
        otp.findViewById<EditText>(R.id.etOtp).setText(sentCode())

        assertEquals(InAppPurchases::class.java.name, nextStarted()!!.component!!.className)
        // The record appears asynchronously, keyed by "+1" plus the number that otpScreenFor
        // entered with the US country code.
        assertTrue(idleUntil { storedUser(bucket.root, "+15551234567") != null })
        val user = storedUser(bucket.root, "+15551234567")!!
        assertEquals("+15551234567", user.userPhoneNo)
        assertEquals(FirebaseMessaging.getInstance().token.result, user.token)
        assertEquals("+15551234567", PrefHelper(app).read("userKey", ""))
    }

    @Test
    fun noCodeOrAWrongCodeIsRefused() {
        val otp = otpScreenFor("5557654321")
        idleUntil { codes().isNotEmpty() }
        // Tapping verify with no code entered.
        otp.findViewById<View>(R.id.btnVerifyProceed).performClick()
        assertEquals(app.getString(R.string.rquire_otp), ShadowToast.getTextOfLatestToast())
        // Picks whichever of two six-digit codes differs from the sent one, so the entry is always
        // wrong.
        val wrong = if (sentCode() == "000000") "111111" else "000000"
        otp.findViewById<EditText>(R.id.etOtp).setText(wrong)

        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Wrong OTP.Please enter valid OTP" })
        // Even with 1000 passed to nextStarted no screen starts, and no record is written below.
        assertNull(nextStarted(1000))
        assertNull(storedUser(bucket.root, "+15557654321"))
    }

    @Test
    fun afterTheTimerANewCodeCanBeSentAndSignsIn() {
        val otp = otpScreenFor("5550003333")
        // Runs the looper 121 000 ms ahead so the resend countdown has ended.
        idle(121_000)
        assertEquals(View.GONE, otp.findViewById<View>(R.id.tvTimer).visibility)
        val resend = otp.findViewById<View>(R.id.tvResend)
        assertEquals(View.VISIBLE, resend.visibility)

        resend.performClick()
        // The first code plus the resent one; sentCode then reads the last.
        assertEquals(2, codes().size)
        shadowOf(Looper.getMainLooper()).idle()
        otp.findViewById<EditText>(R.id.etOtp).setText(sentCode())
        assertEquals(InAppPurchases::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(idleUntil { storedUser(bucket.root, "+15550003333") != null })
    }
}
