/*
 * These tests build screens with Robolectric and tap views with performClick. They read results
 * from ShadowDialog, from the shadow application's next started activity and from view text.
 * Permission answers are handed over by calling onRequestPermissionsResult directly, after the
 * activity's pending-request flag has been cleared by reflection. The offline test swaps
 * RetrofitHelper.baseUrl, the active network and the default uncaught-exception handler, and
 * restores all three. Tests that set PickerManager.fragmentNo reset it to null.
 */
package com.example.backupapp.misc

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.backupapp.AppHost
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.idle
import com.example.backupapp.idleUntil
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import com.example.backupapp.ui.activity.CongratsActivity
import com.example.backupapp.ui.activity.ContentBrowserActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.material.tabs.TabLayout
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Permission prompts, the no-internet dialog, the success screen and the content browser. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppHost() {

    @Test
    fun withoutFileAccessATileAsksAndOpensTheAllFilesSetting() {
        // Revoking all-files access makes the image tile ask for it first.
        allFilesAccess(false)
        val home = home()
        home.findViewById<View>(R.id.lay_homeellipseimage).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        // The prompt's body shows the strdialogue string.
        assertEquals(app.getString(R.string.strdialogue), dialog.findViewById<TextView>(R.id.content).text.toString())
        dialog.findViewById<View>(R.id.permission_btn).performClick()
        val settings = shadowOf(app).nextStartedActivity
        // The dialog's button opens this app's own all-files-access settings page (a package: URI)
        // and dismisses the prompt.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theContactsPromptAsksTheSystemAndAfterRepeatedRefusalsOpensTheAppSettings() {
        // File access is granted here, so the only prompt left is the one for contacts.
        allFilesAccess()
        val home = home()
        // The welcome dialog of the first visit leads on to the contacts prompt.
        ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.next_btn_thanks) != null }
            .findViewById<View>(R.id.next_btn_thanks).performClick()
        // The latest dialog is the contacts prompt opened by the welcome dialog's button.
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("Contacts Permission", prompt.findViewById<TextView>(R.id.allow_access).text.toString())
        prompt.findViewById<View>(R.id.permission_btn).performClick()
        // The user refuses for good ("don't ask again"), three times; the contacts tile asks again.
        repeat(3) { n ->
            if (n > 0) {
                // In rounds two and three the prompt is opened again from the contacts tile.
                home.findViewById<View>(R.id.lay_homeellipsecontacts).performClick()
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.permission_btn).performClick()
            }
            // The shadow records the last request's permissions and code, which are reused when
            // the answer is delivered.
            val asked = shadowOf(home).lastRequestedPermission
            assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_CONTACTS))
            // Robolectric records a permission request as a started activity. Reading it here
            // consumes it, so the null check below only sees starts caused by the refusal.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
            // Every requested permission is answered as denied.
            val refused = IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
            // Delivering the answer ends the pending request, as the system does.
            ReflectionHelpers.setField(home, "mHasCurrentPermissionsRequest", false)
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused)
            // The first two refusals (n = 0 and n = 1) start nothing. The third falls through to
            // the settings check below.
            if (n < 2) assertNull(shadowOf(app).nextStartedActivity)
        }
        // After the third refusal the app opens its own application-details settings page.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun grantingContactsFromTheContactsTileOpensTheContactsPage() {
        allFilesAccess()
        Extentions.setPreference(app, "isStartDialog", "1")
        val home = home()
        home.findViewById<View>(R.id.lay_homeellipsecontacts).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permission_btn).performClick()
        // The request is captured before the grant, so its code and permissions can be answered
        // below.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        // The user allows it; delivering the answer ends the pending request, as the system does.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        ReflectionHelpers.setField(home, "mHasCurrentPermissionsRequest", false)
        // Every requested permission is answered as granted.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        // nextScreen() returns the intent that the grant started, and that intent is built into
        // the real picker screen.
        val picker = open(DashboardMainActivity::class.java, nextScreen())
        // The picker's pager opens on page index 4.
        assertEquals(4, picker.findViewById<ViewPager>(R.id.viewPager).currentItem)
        PickerManager.fragmentNo = null
    }

    @Test
    fun offlineTheBackupConfirmationShowsTheNoInternetDialogAndAsksTheBackendWhenBackOnline() {
        PrefHelper(app).write("userKey", "u1")
        // A single 300 MiB object, 314,572,800 bytes, is stored in u1's image folder.
        cloudObject("u1/image/big.jpg", 300L * 1024 * 1024)
        PickerManager.userPlanSize = 1024L * 1024 * 1024
        // Zero local free space means the figure shown later has to come from the backend.
        PickerManager.cloudAvailableSpace = 0
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is saved so it can be restored once the screen is offline.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Offline the backend can't be reached: its calls fail with an IOException, which must not go uncaught.
        val backend = RetrofitHelper.baseUrl
        // ServerSocket(0) takes a free port and closes it again. Nothing listens there, so backend
        // calls are refused while the screen is offline.
        RetrofitHelper.baseUrl = "http://localhost:${ServerSocket(0).use { it.localPort }}/"
        // Uncaught throwables are collected instead of crashing the run. The original handler is
        // put back in finally.
        val thrown = mutableListOf<Throwable>()
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        val confirm = try {
            // This waits at most 1000 for a throwable, or ends early as soon as one arrives.
            Robolectric.buildActivity(BackupConfirmationActivity::class.java, Intent(app, BackupConfirmationActivity::class.java)).setup().get()
                .also { idleUntil(1000) { thrown.isNotEmpty() } }
        } finally { Thread.setDefaultUncaughtExceptionHandler(crash) }
        // Comparing with an empty list prints any collected throwables when the check fails.
        assertEquals(emptyList<Throwable>(), thrown)

        // The screen's progress dialog may come and go meanwhile; this is the no-internet one.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_package) != null }
        // While offline, the dialog stays up, the storage message reads no_inter_message and the
        // confirm button is disabled.
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.no_inter_message), confirm.findViewById<TextView>(R.id.tvStorageMessage).text.toString())
        assertFalse(confirm.findViewById<View>(R.id.btnConfirmBackup).isEnabled)
        // Retry while still offline keeps it up.
        dialog.findViewById<View>(R.id.btn_package).performClick()
        // Retrying while still offline does not dismiss the dialog.
        assertTrue(dialog.isShowing)

        // Back online, the summary asks the backend for the used space: 1 GiB less 300 MiB.
        RetrofitHelper.baseUrl = backend
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Restoring the network info alone does not notify anyone, so each registered callback is
        // told onAvailable.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The plan is 1024 MiB and 300 MiB is used, leaving 724 MiB. 724 / 1024 = 0.707, which is
        // shown as "0.71 GB".
        assertTrue(idleUntil { confirm.findViewById<TextView>(R.id.tvAvailableSpace).text == "0.71 GB" })
        // The no-internet dialog goes away once the figure has arrived.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun afterARestoreTheSuccessScreenSaysSoAndNextGoesHome() {
        // A pending key is seeded to show that the success screen clears deleteKey when it is
        // built.
        RestoreManager.deleteKey.add("u1/video/a.mp4")
        // Status "1" is the restore outcome, which the restore_successful title confirms.
        val congrats = Robolectric.buildActivity(CongratsActivity::class.java, Intent(app, CongratsActivity::class.java).putExtra("status", "1")).setup().get()

        assertEquals(app.getString(R.string.restore_successful), congrats.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(RestoreManager.deleteKey.isEmpty())
        // Next opens the home screen and finishes the success screen.
        congrats.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(HomeDrawerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(congrats.isFinishing)
    }

    @Test
    fun afterABackupAGuestIsToldTheFilesAreForThisGuestOnly() {
        // Status "0" is the backup outcome. A guest gets backup_successful_message.
        Extentions.setPreference(app, "isGuest", "1")
        val guest = Robolectric.buildActivity(CongratsActivity::class.java, Intent(app, CongratsActivity::class.java).putExtra("status", "0")).setup().get()
        assertEquals(app.getString(R.string.backup_successful), guest.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(app.getString(R.string.backup_successful_message), guest.findViewById<TextView>(R.id.tvMessage).text.toString())

        // Once isGuest is "0", a new screen shows the message for a signed-in account.
        Extentions.setPreference(app, "isGuest", "0")
        val user = Robolectric.buildActivity(CongratsActivity::class.java, Intent(app, CongratsActivity::class.java).putExtra("status", "0")).setup().get()
        assertEquals(app.getString(R.string.backup_successful_message_with_gmail), user.findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    @Test
    fun aCloudTileGrantedAllFilesAccessOpensTheContentBrowserOnItsTab() {
        // No all-files access and no welcome dialog, so the video tile's permission prompt is the
        // latest dialog.
        allFilesAccess(false)
        Extentions.setPreference(app, "isStartDialog", "1")
        val home = home()
        home.findViewById<View>(R.id.cloud_btn).performClick()
        idle(100)
        home.findViewById<View>(R.id.cloudlay_homeellipsevideo).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permission_btn).performClick()
        // The settings page is started for a result, so the home screen waits for the answer.
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // The user allows it on the settings screen and comes back.
        allFilesAccess()
        // Handing the result back to the home screen lets it continue to the content browser.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null)

        val browser = open(ContentBrowserActivity::class.java, nextScreen())
        idle(500)
        // The browser has six tabs and opens on index 1, the tab of the video tile.
        assertEquals(6, browser.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertEquals(1, browser.findViewById<ViewPager>(R.id.viewPager).currentItem)
        browser.findViewById<View>(R.id.ivBack).performClick()
        // Back from the browser starts the home screen.
        assertEquals(HomeDrawerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
