package com.example.backupapp.backup

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.backupapp.R
import com.example.backupapp.settle
import com.example.backupapp.until
import com.example.backupapp.ui.activity.CongratsActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.UploadConfirmationActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The upload screen shows progress and can pause, resume and cancel. */
@RunWith(RobolectricTestRunner::class)
class UploadControlTest : BackupHost() {
    /**
     * A getter, so the path follows this test's bucket root. The uploaded object lands under
     * public/<user>/video/.
     */
    private val target get() = File(bucket.root, "public/$USER/video/big.mp4")

    @Test
    fun pauseHoldsTheUploadAndResumeFinishesIt() {
        val upload = uploadBigVideo()
        val pause = upload.findViewById<TextView>(R.id.btnPause)
        pause.performClick()
        assertEquals(app.getString(R.string.resume), pause.text)
        // While paused, half a second passes with no finished file and no next screen, and the
        // progress still reads as a percent.
        settle(500)
        assertFalse(target.exists())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(upload.findViewById<TextView>(R.id.percent_tv).text.endsWith("%"))

        pause.performClick()
        assertEquals(app.getString(R.string.pause), pause.text)
        follow(CongratsActivity::class.java)
        // After resuming, all 128 MB arrive in the target.
        assertEquals(128 * MB, target.length())
        assertEquals("1/1", upload.findViewById<TextView>(R.id.remainingtime).text)
    }

    @Test
    fun cancelDropsTheUploadAndGoesHome() {
        val upload = uploadBigVideo()
        upload.findViewById<View>(R.id.btnCancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_).performClick()

        follow(HomeDrawerActivity::class.java)
        // The part file may go after the home screen opens, so this waits for it rather than
        // checking once.
        until("the part file to go") { parts().isEmpty() }
        assertFalse(target.exists())
    }

    /**
     * In-progress part files sit in .transfers; a missing folder gives a null listing and counts
     * as empty.
     */
    private fun parts() = File(bucket.root, ".transfers").listFiles()?.toList() ?: emptyList()

    /** A 128 MB video picked and confirmed; gives the upload screen once the file is on its way. */
    private fun uploadBigVideo(): UploadConfirmationActivity {
        video("big.mp4", 128 * MB)
        val picker = picker()
        picker.tab(1).tick(0)
        val summary = summary(picker)
        summary.findViewById<View>(R.id.btnConfirmBackup).performClick()
        val upload = follow(UploadConfirmationActivity::class.java)
        // The copy feeds the main looper as it goes, so run it one task at a time, looking after
        // each for the file to be under way, as a user would see it start and then tap.
        val looper = shadowOf(Looper.getMainLooper())
        // A 10 second cap, so a stalled upload fails the assert below instead of hanging.
        val end = System.currentTimeMillis() + 10000
        // If the whole file lands before any part file is seen, the loop stops and the assert
        // below fails.
        while (parts().isEmpty() && !target.exists() && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(1) else looper.runOneTask()
            // Short sleeps give the copy time to create its part file before the next main-looper
            // task runs.
            for (wait in 1..5) if (parts().isEmpty()) Thread.sleep(1)
        }
        assertTrue("the upload did not start", parts().isNotEmpty())
        return upload
    }
}
