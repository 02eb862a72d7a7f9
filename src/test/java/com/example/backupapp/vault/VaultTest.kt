/*
 * Tests the file vault: picked photos move from DCIM into the app's files folder, the vault screen
 * lists them, and they move back out to DCIM/FileVaultData. Each test installs device content and
 * all-files access. It seeds photos that are both written to disk and registered in the media
 * store, and sets a passcode through the lock screens when the vault needs one. addToVault opens a
 * picker screen, waits for its photo grid and taps Add to vault; next then drains started
 * activities to reach a given screen. PickerManager holds the picks statically, so they are
 * cleared after every test.
 */
package com.example.backupapp.vault

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.AppHost
import com.example.backupapp.DeviceContent
import com.example.backupapp.R
import com.example.backupapp.idleUntil
import com.example.backupapp.ui.activity.ChangePasscodeActivity
import com.example.backupapp.ui.activity.ContentBrowserActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.activity.FileVaultActivity
import com.example.backupapp.ui.activity.ListDataActivity
import com.example.backupapp.ui.activity.VaultLockActivity
import com.example.backupapp.ui.fragment.MediaDetailPickerFragment
import com.example.backupapppackzone.utils.PickerManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Picked photos move into the vault, the vault shows them, and they move out to DCIM/FileVaultData. */
@RunWith(RobolectricTestRunner::class)
class VaultTest : AppHost() {
    /**
     * A getter, so the folder is looked up at each use rather than once.
     */
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    @Before
    fun device() {
        // Runs before every test so each starts from the same device content.
        DeviceContent.install()
        allFilesAccess()
    }

    @After
    fun clearPicks() {
        // Clears the static picks and page so no test starts with another's selection.
        PickerManager.resetMedia()
        PickerManager.fragmentNo = null
    }

    @Test
    fun twoPickedPhotosMoveIntoTheVault() {
        setPasscode()
        val photos = photos("a.jpg", "b.jpg")

        addToVault(photos.size)

        assertEquals("File Moved", ShadowToast.getTextOfLatestToast())
        assertFalse(photos.any { it.exists() })
        // Only extensions are compared, since the vaulted names need not match the originals.
        assertEquals(listOf(".jpg", ".jpg"), vault().map { it.name.substring(it.name.lastIndexOf('.')) })
        // The photos' media store rows go along with the files.
        assertEquals(0, mediaRows())
    }

    @Test
    fun thePhonePickerScreenMovesPhotosIntoTheVaultToo() {
        setPasscode()
        val photos = photos("a.jpg")

        // The same move, from the dashboard's picker instead of the content browser.
        addToVault(1, DashboardMainActivity::class.java)

        assertEquals("File Moved", ShadowToast.getTextOfLatestToast())
        assertFalse(photos[0].exists())
        assertEquals(1, vault().size)
        assertEquals(0, mediaRows())
    }

    @Test
    fun thePhonePickerScreenMovesAPhotoWithoutAnExtensionIntoTheVault() {
        setPasscode()
        // A name with no dot, so there is no extension to keep.
        val photos = photos("IMG20240501")

        addToVault(1, DashboardMainActivity::class.java)

        assertEquals("File Moved", ShadowToast.getTextOfLatestToast())
        assertFalse(photos[0].exists())
        assertEquals(1, vault().size)
        assertEquals(0, mediaRows())
    }

    @Test
    fun withoutAPasscodeNothingMovesIntoTheVault() {
        val photos = photos("a.jpg")

        addToVault(1)

        // The toast text, trailing space included, must match exactly.
        assertEquals("Add Passcode First to add data to vault ", ShadowToast.getTextOfLatestToast())
        assertTrue(photos[0].exists())
        // The photo and its media row stay.
        assertEquals(1, mediaRows())
    }

    @Test
    fun theVaultButtonShowsTheVaultedFiles() {
        setPasscode()
        photos("a.jpg", "b.jpg")
        val browser = addToVault(2)

        // The vault button on the browser opens the vault screen.
        browser.findViewById<View>(R.id.iv_filefault).performClick()
        // next skips the screens started in between.
        val vaultScreen = Robolectric.buildActivity(FileVaultActivity::class.java, next(FileVaultActivity::class.java)).setup().get()

        val rows = vaultScreen.findViewById<RecyclerView>(R.id.recycle_filevault)
        val names = vault().map { it.name }.sorted()
        assertEquals(2, names.size)
        assertEquals(2, rows.adapter!!.itemCount)
        // Every vaulted name must have been toasted with the "File name" prefix.
        assertTrue(names.all { ShadowToast.showedToast("File name$it") })
        // The first row shows one of the vaulted names.
        assertTrue(names.contains(rows.getChildAt(0).findViewById<TextView>(R.id.file_name).text.toString()))
    }

    @Test
    fun thePickerScreensVaultButtonOpensTheVaultWhileTheLockIsOn() {
        val dashboard = Robolectric.buildActivity(DashboardMainActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.iv_filefault).performClick()
        // Without a passcode the vault button asks for one first.
        assertEquals(ChangePasscodeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        setPasscode()
        dashboard.findViewById<View>(R.id.iv_filefault).performClick()

        assertEquals(FileVaultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun selectedFilesMoveOutToFileVaultData() {
        setPasscode()
        photos("a.jpg", "b.jpg")
        addToVault(2).findViewById<View>(R.id.iv_filefault).performClick()
        val vaultScreen = Robolectric.buildActivity(FileVaultActivity::class.java, next(FileVaultActivity::class.java)).setup().get()
        val names = vault().map { it.name }.sorted()

        // Tapping a row opens the list screen for the vault's contents.
        vaultScreen.findViewById<RecyclerView>(R.id.recycle_filevault).getChildAt(0).performClick()
        val list = Robolectric.buildActivity(ListDataActivity::class.java, next(ListDataActivity::class.java)).setup().get()
        // Selects all before the remove menu item is clicked.
        list.findViewById<View>(R.id.select_check).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(list).clickMenuItem(R.id.remove)

        assertEquals("File Moved", ShadowToast.getTextOfLatestToast())
        // Files leave the vault under the same names they had inside it.
        assertEquals(names, File(dcim, "FileVaultData").list()!!.sorted())
        assertEquals(emptyList<File>(), vault())
        // Reopens the list from the next list-screen intent started after the move.
        val again = Robolectric.buildActivity(ListDataActivity::class.java, next(ListDataActivity::class.java)).setup().get()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.txt_nodata_available).visibility)
        val selectAll = again.findViewById<View>(R.id.select_check)
        // Toggling select all on and off over an empty list keeps the empty message shown.
        selectAll.performClick()
        selectAll.performClick()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.txt_nodata_available).visibility)
    }

    private fun photos(vararg names: String): List<File> = names.map { name ->
        File(dcim.apply { mkdirs() }, name).apply {
            // 2048 bytes counting up and wrapping at 256, so each file has content.
            writeBytes(ByteArray(2048) { it.toByte() })
            // Registers the file as a JPEG image so the picker can list it.
            DeviceContent.addMedia(this, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg")
        }
    }

    /**
     * Counts all rows in the external files collection; the photos' rows must go when the photos
     * move.
     */
    private fun mediaRows() = app.contentResolver.query(MediaStore.Files.getContentUri("external"), null, null, null, null)!!.use { it.count }

    /** What the vault holds: the app's files folder. */
    private fun vault(): List<File> = app.filesDir.listFiles()!!.toList()

    /**
     * Reads started intents in order until one targets type; the earlier ones are discarded.
     */
    private fun <T> next(type: Class<T>): Intent {
        var intent = shadowOf(app).nextStartedActivity
        while (intent.component?.className != type.name) intent = shadowOf(app).nextStartedActivity
        return intent
    }

    /** A photos tile opens the picker screen on its photo page; the user ticks [count] photos and taps Add to vault. */
    private fun <T : AppCompatActivity> addToVault(count: Int, screen: Class<T>): T {
        // Page 0 is the photo page the picker opens on.
        PickerManager.fragmentNo = 0
        val browser = Robolectric.buildActivity(screen).setup().get()
        var grid: RecyclerView? = null
        // Polls until the fragment exists, has its view, and its grid holds at least count rows.
        idleUntil {
            grid = browser.supportFragmentManager.fragments.filterIsInstance<MediaDetailPickerFragment>()
                .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerview)
            grid.let { it != null && it.childCount >= count }
        }
        // Taps the first count rows, one pick each.
        for (i in 0 until count) grid!!.getChildAt(i).performClick()
        browser.findViewById<View>(R.id.lay_addtovault).performClick()
        // Lets the move run before the caller checks toasts and files.
        shadowOf(Looper.getMainLooper()).idle()
        return browser
    }

    private fun addToVault(count: Int) = addToVault(count, ContentBrowserActivity::class.java)

    /** Turns the app lock on through the vault lock screen. */
    private fun setPasscode() {
        val lock = Robolectric.buildActivity(VaultLockActivity::class.java).setup()
        // Switching the lock on starts the passcode screen that is read below.
        lock.get().findViewById<Switch>(R.id.sw_applock).performClick()
        val passcode = Robolectric.buildActivity(ChangePasscodeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The same four digits are tapped twice.
        AppLockTest.tap(passcode, "1234")
        AppLockTest.tap(passcode, "1234")
        // The lock screen is taken through pause, stop and destroy once the passcode is set.
        lock.pause().stop().destroy()
    }
}
