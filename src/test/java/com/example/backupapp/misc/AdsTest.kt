/*
 * Three Robolectric tests run real screens through the AppHost helpers and check what each screen
 * does when no ad fills. They check the views a screen shows and the next activity the shadow
 * application recorded. The banner test marks a product owned through
 * BillingProcessor.markOwnedForTest, which affects the whole process, and calls it again in a
 * finally block. The rewarded-ad test sets PickerManager.fragmentNo and puts it back to null at
 * the end.
 */
package com.example.backupapp.misc

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.backupapp.AppHost
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.idle
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.activity.AdvanceRestoreActivity
import com.example.backupapp.ui.activity.GetStartedActivity
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ads never fill here, so every screen must carry on along its own no-ad path. */
@RunWith(RobolectricTestRunner::class)
class AdsTest : AppHost() {

    @Test
    fun theBannerPlaceIsShownToFreeUsersAndHiddenFromSubscribers() {
        // home() builds HomeDrawerActivity and then idles 1.5 s. For a free user the banner frame
        // is visible and holds an AdView as its first child, even though that ad never fills.
        val ads = home().findViewById<FrameLayout>(R.id.adslayout)
        assertEquals(View.VISIBLE, ads.visibility)
        assertTrue(ads.getChildAt(0) is AdView)

        // A second home screen is built after this call, so the check reads the owned state from a
        // screen that was set up after the change.
        BillingProcessor.markOwnedForTest("unlimited")
        try {
            val paid = home().findViewById<FrameLayout>(R.id.adslayout)
            assertEquals(View.GONE, paid.visibility)
            assertEquals(0, paid.childCount)
        } finally {
            // This call sits in finally, so the owned state set above is undone even when an
            // assertion fails.
            BillingProcessor.markOwnedForTest()
        }
    }

    @Test
    fun withNoInterstitialGetStartedOpensThePlansAtOnce() {
        // The preference is written before the activity is built, so its setup already sees it.
        PrefHelper(app).write("isAgree", true)
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java, Intent(app, GetStartedActivity::class.java)).setup().get()
        // 3.1 s of the screen's timers run before the tap, long enough for the interstitial load
        // to have failed.
        idle(3100)
        activity.findViewById<View>(R.id.btnGetStarted).performClick()

        // With no interstitial to show, the tap starts the plans screen directly, passing "0" as
        // fromDashboard.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(InAppPurchases::class.java.name, next.component!!.className)
        assertEquals("0", next.getStringExtra("fromDashboard"))
    }

    @Test
    fun withNoRewardedAdACloudTileOpensItsCategoryOnce() {
        // With all-files access granted, the tile does not stop at the permission dialog (see
        // ScreensTest).
        allFilesAccess()
        // This skips the first-visit welcome dialog, which would otherwise open on top of the home
        // screen.
        Extentions.setPreference(app, "isStartDialog", "1")
        val home = home()
        home.findViewById<View>(R.id.cloud_btn).performClick()
        // This lets the switch to the cloud view settle before its video tile is tapped.
        idle(100)
        home.findViewById<View>(R.id.cloudlay_homeellipsevideo).performClick()

        assertEquals(AdvanceRestoreActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Index 1 is the second restore tab, the tab the video tile asks for.
        assertEquals(1, PickerManager.fragmentNo)
        // The rewarded ad's failed loads keep coming; none of them opens the category again.
        idle(2500)
        // nextStartedActivity consumes the start it returns, so null here means nothing else was
        // started during the 2.5 s of failed loads.
        assertNull(shadowOf(app).nextStartedActivity)
        // fragmentNo is process-wide, so it is reset to keep later tests opening the first tab.
        PickerManager.fragmentNo = null
    }
}
