/*
 * Covers the plans screen: plan sizes from serverPlan and prices from the store, buying with
 * nothing paid, continuing free into the home screen, a subscriber's cancel page, and the
 * select-all prompt that sends a free user to the plans screen. Each test starts signed in with
 * the server plan set. Each ends by clearing owned products and the plan values in PickerManager.
 * openPlans opens the screen as sign-in does and returns only after the sizes and prices are
 * shown.
 */
package com.example.backupapp.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.googleconsent.CancelSubscription
import com.example.backupapp.idleUntil
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.settle
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.fragment.DocumentFilesFragment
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

/** The plans screen, buying, the free plan, the subscription pages and the upgrade prompt. */
@RunWith(RobolectricTestRunner::class)
class PurchasesTest : AppHost() {

    @Before
    fun user() {
        signedIn()
        serverPlan()
    }

    @After
    fun clear() {
        BillingProcessor.markOwnedForTest()
        forgetPlan()
    }

    /**
     * The unlimited label starting with "Get" shows the server sizes are in, and its price leaving
     * "-" shows the store prices are. Tests read nothing before both are true.
     */
    private fun openPlans(): InAppPurchases =
        Robolectric.buildActivity(InAppPurchases::class.java,
            Intent(app, InAppPurchases::class.java).putExtra("loginsuccess", "stat1")).setup().get()
            .also { plans -> idleUntil { plans.text(R.id.unlimitedPlanTv1).startsWith("Get") && plans.text(R.id.unlimitedPrice) != "-" } }

    /**
     * Clicks and settles, so any dialog or started activity can be read next.
     */
    private fun AppCompatActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle(300)
    }

    @Test
    fun thePlansShowTheServersSizesAndTheStorePrices() {
        val plans = openPlans()

        // The sizes come from the server plan; the prices come from the store, with currency and
        // billing period.
        assertEquals("10 GB", plans.text(R.id.free_tv))
        assertEquals("10 GB Free", plans.text(R.id.freeTv1))
        assertEquals("Get 250 GB Free", plans.text(R.id.premiumPlanTv1))
        assertEquals("Get 500 GB Free", plans.text(R.id.unlimitedPlanTv1))
        assertEquals("1.99 USD/month", plans.text(R.id.premiumPrice))
        assertEquals("4.99 USD/month", plans.text(R.id.unlimitedPrice))
    }

    @Test
    fun buyingPremiumEndsUnpaidAndUnlocksNothing() {
        val plans = openPlans()

        // The purchase is started but never paid, so a later Continue does nothing. No dialog
        // appears, no screen starts, the plans screen stays open, and the monthly subscription is
        // not owned.
        plans.tap(R.id.premiumBuyBtn)
        plans.tap(R.id.btnContinueBasic)

        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(plans.isFinishing)
        assertFalse(app.bp.isSubscribed("contactbackup_monthly"))
    }

    @Test
    fun continuingOnTheFreePlanOpensTheHomeScreen() {
        val plans = openPlans()

        plans.tap(R.id.btnContinueBasic)

        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeDrawerActivity::class.java.name, home.component!!.className)
        // Continue passes the same loginsuccess extra on and closes the plans screen.
        assertEquals("stat1", home.getStringExtra("loginsuccess"))
        assertTrue(plans.isFinishing)
    }

    @Test
    fun aSubscriberCancelsOnTheStoresPageForTheirPlan() {
        // With unlimited marked owned, the cancel link targets that product on the store's
        // subscriptions page.
        BillingProcessor.markOwnedForTest("unlimited")
        val plans = openPlans()

        plans.tap(R.id.tv_cancel_sub)
        val page = follow(CancelSubscription::class.java)

        val url = "https://play.google.com/store/account/subscriptions?sku=unlimited&package=${app.packageName}"
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.mwebView)).lastLoadedUrl)
        assertEquals(app.getString(R.string.cancel_subscription), page.text(R.id.header_title))
    }

    @Test
    fun selectAllDocumentsAsksAFreeUserToUpgrade() {
        allFilesAccess()
        val home = openHome()
        home.findViewById<View>(R.id.lay_homeellipsedocs).performClick()
        val picker = follow(DashboardMainActivity::class.java)
        settle(300)
        // Searches the picker's fragments and their direct child fragments for the documents
        // fragment.
        val docs = picker.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it is DocumentFilesFragment } as Fragment

        docs.requireView().findViewById<View>(R.id.selectcheck).performClick()
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("Upgrade your plan with premium to use select all feature", prompt.text(R.id.desc_TV))
        // The prompt's button opens the plans screen with fromDashboard set to "1", and the picker
        // finishes behind it.
        prompt.findViewById<View>(R.id.permission_btn).performClick()

        val plans = shadowOf(app).nextStartedActivity
        assertEquals(InAppPurchases::class.java.name, plans.component!!.className)
        assertEquals("1", plans.getStringExtra("fromDashboard"))
        assertTrue(picker.isFinishing)
    }
}

/**
 * Reads a dialog's text view as a String, for the upgrade prompt.
 */
fun android.app.Dialog.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()
