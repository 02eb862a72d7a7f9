/*
 * Drives quick restore end to end against the cloud store that CloudHost provides, checking who
 * may restore and whose files are touched. Each test signs in, seeds cloud objects with put or
 * backup, and taps the quick restore button on the cloud screen. It then polls with until for the
 * next screen, a toast or a change in files. The subscriber test marks the "unlimited" product as
 * owned and clears that mark in finally, so the other tests run as free users.
 */
package com.example.backupapp.restore

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.backupapp.R
import com.example.backupapp.until
import com.example.backupapp.untilConfirmRows
import com.example.backupapp.ui.activity.CongratsActivity
import com.example.backupapp.ui.activity.RestoreConfirmActivity
import com.example.backupapp.ui.activity.RestoreProgressActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Quick restore brings back everything the user has in the cloud, and nothing of anyone else's. */
@RunWith(RobolectricTestRunner::class)
class QuickRestoreTest : CloudHost() {

    @Test
    fun aSubscriberGetsBackAllOfTheirOwnBackupButNoOtherUsersFiles() {
        // Wrapped in try/finally so the no-argument call below runs even when an assertion fails.
        BillingProcessor.markOwnedForTest("unlimited")
        try {
            signIn("u1")
            backup("u1")
            // "u12" starts with "u1", so these objects would be caught by any listing that matches
            // keys by plain prefix; they must stay out of the restore and survive it.
            put("u12", "image", "x.jpg"); put("u12", "contact", "z.vcf", card("Zed", "5550199"))
            cloud().findViewById<View>(R.id.btnQuickRestore).performClick()
            lateinit var next: Intent
            // nextScreen gives null until a screen has been started; the also block captures the
            // first non-null intent into the lateinit before the poll ends.
            until("the cloud listing") { nextScreen()?.also { next = it } != null }
            // A missing extra would read as the default 0 and fail here.
            assertEquals(2, next.getIntExtra("quickRestore", 0))
            // The progress screen is opened with the intent that confirm builds from the listing.
            open(RestoreProgressActivity::class.java, confirm(next))
            lateinit var done: Intent
            until("the restore to finish") { nextScreen()?.also { done = it } != null }
            // Only u1's two contacts are expected, in this order; Zed from u12 must not appear.
            until("the contacts import") { contacts() == listOf("Ann Lee", "Bob Ray") }

            assertEquals(CongratsActivity::class.java.name, done.component!!.className)
            val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // Exactly the four media files from u1's backup, with u12's x.jpg absent.
            assertEquals(setOf("a.jpg", "b.png", "v1.mp4", "v2.mkv"), pictures.list()!!.toSet())
            val saved = File(Environment.getExternalStorageDirectory(), "BackupAppAndroid")
            assertEquals(8, saved.walk().count { it.isFile })
            // After the restore, u1's cloud copies are deleted; this is polled since it may finish
            // after the Congrats screen is started.
            until("the cloud copies to go") { keys("u1").isEmpty() }
            // u12's two objects remain untouched.
            assertEquals(listOf("u12/contact/z.vcf", "u12/image/x.jpg"), keys("u12"))
        } finally {
            BillingProcessor.markOwnedForTest()
        }
    }

    @Test
    fun withoutASignedInUserQuickRestoreFindsNothingAndTouchesNoOnesFiles() {
        // An empty user key must match none of u1's objects.
        signIn("")
        put("u1", "image", "a.jpg")
        cloud().findViewById<View>(R.id.btnQuickRestore).performClick()
        until("the answer") { ShadowToast.showedToast("Does not have any cloud data") }

        assertNull(nextScreen())
        // u1's object is still in the cloud after the failed lookup.
        assertEquals(listOf("u1/image/a.jpg"), keys("u1"))
    }

    @Test
    fun aFreeUserIsAskedToUpgradeAndNothingIsRestored() {
        signIn("u1")
        put("u1", "image", "a.jpg")
        cloud().findViewById<View>(R.id.btnQuickRestore).performClick()
        lateinit var next: Intent
        until("the cloud listing") { nextScreen()?.also { next = it } != null }
        val confirm = open(RestoreConfirmActivity::class.java, next)
        // Waits for the rows to load before the confirm button is checked.
        untilConfirmRows(confirm)
        until("the confirm screen") { confirm.findViewById<View>(R.id.btnConfirmBackup).isEnabled }
        confirm.findViewById<View>(R.id.btnConfirmBackup).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Upgrade your plan with premium to use quick restore feature",
            dialog.findViewById<TextView>(R.id.desc_TV).text.toString())
        // No restore screen starts, the confirm screen stays open, and u1's object remains.
        assertNull(nextScreen())
        assertFalse(confirm.isFinishing)
        assertEquals(listOf("u1/image/a.jpg"), keys("u1"))
    }
}
