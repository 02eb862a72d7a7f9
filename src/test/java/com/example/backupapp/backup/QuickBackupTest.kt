/*
 * Drives the quick backup button from the home screen to the backup summary after twoOfEach, then
 * checks the confirm button. With "unlimited" marked owned, confirm leads on to the upload screen.
 * Without it, a dialog offers the upgrade and no screen starts. Both tests share quickBackup,
 * which waits for the button to enable and for the summary rows to fill before returning.
 */
package com.example.backupapp.backup

import android.view.View
import android.widget.TextView
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.backupapp.R
import com.example.backupapp.idleUntil
import com.example.backupapp.settle
import com.example.backupapp.untilConfirmRows
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import com.example.backupapp.ui.activity.UploadConfirmationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Quick backup takes everything on the phone to the summary; going on needs a subscription. */
@RunWith(RobolectricTestRunner::class)
class QuickBackupTest : BackupHost() {

    /**
     * Runs after each test, including the one that marks "unlimited" owned. The test without a
     * subscription expects no product to be owned.
     */
    @After
    fun unsubscribe() = BillingProcessor.markOwnedForTest()

    @Test
    fun quickBackupSumsUpEverythingOnThePhone() {
        BillingProcessor.markOwnedForTest("unlimited")
        // Each of the first five rows is compared only up to " /", so only its count and category
        // are checked.
        val summary = quickBackup()
        // Other: two songs, the contacts' vCard file and this app's own package, whose file here is
        // not named .apk.
        assertEquals(listOf("2 Image", "2 Video", "2 Apps", "2 Documents", "4 Other"),
            (0..4).map { summaryText(summary, it).substringBefore(" /") })

        // Confirm moves on because a subscription is owned; follow then expects the upload screen
        // as the next activity started.
        summary.findViewById<View>(R.id.btnConfirmBackup).performClick()
        follow(UploadConfirmationActivity::class.java)
    }

    @Test
    fun withoutASubscriptionConfirmOffersTheUpgrade() {
        val summary = quickBackup()
        summary.findViewById<View>(R.id.btnConfirmBackup).performClick()

        assertEquals("Upgrade your plan with premium to use quick backup feature",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.desc_TV).text)
        // No next activity means the click stopped at the upgrade dialog instead of opening the
        // upload screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun quickBackup(): BackupConfirmationActivity {
        twoOfEach()
        val home = home()
        val button = home.findViewById<View>(R.id.btnquickbackup)
        // idleUntil returns whether its condition came true, so a quick backup button that never
        // enables fails here rather than at the click.
        assertTrue(idleUntil { button.isEnabled })
        button.performClick()
        val summary = follow(BackupConfirmationActivity::class.java)
        // The summary fills its rows after it opens. Waiting for the rows and then settling lets
        // them finish before the test reads their text.
        untilConfirmRows(summary)
        idleUntil { summaryRow(summary, 0) != null }
        settle(300)
        return summary
    }
}
