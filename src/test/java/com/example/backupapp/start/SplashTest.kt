/*
 * Checks where the launcher goes. Online it moves to Get Started once the looper has run on with
 * no ad, and a subscriber moves on almost at once. Offline it shows a dialog whose cancel button
 * closes the splash with nothing started.
 */
package com.example.backupapp.start

import android.content.Context
import android.net.ConnectivityManager
import android.widget.ImageView
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.idle
import com.example.backupapp.ui.activity.GetStartedActivity
import com.example.backupapp.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher checks the network and consent, then moves on to Get Started. */
@RunWith(RobolectricTestRunner::class)
class SplashTest : AppHost() {

    @Test
    fun onlineTheSplashMovesOnToGetStartedWhenNoAdFills() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The looper is advanced 2100 ms, after which Get Started must have been started.
        idle(2100)

        assertEquals(GetStartedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aSubscriberMovesOnWithoutWaitingForAnAd() {
        BillingProcessor.markOwnedForTest("unlimited")
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // Only 100 ms pass, so moving on cannot depend on the longer wait the first test runs
            // through.
            idle(100)

            assertEquals(GetStartedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            // In finally, so the ownership mark does not carry into other tests.
            BillingProcessor.markOwnedForTest()
        }
    }

    @Test
    fun offlineTheNoNetworkDialogShowsAndCancelEndsTheApp() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2100)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<ImageView>(R.id.ic_cancel).performClick()

        assertTrue(splash.isFinishing)
        // Cancel finishes the splash without starting Get Started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
