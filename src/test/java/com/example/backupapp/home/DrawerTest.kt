/*
 * Opens the home screen directly with the extra the plans screen passes, then checks the drawer.
 * It covers the header's name and email, the guest label, the privacy policy page, the store link,
 * the hidden ad privacy entry, account deletion, the exit dialog and billing outliving the screen.
 * Drawer taps go through tap, which settles after the click so the started activity or dialog
 * exists before the assertions. Deletion is checked both for removing exactly the user's objects
 * and for doing nothing without a user key or a network.
 */
package com.example.backupapp.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.idleUntil
import com.example.backupapp.settle
import com.example.backupapp.ui.activity.GetStartedActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The drawer's header and entries, and leaving the app. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest : AppHost() {

    /** The home screen as the plans screen opens it. */
    private fun home(): HomeDrawerActivity =
        Robolectric.buildActivity(HomeDrawerActivity::class.java,
            Intent(app, HomeDrawerActivity::class.java).putExtra("loginsuccess", "stat1")).setup().get()
            .also { settle(300) }

    /**
     * Clicks a drawer entry and settles, so whatever the click starts or shows can be read next.
     */
    private fun HomeDrawerActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle(300)
    }

    /**
     * Taps delete in the drawer, confirms in the dialog, then idles until done holds. The default
     * condition is met at once, for calls where nothing is expected to start.
     */
    private fun deleteAccount(home: HomeDrawerActivity, done: () -> Boolean = { true }) {
        home.tap(R.id.lay_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_btn).performClick()
        idleUntil(done = done)
    }

    @Test
    fun theHeaderShowsTheSignedInUser() {
        signedIn()

        val home = home()

        // These match the name and email that signedIn stores by default.
        assertEquals("Alice", home.text(R.id.profileName))
        assertEquals("alice@x.com", home.text(R.id.profileUser))
    }

    @Test
    fun aGuestWithoutANameIsShownAsGuest() {
        // A user key with the guest flag set and no stored name.
        PrefHelper(app).write("userKey", "k1")
        com.example.backupapp.Extentions.Extentions.setPreference(app, "isGuest", "1")

        assertEquals(app.getString(R.string.guestuser), home().text(R.id.profileName))
    }

    @Test
    fun privacyPolicyOpensThePolicyPage() {
        signedIn()
        home().tap(R.id.layout_privacyPolicy)

        val page = follow(PrivacyPolicyActivity::class.java)

        // The web view's last loaded URL must be the privacy_url resource.
        assertEquals(app.getString(R.string.privacy_url), shadowOf(page.findViewById<WebView>(R.id.privacy_web)).lastLoadedUrl)
    }

    @Test
    fun rateUsOpensTheStorePageAfterTheReview() {
        signedIn()
        home().tap(R.id.lay_rateus)

        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent views the market details link for this app's own package.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), store.data)
    }

    @Test
    fun adPrivacyOptionsAreHiddenWhenConsentDoesNotRequireThem() {
        signedIn()

        // GONE takes the entry out of the layout, not just out of sight.
        assertEquals(View.GONE, home().findViewById<View>(R.id.lay_privacy_setting).visibility)
    }

    @Test
    fun deletingTheAccountRemovesOnlyThatUsersObjects() {
        signedIn("bob@x.com", "Bob")
        val own = listOf(cloudObject("bob@x.com/image/a.jpg", 10), cloudObject("bob@x.com/contact/c.vcf", 10))
        val other = cloudObject("bob@x.com.au/image/a.jpg", 10)
        val home = home()

        // Waiting on both the objects being gone and a started activity keeps the asserts from
        // running while deletion is still under way.
        deleteAccount(home) { own.none { it.exists() } && shadowOf(app).peekNextStartedActivity() != null }

        assertFalse(own.any { it.exists() })
        assertTrue(other.exists())
        assertEquals(GetStartedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // After a successful delete, the user key is cleared to empty in PrefHelper.
        assertEquals("", PrefHelper(app).read("userKey", ""))
        assertEquals("Account deleted successfully!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingWithNoUserKeyOrOfflineRemovesNothing() {
        // No signedIn here, so there is no user key; the wait is only for the screen the delete
        // leads to.
        val other = cloudObject("bob@x.com/image/a.jpg", 10)
        deleteAccount(home()) { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(other.exists())

        signedIn("bob@x.com", "Bob")
        val home = home()
        // Clearing the active network info makes the device look offline for the second delete.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        deleteAccount(home)
        assertTrue(other.exists())
        // The key is still stored, so the user stays signed in after the offline attempt.
        assertEquals("bob@x.com", PrefHelper(app).read("userKey", ""))
        assertEquals("Please make sure you have active internet connection.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backAsksBeforeLeavingAndCancelStays() {
        signedIn()
        val home = home()

        // Calls the deprecated back handler directly; the exit dialog should then be showing its
        // exit button.
        @Suppress("DEPRECATION") home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<View>(R.id.exit_btn).isShown)
        dialog.findViewById<View>(R.id.cancel_btn).performClick()

        // Cancel dismisses the dialog and leaves the home screen running.
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
    }

    @Test
    fun closingTheHomeScreenLeavesTheAppsBillingRunning() {
        signedIn()
        val controller = Robolectric.buildActivity(HomeDrawerActivity::class.java,
            Intent(app, HomeDrawerActivity::class.java)).setup()
        settle(100)

        // Runs the screen through its full teardown. bp belongs to app rather than to the
        // activity, so it is expected to stay initialized afterwards.
        controller.pause().stop().destroy()

        assertTrue(app.bp.isInitialized)
    }
}
