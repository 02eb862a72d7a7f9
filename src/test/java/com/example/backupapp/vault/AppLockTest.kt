/*
 * Tests the app-lock passcode flow under Robolectric. The vault lock screen's switch and its
 * change-passcode link start ChangePasscodeActivity with an extra that says why. The test taps
 * that screen's digit buttons and reads the outcome from toasts, the prompt label, whether the
 * screen finishes, and two default preferences: "islogin" ("1" on, "0" or missing off) and
 * "entered_password". With the lock on, opening HomeDrawerActivity starts the passcode screen, and
 * assertNoPasscodeScreen checks it did not. setPasscode reaches the locked state through the real
 * screens, not by writing preferences.
 */
package com.example.backupapp.vault

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.ui.activity.ChangePasscodeActivity
import com.example.backupapp.ui.activity.ContentBrowserActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.VaultLockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import android.preference.PreferenceManager

/** The app lock is turned on, off and changed from the drawer's vault lock screen and asked for on opening. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest : AppHost() {

    @Test
    fun settingAPasscodeTurnsTheLockOn() {
        val lock = openVaultLock()
        lock.get().findViewById<Switch>(R.id.sw_applock).performClick()
        val started = shadowOf(app).nextStartedActivity
        // "fromSwitch" marks a new passcode being set from the switch.
        assertEquals("fromSwitch", started.getStringExtra("appLockBack"))
        val passcode = open(started)

        tap(passcode, "1234")
        // After four digits the prompt turns to the confirmation; the second matching entry saves
        // the code and finishes.
        assertEquals(app.getString(R.string.confir_password), prompt(passcode))
        tap(passcode, "1234")

        assertEquals("Passcode successfully added", ShadowToast.getTextOfLatestToast())
        assertTrue(passcode.isFinishing)
        assertEquals("1", pref("islogin"))
        assertEquals("1234", pref("entered_password"))
        // The switch state is read again on resume, so the controller is paused and resumed before
        // the check.
        lock.pause().resume()
        assertTrue(lock.get().findViewById<Switch>(R.id.sw_applock).isChecked)
    }

    @Test
    fun aShortEntryIsClearedAndAMismatchedConfirmationIsNotSaved() {
        val lock = openVaultLock()
        lock.get().findViewById<Switch>(R.id.sw_applock).performClick()
        val passcode = open(shadowOf(app).nextStartedActivity)
        val first = prompt(passcode)

        // Three digits are not enough to move on; Clear drops them and the first prompt stays.
        tap(passcode, "123")
        passcode.findViewById<View>(R.id.btn_Clear).performClick()
        assertEquals(first, prompt(passcode))
        tap(passcode, "1234")
        tap(passcode, "5678")

        assertEquals("Passcode don’t match, Set again", ShadowToast.getTextOfLatestToast())
        assertFalse(passcode.isFinishing)
        // After a mismatch nothing is saved, and the screen stays open.
        assertEquals("0", pref("islogin"))
        // A later entry that matches the first one still completes the setup, so the mismatch did
        // not drop the first entry.
        tap(passcode, "1234")
        assertEquals("1234", pref("entered_password"))
        assertEquals("1", pref("islogin"))
    }

    @Test
    fun turningTheSwitchOffAsksThePasscodeAndTurnsTheLockOff() {
        setPasscode("1234")
        val lock = openVaultLock()
        lock.get().findViewById<Switch>(R.id.sw_applock).performClick()
        val started = shadowOf(app).nextStartedActivity
        // With the lock on, the switch asks for the passcode with "disableAppLock" instead.
        assertEquals("disableAppLock", started.getStringExtra("appLockBack"))
        val passcode = open(started)

        tap(passcode, "1234")

        assertTrue(passcode.isFinishing)
        assertEquals("0", pref("islogin"))
        lock.pause().resume()
        assertFalse(lock.get().findViewById<Switch>(R.id.sw_applock).isChecked)
        Robolectric.buildActivity(HomeDrawerActivity::class.java).setup()
        // With the lock off, opening home starts no passcode screen.
        assertNoPasscodeScreen()
    }

    @Test
    fun leavingThePasscodeScreenWithoutThePasscodeKeepsTheLockOn() {
        setPasscode("1234")
        openVaultLock().get().findViewById<Switch>(R.id.sw_applock).performClick()
        // The passcode screen is left by pause and stop with nothing entered.
        Robolectric.buildActivity(ChangePasscodeActivity::class.java, shadowOf(app).nextStartedActivity).setup().pause().stop()

        assertEquals("1", pref("islogin"))
        Robolectric.buildActivity(HomeDrawerActivity::class.java).setup()
        // The lock is still on, so home asks for the passcode again.
        assertEquals(ChangePasscodeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongPasscodeThenBackKeepsTheLockOn() {
        setPasscode("1234")
        val lock = openVaultLock()
        // Paused before the switch is tapped, so the later resume stands for coming back from the
        // passcode screen.
        lock.pause()
        lock.get().findViewById<Switch>(R.id.sw_applock).performClick()
        val passcode = open(shadowOf(app).nextStartedActivity)

        tap(passcode, "9999")
        assertEquals("Passcode don’t match, Set again", ShadowToast.getTextOfLatestToast())
        assertFalse(passcode.isFinishing)
        passcode.onBackPressed()

        assertEquals("1", pref("islogin"))
        lock.resume()
        assertTrue(lock.get().findViewById<Switch>(R.id.sw_applock).isChecked)
    }

    @Test
    fun changingThePasscodeAsksTheOldOneThenTheNewOneTwice() {
        setPasscode("1234")
        val lock = openVaultLock()
        lock.get().findViewById<View>(R.id.tv_changepw).performClick()
        val started = shadowOf(app).nextStartedActivity
        // "1" marks a passcode change: the old code is asked first.
        assertEquals("1", started.getStringExtra("change"))
        val old = open(started)
        assertEquals(app.getString(R.string.enter_previous_passcode), prompt(old))

        tap(old, "9999")
        assertEquals("Passcode don’t match, Set again", ShadowToast.getTextOfLatestToast())
        // A wrong old code starts no screen.
        assertNull(shadowOf(app).nextStartedActivity)
        tap(old, "1234")
        assertTrue(old.isFinishing)
        // The correct old code finishes this screen and starts a fresh one asking for the new code
        // twice.
        val new = open(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.enter_new_passcode), prompt(new))
        tap(new, "4321")
        tap(new, "4321")

        assertTrue(new.isFinishing)
        assertEquals("4321", pref("entered_password"))
        assertEquals("1", pref("islogin"))
    }

    /** Back on the new passcode screen, before the first entry or at the confirmation, keeps the old lock. */
    @Test
    fun backingOutOfTheNewPasscodeKeepsTheLockWithTheOldOne() {
        setPasscode("1234")
        // "" backs out before any digit, "4321" after the first entry, at the confirmation.
        for (entered in listOf("", "4321")) {
            openVaultLock().get().findViewById<View>(R.id.tv_changepw).performClick()
            tap(open(shadowOf(app).nextStartedActivity), "1234")
            val new = open(shadowOf(app).nextStartedActivity)
            // "islogin" reads "0" while the new passcode screen is open.
            assertEquals("0", pref("islogin"))
            tap(new, entered)

            new.onBackPressed()

            assertTrue(new.isFinishing)
            // Back puts "islogin" back to "1" and keeps the old code.
            assertEquals("1", pref("islogin"))
            assertEquals("1234", pref("entered_password"))
        }
    }

    @Test
    fun changingThePasscodeNeedsTheLockOn() {
        openVaultLock().get().findViewById<View>(R.id.tv_changepw).performClick()

        // With the lock off the link only shows a toast and starts nothing.
        assertEquals("Please enable App Lock first to Change Passcode", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun openingTheAppAsksThePasscodeOnce() {
        setPasscode("1234")
        val home = Robolectric.buildActivity(HomeDrawerActivity::class.java).setup()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChangePasscodeActivity::class.java.name, started.component!!.className)
        val passcode = open(started)

        tap(passcode, "0000")
        assertEquals("Passcode don’t match, Set again", ShadowToast.getTextOfLatestToast())
        assertFalse(passcode.isFinishing)
        tap(passcode, "1234")

        assertTrue(passcode.isFinishing)
        // After the right code, pausing and resuming home does not ask again.
        home.pause().resume()
        assertNoPasscodeScreen()
    }

    @Test
    fun backOnTheLockScreenClosesTheApp() {
        setPasscode("1234")
        Robolectric.buildActivity(HomeDrawerActivity::class.java).setup()
        val passcode = open(shadowOf(app).nextStartedActivity)

        passcode.onBackPressed()

        assertTrue(passcode.isFinishing)
        // Back on the lock screen finishes it without turning the lock off.
        assertEquals("1", pref("islogin"))
    }

    /**
     * The vault button with the lock off opens a passcode screen; leaving it sets no lock, both
     * before any passcode was set and after the lock was turned off.
     */
    @Test
    fun backOnAPasscodeScreenOpenedWithTheLockOffSetsNoLock() {
        // First with no passcode ever set, then with one set through the switch and turned off by
        // the switch again.
        for (turnedOff in listOf(false, true)) {
            if (turnedOff) {
                setPasscode("2580")
                openVaultLock().get().findViewById<Switch>(R.id.sw_applock).performClick()
                tap(open(shadowOf(app).nextStartedActivity), "2580")
                shadowOf(app).clearNextStartedActivities()
            }
            // The vault button on the content browser opens a passcode screen when the lock is
            // off.
            val browser = Robolectric.buildActivity(ContentBrowserActivity::class.java).setup().get()
            browser.findViewById<View>(R.id.iv_filefault).performClick()
            val passcode = open(shadowOf(app).nextStartedActivity)

            passcode.onBackPressed()

            // Backing out of that screen leaves the lock off, and home then opens without asking.
            assertEquals("0", pref("islogin"))
            Robolectric.buildActivity(HomeDrawerActivity::class.java).setup()
            assertNoPasscodeScreen()
        }
    }

    private fun assertNoPasscodeScreen() {
        while (true) {
            // Drains the started-activity queue and fails on any passcode screen in it; an empty
            // queue ends the check.
            val next = shadowOf(app).nextStartedActivity ?: return
            assertFalse(next.component?.className == ChangePasscodeActivity::class.java.name)
        }
    }

    /**
     * Reads the default preferences, so a missing key counts as "0".
     */
    private fun pref(key: String) = PreferenceManager.getDefaultSharedPreferences(app).getString(key, "0")

    private fun prompt(a: Activity) = a.findViewById<TextView>(R.id.tv_enter_passcode).text.toString()

    private fun openVaultLock(): ActivityController<VaultLockActivity> =
        Robolectric.buildActivity(VaultLockActivity::class.java, Intent(app, VaultLockActivity::class.java)).setup()

    private fun open(intent: Intent): ChangePasscodeActivity =
        Robolectric.buildActivity(ChangePasscodeActivity::class.java, intent).setup().get()

    /** Turns the app lock on through the screens: the vault lock switch, then the passcode twice. */
    private fun setPasscode(code: String) {
        // Opens the vault lock screen, enters the code twice, then destroys the screen and clears
        // the queue so the caller starts from a clean queue.
        val lock = openVaultLock()
        lock.get().findViewById<Switch>(R.id.sw_applock).performClick()
        val passcode = open(shadowOf(app).nextStartedActivity)
        tap(passcode, code)
        tap(passcode, code)
        lock.pause().stop().destroy()
        shadowOf(app).clearNextStartedActivities()
    }

    companion object {
        /**
         * The index is the digit, so digits[3] is the button for 3.
         */
        private val digits = intArrayOf(
            R.id.btn_Zero, R.id.btn_One, R.id.btn_Two, R.id.btn_Three, R.id.btn_Four,
            R.id.btn_Five, R.id.btn_Six, R.id.btn_Seven, R.id.btn_Eight, R.id.btn_Nine
        )

        fun tap(a: Activity, code: String) {
            // c - '0' turns a character into its digit, so the code may hold only '0' to '9'; an
            // empty code taps nothing.
            for (c in code) a.findViewById<View>(digits[c - '0']).performClick()
            // Idling the main looper runs what the clicks posted before the caller checks the
            // screen.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
