/*
 * Runs the backup flow end to end on BackupHost's signed-in phone. Each test seeds files, contacts
 * or apps, goes from Home to the picker, ticks rows and reads the summary's "count kind / size"
 * rows. Two tests then confirm through the upload screen to Congrats and check which files exist
 * under the bucket's public/<user> folder. Another test checks that the summary survives a
 * configuration change.
 */
package com.example.backupapp.backup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.R
import com.example.backupapp.settle
import com.example.backupapp.untilConfirmRows
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import com.example.backupapp.ui.activity.CongratsActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.activity.UploadConfirmationActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The user picks files on the phone and backs them up to the cloud. */
@RunWith(RobolectricTestRunner::class)
class BackupTest : BackupHost() {

    @Test
    fun twoOfEachKindLandInTheUsersCloudFolders() {
        twoOfEach()
        val picker = picker()
        for (tab in 0..5) {
            val list = picker.tab(tab)
            // The apps tab also lists this app itself.
            list.tick(*(0 until list.adapter!!.itemCount).filter { tab != 3 || appName(list, it).startsWith("App ") }.toIntArray())
        }
        // Sizes are bytes divided by 1024, shown to two decimals: images 3000 = 2.93 KB, videos
        // 9000 = 8.79 KB, apps 2700 = 2.64 KB, documents 1500 = 1.46 KB. Other counts three items,
        // and the two songs' 2100 bytes leave about 120 bytes of 2.17 KB for the third.
        val summary = summary(picker)
        assertEquals(listOf("2 Image / 2.93 KB", "2 Video / 8.79 KB", "2 Apps / 2.64 KB", "2 Documents / 1.46 KB", "3 Other / 2.17 KB"),
            (0..4).map { summaryText(summary, it) })

        summary.findViewById<View>(R.id.btnConfirmBackup).performClick()
        follow(UploadConfirmationActivity::class.java)
        val congrats = follow(CongratsActivity::class.java)

        assertEquals(app.getString(R.string.backup_successful), congrats.findViewById<TextView>(R.id.tvTitle).text)
        // The cloud must hold exactly these eleven files. The vCard's expected length is read from
        // the uploaded file itself, so only its path is fixed here, and its text is checked below.
        val cloud = File(bucket.root, "public/$USER")
        assertEquals(setOf("image/p1.jpg" to 1000L, "image/p2.jpg" to 2000L, "video/v1.mp4" to 3000L, "video/v2.mp4" to 6000L,
            "document/d1.pdf" to 500L, "document/d2.pdf" to 1000L, "apps/App 1.apk" to 900L, "apps/App 2.apk" to 1800L,
            "audio/s1.mp3" to 700L, "audio/s2.mp3" to 1400L, "contact/contactfiles.vcf" to File(cloud, "contact/contactfiles.vcf").length()),
            cloud.walk().filter { it.isFile }.map { it.relativeTo(cloud).path to it.length() }.toSet())
        val cards = File(cloud, "contact/contactfiles.vcf").readText()
        // Both contacts are in one vCard file; 5550102 is Person 2's number, so this shows the
        // second card was written too.
        assertTrue(cards, cards.contains("FN:Person 1") && cards.contains("TEL:5550102"))
    }

    @Test
    fun withNothingPickedQuickBackupAsksForAFile() {
        twoOfEach()
        val picker = picker()
        // This only waits for the photo list to load and ticks nothing, so Quick Backup must show
        // the toast and start no screen.
        picker.tab(0)
        picker.findViewById<View>(R.id.btnQuickBackup).performClick()
        settle(200)

        assertEquals(app.getString(R.string.selecte_atleast_one_file), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aPhotoUntickedAfterReviewingStaysOffTheCloud() {
        photo("p1.jpg")
        photo("p2.jpg")
        var picker = picker()
        picker.tab(0).tick(0, 1)
        var summary = summary(picker)
        // Two default 1000-byte photos make 2000 bytes, which is 1.95 KB.
        assertEquals("2 Image / 1.95 KB", summaryText(summary, 0))

        // The image row's icon returns to the picker with the earlier ticks kept, so ticking row 0
        // again removes one photo. That leaves 1000 bytes, or 0.98 KB.
        summaryRow(summary, 0)!!.findViewById<View>(R.id.layout_cardIcon).performClick()
        picker = follow(DashboardMainActivity::class.java)
        picker.tab(0).tick(0)
        summary = summary(picker)
        assertEquals("1 Image / 0.98 KB", summaryText(summary, 0))
        summary.findViewById<View>(R.id.btnConfirmBackup).performClick()
        follow(UploadConfirmationActivity::class.java)
        follow(CongratsActivity::class.java)

        assertEquals(listOf("p1.jpg"), File(bucket.root, "public/$USER/image").list()!!.toList())
    }

    @Test
    fun anUpperCaseJpgCountsAsAnImageAndTheTotalKeepsAcrossARotation() {
        photo("DSC0001.JPG")
        val picker = picker()
        picker.tab(0).tick(0)
        picker.findViewById<View>(R.id.btnQuickBackup).performClick()
        // The summary is built from the next started Intent rather than with follow, so the test
        // keeps the controller it needs for recreate.
        val screen = Robolectric.buildActivity(BackupConfirmationActivity::class.java, nextStarted()).setup()
        untilConfirmRows(screen.get())
        assertEquals("1 Image / 0.98 KB", summaryText(screen.get(), 0))
        val total = screen.get().findViewById<TextView>(R.id.txtStorageData).text.toString()

        // A configuration change: the summary is made again from the same selection.
        screen.recreate()
        untilConfirmRows(screen.get())
        settle(300)
        assertEquals(total, screen.get().findViewById<TextView>(R.id.txtStorageData).text.toString())
        // imagePathsSize belongs to the class, not the instance, so a rebuild that re-added the
        // photo would make it 2.
        assertEquals(1, BackupConfirmationActivity.imagePathsSize.size)
        assertEquals("1 Image / 0.98 KB", summaryText(screen.get(), 0))
    }

    /**
     * Scrolls first so the row has a bound view holder before its app name is read.
     */
    private fun appName(list: RecyclerView, i: Int): String {
        list.scrollToPosition(i)
        settle(30)
        return list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.txtAppName).text.toString()
    }
}
