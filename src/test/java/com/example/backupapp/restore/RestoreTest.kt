/*
 * Runs the restore flow end to end under Robolectric against a local bucket that stands in for the
 * cloud, with the work spread over signIn, put, backup, the restore screens and the progress
 * screen. Each test fills the bucket under a user prefix and opens the restore screen from the
 * dashboard or directly. It then picks rows per tab and runs the progress screen until it starts
 * the next screen. Downloads run off the main thread while the test owns the main looper, so waits
 * poll with until, idleUntil or a hand-run looper loop. Checks cover files on external storage,
 * the keys left under the user's prefix, and the extras sent to the congratulations screen.
 */
package com.example.backupapp.restore

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.anjlab.android.iab.v3.BillingProcessor
import com.example.backupapp.R
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.idle
import com.example.backupapp.idleUntil
import com.example.backupapp.until
import com.example.backupapp.untilConfirmRows
import com.example.backupapp.ui.activity.CongratsActivity
import com.example.backupapp.ui.activity.RestoreConfirmActivity
import com.example.backupapp.ui.activity.RestoreProgressActivity
import com.mckrpk.animatedprogressbar.AnimatedProgressBar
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

/** Browse the cloud by category, restore onto the device, watch and steer it, preview. */
@RunWith(RobolectricTestRunner::class)
class RestoreTest : CloudHost() {

    @Test
    fun theRestoreScreenListsEachCategoryOfTheUsersBackup() {
        signIn("u1")
        backup("u1")
        // "u12" begins with "u1", so this file checks that only u1's own folder is read: the
        // dashboard still counts two images and every tab below still lists two rows.
        put("u12", "image", "other.jpg")
        val home = cloud()
        until("the cloud counts") { home.findViewById<TextView>(R.id.cloudtotal_images).text == "2 images" }
        home.findViewById<View>(R.id.btnAdvanceRestore).performClick()
        val restore = openRestore(nextScreen())

        // The index is the tab position, so the order here fixes the mapping the other tests use:
        // 0 image, 1 video, 2 document, 3 apps, 4 contact, 5 audio.
        for ((position, category) in listOf("image", "video", "document", "apps", "contact", "audio").withIndex()) {
            val page = tab(restore, position)
            assertEquals(2, list(page).adapter!!.itemCount)
            assertEquals("Select all(0/2)", page.findViewById<TextView>(R.id.tvSelectAll).text.toString())
            // The label's total is the category's size in the cloud, from the dashboard's answer.
            val cloudSize = File(bucket.root, "public/u1/$category").listFiles()!!.sumOf { it.length() }
            // The expected total is built with the app's own byte formatter, so the test does not
            // hard-code its rounding; nothing is selected yet, hence the zero size before the
            // slash.
            assertEquals("0.00 KB/" + UploadUtils().getBytesString(cloudSize),
                page.findViewById<TextView>(R.id.tvSelectedSize).text.toString())
        }
    }

    @Test
    fun chosenItemsOfEveryKindComeBackOntoTheDeviceAndLeaveTheCloud() {
        signIn("u1")
        backup("u1")
        // A third image that is left unpicked: at the end it must be the only key left under u1,
        // so picked items are removed from the cloud and unpicked ones are not.
        put("u1", "image", "c.jpg")
        // Two rows on each of the six tabs make twelve items, which the progress counter shows as
        // its total "/12".
        val progress = restore(0 to 2, 1 to 2, 2 to 2, 3 to 2, 4 to 2, 5 to 2)
        lateinit var done: Intent
        // The also block keeps the started intent, since reading nextScreen again would take the
        // next one from the queue.
        until("the restore to finish") { nextScreen()?.also { done = it } != null }
        assertTrue(progress.findViewById<TextView>(R.id.remaining).text.endsWith("/12"))
        // The contact import is still running when the next screen starts, so it is polled on its
        // own.
        until("the contacts import") { contacts() == listOf("Ann Lee", "Bob Ray") }

        assertEquals(CongratsActivity::class.java.name, done.component!!.className)
        assertEquals("1", done.getStringExtra("status"))
        // Images and videos land in the public Pictures folder; the other kinds go to category
        // subfolders under BackupAppAndroid in external storage.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val saved = File(Environment.getExternalStorageDirectory(), "BackupAppAndroid")
        for (file in listOf(File(pictures, "a.jpg"), File(pictures, "b.png"), File(pictures, "v1.mp4"), File(pictures, "v2.mkv"),
            File(saved, "documents/d1.pdf"), File(saved, "documents/d2.txt"), File(saved, "apps/app1.apk"), File(saved, "apps/app2.apk"),
            File(saved, "audio/s1.mp3"), File(saved, "audio/s2.m4a"), File(saved, "contacts/c1.vcf"), File(saved, "contacts/c2.vcf"))) {
            assertTrue("$file restored", file.isFile)
        }
        // A file put without content holds "<user> <category> <name>", so this checks the bytes
        // came from the cloud copy.
        assertEquals("u1 image a.jpg", File(pictures, "a.jpg").readText())
        until("the cloud copies to go") { keys("u1") == listOf("u1/image/c.jpg") }
    }

    @Test
    fun aRestoreCanBePausedAndResumed() {
        signIn("u1")
        // BIG is 33,554,432 bytes, so the download is still under way when the test pauses it.
        cloudObject("u1/video/big.mp4", BIG)
        val progress = startOffline(pickAndConfirm(1 to 1))
        val pause = progress.findViewById<TextView>(R.id.btnPause)
        pause.performClick()
        // The sleep and idle give the download thread and the main looper time to act on the pause
        // before the checks.
        Thread.sleep(300)
        idle(300)

        val movie = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "big.mp4")
        assertEquals("Resume", pause.text.toString())
        // While paused, the file is not yet in Pictures and no next screen has started.
        assertFalse(movie.exists())
        assertNull(nextScreen())
        pause.performClick()
        assertEquals("Pause", pause.text.toString())
        lateinit var done: Intent
        until("the restore to finish") { nextScreen()?.also { done = it } != null }
        assertEquals(CongratsActivity::class.java.name, done.component!!.className)
        // The full 33,554,432 bytes after resuming, so the download went on to the end rather than
        // stopping at the pause.
        assertEquals(BIG, movie.length())
    }

    @Test
    fun aRestoreWhoseConnectionDropsAndComesBackRunsOnce() {
        signIn("u1")
        cloudObject("u1/video/big.mp4", BIG)
        val intent = pickAndConfirm(1 to 1)
        offline()
        open(RestoreProgressActivity::class.java, intent)
        online()
        // The screen runs until it has collected the batch; then the connection drops and comes back.
        val end = System.currentTimeMillis() + 5000
        // RestoreManager.deleteKey fills once the batch is collected; one looper task per pass
        // stops the screen right there, with a five-second cap.
        while (RestoreManager.deleteKey.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(1)
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        offline()
        // onLost is called by hand on each registered callback, with the network taken before
        // going offline.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        online()

        lateinit var done: Intent
        until("the restore to finish") { nextScreen()?.also { done = it } != null }
        assertEquals(CongratsActivity::class.java.name, done.component!!.className)
        // A full second of idling must not start another next screen, so the reconnect did not run
        // the restore again.
        assertFalse("the restore finished again", idleUntil(1000) { nextScreen() != null })
        // A second run of the download would leave a length other than BIG.
        assertEquals(BIG, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "big.mp4").length())
    }

    @Test
    fun namesInCapitalsOrWithoutADotAreSortedAndRestored() {
        signIn("u1")
        put("u1", "image", "DSC0001.JPG")
        put("u1", "audio", "REC20240501")
        val progress = pickAndConfirm(0 to 1, 5 to 1)
        // Only the upper-case .JPG is sorted as an image; the audio name without a dot stays out
        // of the image list.
        assertEquals(listOf("u1/image/DSC0001.JPG"), RestoreConfirmActivity.imagePathsSize)
        open(RestoreProgressActivity::class.java, progress)

        lateinit var done: Intent
        until("the restore to finish") { nextScreen()?.also { done = it } != null }
        assertEquals(CongratsActivity::class.java.name, done.component!!.className)
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        assertEquals("u1 image DSC0001.JPG", File(pictures, "DSC0001.JPG").readText())
        assertTrue(File(Environment.getExternalStorageDirectory(), "BackupAppAndroid/audio/REC20240501").isFile)
        until("the cloud copies to go") { keys("u1").isEmpty() }
    }

    @Test
    fun aPhotoOrVideoInTheCloudCanBePreviewed() {
        signIn("u1")
        // 1536 bytes show as "1.50 Kb" (1536 / 1024) and 3072 as "3.00 Kb"; the name splits at its
        // last dot into "summer.2024" and type "jpg".
        put("u1", "image", "summer.2024.jpg", "x".repeat(1536))
        put("u1", "image", "IMG20240501")
        put("u1", "video", "party.night.mp4", "x".repeat(3072))
        put("u1", "video", "CLIP20240501")
        val restore = openRestore()
        for ((position, container, shown) in listOf(
            Triple(0, R.id.view_detail, listOf("summer.2024", "jpg", "1.50 Kb")),
            Triple(1, R.id.video_detail, listOf("party.night", "mp4", "3.00 Kb"))
        )) {
            val page = tab(restore, position)
            // The rows show the names as the panel does; a name without a dot shows whole.
            val names = (0..1).map { row(page, it).findViewById<TextView>(R.id.thumb_name).text.toString() }
            // Row order is not fixed, so the two names are compared as a set and the dotted row is
            // found by its index.
            assertEquals(setOf(shown[0], listOf("IMG", "CLIP")[position] + "20240501"), names.toSet())
            row(page, names.indexOf(shown[0])).findViewById<View>(R.id.ic_detail).performClick()
            idle()
            val detail = page.findViewById<ViewGroup>(container)
            assertEquals(shown, listOf(R.id.detail_image_name, R.id.type, R.id.size).map { detail.findViewById<TextView>(it).text.toString() })
            detail.findViewById<View>(R.id.ic_close).performClick()
            idle()
            // Closing the panel empties its container rather than hiding it.
            assertEquals(0, detail.childCount)
        }
    }

    @Test
    fun aCancelledRestoreLeavesTheCloudAsItWasAlsoForTheNextRestore() {
        signIn("u1")
        cloudObject("u1/video/big.mp4", BIG)
        put("u1", "image", "a.jpg")
        val progress = startOffline(pickAndConfirm(1 to 1))
        progress.findViewById<View>(R.id.btnPause).performClick()
        Thread.sleep(100)
        idle()
        // Back on the paused progress screen asks first; the dialog's confirm button does the
        // cancel.
        progress.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Cancel Download", dialog.findViewById<TextView>(R.id.cancel_tv).text.toString())
        dialog.findViewById<View>(R.id.cancel_).performClick()
        // The cancel is seen through the progress notification going away.
        until("the cancel") { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1251) == null }

        assertTrue(progress.isFinishing)
        assertNull(nextScreen())
        // A new restore of a.jpg alone after the cancel.
        restore(0 to 1)
        until("the next restore to finish") { nextScreen() != null }
        // Only the image may leave the cloud: the cancelled batch's video must not be deleted by
        // this later run.
        until("the restored image to leave the cloud") { keys("u1") == listOf("u1/video/big.mp4") }
        // A second look after a pause catches a delete that lands late.
        Thread.sleep(100)
        assertEquals(listOf("u1/video/big.mp4"), keys("u1"))
    }

    @Test
    fun aCategoryTileOpensTheRestoreScreenOnItsTabOnce() {
        signIn("u1")
        backup("u1")
        cloud().findViewById<View>(R.id.cloudlay_homeellipsevideo).performClick()
        val restore = openRestore(nextScreen())
        // After 1.5 s of idling no second screen has started, so the tile opens the restore screen
        // once, on tab 1.
        idle(1500)

        assertNull(nextScreen())
        assertEquals(1, restore.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun selectAllIsForSubscribers() {
        signIn("u1")
        backup("u1")
        val page = tab(openRestore(), 2)
        val selectAll = page.findViewById<TextView>(R.id.tvSelectAll)
        // Without a purchase, select all shows the upgrade dialog and selects nothing.
        selectAll.performClick()
        assertEquals("Upgrade your plan with premium to use select all feature",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.desc_TV).text.toString())
        assertEquals("Select all(0/2)", selectAll.text.toString())

        // Marks that product as owned for the test; the call with no arguments in finally clears
        // it, so later tests see no purchase.
        BillingProcessor.markOwnedForTest("contactbackup_monthly")
        try {
            selectAll.performClick()
            assertEquals("Select all(2/2)", selectAll.text.toString())
        } finally {
            BillingProcessor.markOwnedForTest()
        }
    }

    @Test
    fun theConfirmScreenShowsASelectionUnder100MiBAsAShareOf100MiBAndHandsItsSizeOn() {
        val restore = tenMiBVideoPicked()
        restore.findViewById<View>(R.id.btnQuickRestore).performClick()
        val confirm = open(RestoreConfirmActivity::class.java, nextScreen())
        untilConfirmRows(confirm)

        // 10 MiB of a 100 MiB scale gives a progress of 10.
        assertEquals(10, confirm.findViewById<AnimatedProgressBar>(R.id.confirm_selected_progress).progress)
        val button = confirm.findViewById<View>(R.id.btnConfirmBackup)
        // The click is made only once the button is enabled and
        // RestoreManager.confirmSelectedMedia holds the selection.
        until("the confirm button") { button.isEnabled && RestoreManager.confirmSelectedMedia.isNotEmpty() }
        button.performClick()
        // 10L shl 20 is 10,485,760 bytes, the picked video's size passed on as totalSize.
        assertEquals(10L shl 20, nextScreen()!!.getLongExtra("totalSize", -1))
    }


    /**
     * Opens the progress screen while the device is offline, then brings the network back and
     * lets the screen run until the big file's download has started (and no further).
     */
    private fun startOffline(intent: Intent?): RestoreProgressActivity {
        offline()
        val progress = open(RestoreProgressActivity::class.java, intent)
        online()
        val name = progress.findViewById<TextView>(R.id.tvFileName)
        val end = System.currentTimeMillis() + 5000
        // The label shows the cloud key with its "public/" prefix; the loop gives up after five
        // seconds and leaves the result to the caller's checks.
        while (name.text != "public/u1/video/big.mp4" && System.currentTimeMillis() < end) {
            Thread.sleep(1)
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        return progress
    }
}

/**
 * 32 MiB, used wherever a download must still be running while the test pauses, cancels or drops
 * the network.
 */
private const val BIG = 32L * 1024 * 1024
