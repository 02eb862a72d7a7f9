/*
 * Checks the backup summary's storage check against what is already in the cloud. A 600 KB photo
 * is picked through the picker and reviewed, and the storage message and confirm button are read
 * after cloudHolds has put an older backup of the same user into the bucket. The second test fires
 * the network callbacks the app registered, lost and then available, to check that regaining the
 * network does not re-enable confirm once the plan is full.
 */
package com.example.backupapp.backup

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.example.backupapp.R
import com.example.backupapp.settle
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The summary weighs the picked files against the room left in the plan. */
@RunWith(RobolectricTestRunner::class)
class QuotaTest : BackupHost() {

    @Test
    fun confirmIsAllowedWhileThePlanHasRoomAndBlockedOnceTheCloudFillsIt() {
        photo("big.jpg", 600 * 1024)
        var summary = pickPhotoAndReview()
        assertEquals(app.getString(R.string.storage_success), summary.findViewById<TextView>(R.id.tvStorageMessage).text)
        assertTrue(summary.findViewById<View>(R.id.btnConfirmBackup).isEnabled)
        // Going back leaves this summary so that a fresh pick can be reviewed once the cloud
        // content changes.
        summary.findViewById<View>(R.id.imgBack).performClick()

        // With GB - 512 KB already stored, the test expects 512 * 1024 bytes left, shown as 0.50
        // MB. The 600 * 1024-byte photo does not fit, so the error message shows and confirm is
        // disabled.
        cloudHolds(GB - 512 * 1024)
        summary = pickPhotoAndReview()
        assertEquals("0.50 MB", summary.findViewById<TextView>(R.id.tvAvailableSpace).text)
        assertEquals(app.getString(R.string.storage_error), summary.findViewById<TextView>(R.id.tvStorageMessage).text)
        assertFalse(summary.findViewById<View>(R.id.btnConfirmBackup).isEnabled)
    }

    @Test
    fun comingBackOnlineKeepsAFullPlanBlocked() {
        photo("big.jpg", 600 * 1024)
        // With GB already stored, confirm is expected to be disabled from the first review.
        cloudHolds(GB)
        val summary = pickPhotoAndReview()
        assertFalse(summary.findViewById<View>(R.id.btnConfirmBackup).isEnabled)

        // The shadow keeps the callbacks the app registered, and calling them by hand plays a
        // network drop and its return. Each call is followed by settle so the work they post can
        // run before the next step.
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork!!
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        settle(100)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        settle(100)

        assertEquals(app.getString(R.string.storage_error), summary.findViewById<TextView>(R.id.tvStorageMessage).text)
        assertFalse(summary.findViewById<View>(R.id.btnConfirmBackup).isEnabled)
    }

    /** Another backup of this user already in the cloud, [bytes] long. */
    private fun cloudHolds(bytes: Long) = cloudObject("$USER/video/old.mp4", bytes)

    /**
     * Opens a new picker on each call, ticks the first item of the first tab and returns the
     * summary that the pick leads to.
     */
    private fun pickPhotoAndReview(): BackupConfirmationActivity {
        val picker = picker()
        picker.tab(0).tick(0)
        return summary(picker)
    }
}
