/*
 * These tests deliver push messages to MyFcmListenerService and read the notifications the
 * NotificationManager holds. They also drive an upload and a restore from their confirm screens to
 * the progress screen. The main looper is stepped until the transfer notification with id 1251
 * appears. Then each test waits for the screen to finish and checks that this notification has
 * been removed. An @After hook clears the process-wide PickerManager and RestoreManager selections
 * and the plan size, so each test starts with nothing selected.
 */
package com.example.backupapp.misc

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.backupapp.AppHost
import com.example.backupapp.DeviceContent
import com.example.backupapp.R
import com.example.backupapp.fcm.MyFcmListenerService
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.idleUntil
import com.example.backupapp.untilConfirmRows
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import com.example.backupapp.ui.activity.RestoreConfirmActivity
import com.example.backupapp.ui.activity.RestoreProgressActivity
import com.example.backupapp.ui.activity.UploadConfirmationActivity
import com.example.backupapppackzone.utils.PickerManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push message, the transfer progress and the upgrade-plan notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppHost() {
    /**
     * This getter asks the context for the service on each use.
     */
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    @After
    fun clearSelections() {
        PickerManager.resetMedia()
        PickerManager.resetSelectionForHome()
        PickerManager.resetSelection()
        PickerManager.confirmSelectedMedia.clear()
        PickerManager.confirmSelectedMediaSize.clear()
        PickerManager.userPlanSize = 0
        RestoreManager.clearAll()
        RestoreManager.confirmSelectedMedia.clear()
        RestoreManager.confirmSelectedMediaSize.clear()
    }

    /** A message as the system hands it to the app's messaging service. */
    private fun deliver(vararg data: Pair<String, String>): MyFcmListenerService {
        // The intent has the shape of a messaging event aimed at the app's service, with a sender
        // in "from". Each pair is added as a string extra.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFcmListenerService::class.java)
            .putExtra("from", "1234567890")
        data.forEach { intent.putExtra(it.first, it.second) }
        // create() followed by startCommand(0, 1) hands the intent to the service. The service
        // instance is returned so its shadow can be inspected.
        return Robolectric.buildService(MyFcmListenerService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** Runs the main thread one task at a time until the transfer notification is up. */
    private fun progressNotification(): Notification? {
        // This loop takes at most 1000 steps. Each step runs one queued main-thread task, or
        // sleeps 10 ms when the queue is empty so background work can post. After every step it
        // looks for id 1251, catching the notification at its first posting. It returns null after
        // the last step, which makes the callers' !! fail.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1000) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
            manager.activeNotifications.firstOrNull { it.id == 1251 }?.let { return it.notification }
        }
        return null
    }

    /**
     * The RemoteViews content view is inflated into a throwaway FrameLayout so the test can read
     * its TextViews.
     */
    private fun texts(notification: Notification): View = notification.contentView.apply(app, FrameLayout(app))

    @Test
    fun aPushMessageShowsItsTitleAndBody() {
        deliver("pinpoint.notification.title" to "Hi", "pinpoint.notification.body" to "There")

        // single() also asserts that exactly one notification with id 2 was posted.
        val shown = manager.activeNotifications.single { it.id == 2 }.notification
        assertEquals("my_channel_01", shown.channelId)
        assertEquals("Hi", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("There", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aPushMessageWithoutThePinpointKeysShowsNothing() {
        val service = deliver("message" to "Hi")

        // A message without the pinpoint keys produces neither a foreground notification nor a
        // posted one.
        assertNull(shadowOf(service).lastForegroundNotification)
        assertEquals(0, manager.activeNotifications.size)
    }

    /**
     * The tall screen lets the confirm screen bind every row, and the rows select their categories
     * as they are drawn.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun anUploadPostsItsProgressUntilItEnds() {
        DeviceContent.install()
        PrefHelper(app).write("userKey", "u1")
        // 1 shl 30 is 1,073,741,824 bytes, a 1 GiB plan, far above the 4,000,000 bytes of the two
        // files.
        PickerManager.userPlanSize = 1L shl 30
        for (name in listOf("a.mp4", "b.mp4")) {
            val file = File(app.getExternalFilesDir(null), name).apply { writeBytes(ByteArray(2_000_000)) }
            // Each file is registered as device media and added to the picker selection along with
            // its length.
            PickerManager.add(DeviceContent.addMedia(file, 3, "video/mp4"), file.length(), 2)
        }
        val confirm = Robolectric.buildActivity(BackupConfirmationActivity::class.java, Intent(app, BackupConfirmationActivity::class.java)).setup().get()
        untilConfirmRows(confirm)
        // The confirm button is tapped only once it is enabled and the bound rows have filled
        // confirmSelectedMedia.
        idleUntil { confirm.findViewById<View>(R.id.btnConfirmBackup).isEnabled && PickerManager.confirmSelectedMedia.isNotEmpty() }
        confirm.findViewById<View>(R.id.btnConfirmBackup).performClick()
        // The intent started by the confirm tap is built into the real progress screen.
        val upload = Robolectric.buildActivity(UploadConfirmationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val notification = progressNotification()!!
        assertEquals("Restore", notification.channelId)
        val text = texts(notification).findViewById<TextView>(R.id.progress_percentage).text.toString()
        // The first posting is caught, so its percentage is still low. For example "37%" becomes
        // 37, which is in range, and the text is the failure message.
        assertTrue(text, text.removeSuffix("%").toInt() in 0..50)
        // idleUntil returns true once the screen is finishing. At that point the transfer
        // notification must already be gone.
        assertTrue(idleUntil { upload.isFinishing })
        assertNull(manager.activeNotifications.firstOrNull { it.id == 1251 })
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aRestorePostsItsProgressUntilItEnds() {
        allFilesAccess()
        PrefHelper(app).write("userKey", "u1")
        for (name in listOf("a.mp4", "b.mp4")) {
            // Each file becomes a 2,000,000-byte bucket object under u1/video, and its key is
            // queued for restore.
            val file = cloudObject("u1/video/$name", 2_000_000)
            RestoreManager.add("u1/video/$name", file.length(), 2)
        }
        val confirm = Robolectric.buildActivity(RestoreConfirmActivity::class.java, Intent(app, RestoreConfirmActivity::class.java)).setup().get()
        untilConfirmRows(confirm)
        // Only the selection is awaited here. The restore test does not wait for the button to be
        // enabled.
        idleUntil { RestoreManager.confirmSelectedMedia.isNotEmpty() }
        confirm.findViewById<View>(R.id.btnConfirmBackup).performClick()
        val restore = Robolectric.buildActivity(RestoreProgressActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val notification = progressNotification()!!
        assertEquals("Restore", notification.channelId)
        val shown = texts(notification)
        val title = shown.findViewById<TextView>(R.id.notification_title).text.toString()
        // The title is the object's full bucket key, which includes the public/ prefix. Either
        // file may be the first one to post.
        assertTrue(title, title in listOf("public/u1/video/a.mp4", "public/u1/video/b.mp4"))
        val text = shown.findViewById<TextView>(R.id.progress_percentage).text.toString()
        assertTrue(text, text.removeSuffix("%").toInt() in 0..50)
        assertTrue(idleUntil { restore.isFinishing })
        assertNull(manager.activeNotifications.firstOrNull { it.id == 1251 })
    }
}
