/*
 * These tests delete cloud items through the restore screen's overflow menu. Using CloudHost, each
 * test signs in u1 and fills the bucket with backup("u1"), two objects in each of six categories,
 * so 12 keys. It picks rows on the restore tabs, chooses Delete, waits for ConfirmDeleteActivity's
 * rows and confirms through its dialog. The bucket files are then read back with keys("u1").
 * Because deletion finishes after the next screen starts, each check polls with until, and where a
 * count must stay put it sleeps 100 ms and counts again.
 */
package com.example.backupapp.restore

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.R
import com.example.backupapp.idle
import com.example.backupapp.until
import com.example.backupapp.untilConfirmRows
import com.example.backupapp.ui.activity.ConfirmDeleteActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.mckrpk.animatedprogressbar.AnimatedProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

/** Chosen cloud items are deleted from the bucket, the rest stays. */
@RunWith(RobolectricTestRunner::class)
class DeleteTest : CloudHost() {

    /** The restore screen's overflow menu, item "Delete". */
    private fun deleteFromMenu(restore: Activity) {
        // This taps the overflow icon and then the popup's first entry, which is Delete.
        restore.findViewById<View>(R.id.iv_pass_three).performClick()
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)
        idle()
    }

    private fun openConfirm(): ConfirmDeleteActivity {
        // This opens the intent that Delete started and waits for the confirm screen to bind its
        // rows.
        val confirm = open(ConfirmDeleteActivity::class.java, nextScreen())
        untilConfirmRows(confirm)
        idle()
        return confirm
    }

    /** The confirm screen for deleting one backed-up image and one video. */
    private fun imageAndVideoToDelete(): ConfirmDeleteActivity {
        signIn("u1")
        backup("u1")
        val restore = openRestore()
        // The first image row (tab 0) and the first video row (tab 1) are picked.
        pick(tab(restore, 0), 1)
        pick(tab(restore, 1), 1)
        deleteFromMenu(restore)
        return openConfirm()
    }

    private fun confirmDelete(confirm: ConfirmDeleteActivity): Intent {
        confirm.findViewById<View>(R.id.btnConfirmDelete).performClick()
        // The confirm button only opens a dialog. Its delete button is what starts the removal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_btn_item).performClick()
        lateinit var next: Intent
        // Polls until some next screen is started and keeps its intent.
        until("the deletion") { nextScreen()?.also { next = it } != null }
        return next
    }

    @Test
    fun chosenItemsAreDeletedFromTheCloudAndTheRestStays() {
        signIn("u1")
        backup("u1")
        val restore = openRestore()
        // This picks 1 image, both documents and 1 contact, four keys in all, so 12 − 4 = 8 keys
        // remain.
        pick(tab(restore, 0), 1)
        pick(tab(restore, 2), 2)
        pick(tab(restore, 4), 1)
        deleteFromMenu(restore)
        val next = confirmDelete(openConfirm())

        assertEquals(HomeDrawerActivity::class.java.name, next.component!!.className)
        until("the removals") { keys("u1").size == 8 }
        // Picks take the first rows, so a.jpg, d1.pdf, d2.txt and c1.vcf are gone, while b.png and
        // c2.vcf stay.
        assertEquals(listOf("u1/apps/app1.apk", "u1/apps/app2.apk", "u1/audio/s1.mp3", "u1/audio/s2.m4a",
            "u1/contact/c2.vcf", "u1/image/b.png", "u1/video/v1.mp4", "u1/video/v2.mkv"), keys("u1"))
    }

    @Test
    fun aCategoryUntickedOnTheConfirmScreenIsKept() {
        val confirm = imageAndVideoToDelete()
        // Tapping the video row's content at position 1 unticks that category, so only the image
        // goes: 12 − 1 = 11.
        confirm.findViewById<RecyclerView>(R.id.rvAvatar).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.main_content).performClick()
        confirmDelete(confirm)

        until("the removal") { keys("u1").size == 11 }
        // After a short wait the count is still 11, so the video was not removed later either.
        Thread.sleep(100)
        assertEquals(11, keys("u1").size)
        assertEquals(false, "u1/image/a.jpg" in keys("u1"))
    }

    @Test
    fun aCategoryTickedAgainByItsRowAndUntickedByItsBoxIsKept() {
        val confirm = imageAndVideoToDelete()
        val video = confirm.findViewById<RecyclerView>(R.id.rvAvatar).findViewHolderForAdapterPosition(1)!!.itemView
        // The first row tap unticks the video and the second ticks it again. The checkbox tap then
        // unticks it, so the video stays.
        video.findViewById<View>(R.id.main_content).performClick()
        video.findViewById<View>(R.id.main_content).performClick()
        video.findViewById<View>(R.id.confirm_check_others).performClick()
        confirmDelete(confirm)

        until("the removal") { "u1/image/a.jpg" !in keys("u1") }
        Thread.sleep(100)
        assertEquals(11, keys("u1").size)
        assertEquals(true, "u1/video/v1.mp4" in keys("u1"))
    }

    @Test
    fun theConfirmScreenShowsASelectionUnder100MiBAsAShareOf100MiB() {
        deleteFromMenu(tenMiBVideoPicked())

        // The 10 MiB video shows as progress 10, its share of 100 MiB.
        assertEquals(10, openConfirm().findViewById<AnimatedProgressBar>(R.id.confirm_selected_progress).progress)
    }

    @Test
    fun withNothingChosenDeleteOnlyAsksForAChoice() {
        signIn("u1")
        backup("u1")
        deleteFromMenu(openRestore())

        // With nothing picked, Delete shows only the selecte_atleast_one_file toast and starts no
        // screen.
        assertEquals(app.getString(R.string.selecte_atleast_one_file), ShadowToast.getTextOfLatestToast())
        assertNull(nextScreen())
    }
}
