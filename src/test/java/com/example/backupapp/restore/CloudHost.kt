package com.example.backupapp.restore

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.provider.ContactsContract
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.AppHost
import com.example.backupapp.DeviceContent
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.idle
import com.example.backupapp.until
import com.example.backupapp.untilConfirmRows
import com.example.backupapp.ui.activity.AdvanceRestoreActivity
import com.example.backupapp.ui.activity.ConfirmDeleteActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.RestoreConfirmActivity
import com.example.backupapp.ui.activity.RestoreProgressActivity
import com.example.backupapp.ui.fragment.AdvanceRestoreFragment
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/**
 * A signed-in user whose backup is in the bucket folder (public/<userKey>/<category>/<name>, as the
 * app's upload puts it), on a device with storage, all-files access and the contacts grant. The
 * screen is tall enough for every row of the confirm screens, whose rows are selected as they are
 * bound (the placeholder rows are tall).
 */
@Config(qualifiers = "w411dp-h1800dp")
abstract class CloudHost : AppHost() {
    /** One list per restore tab, in tab order: images, videos, documents, apps, contacts, audio. */
    val lists = intArrayOf(
        R.id.imageListView, R.id.videoListView, R.id.fileDocumentListView,
        R.id.appsListView, R.id.contactListView, R.id.audioListView
    )

    @Before
    fun device() {
        DeviceContent.install()
        allFilesAccess()
        // One million blocks, half of them free and available, so the restore has room on the data
        // partition.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    }

    /** The selections live in process-wide lists; a finished test leaves them empty. */
    @After
    fun forgetSelection() {
        // Both confirm screens keep their selections in companion lists, which outlive the
        // activity and would leak into the next test.
        RestoreManager.clearAll()
        RestoreManager.confirmSelectedMedia.clear()
        RestoreManager.confirmSelectedMediaSize.clear()
        with(RestoreConfirmActivity) {
            listOf(selectedImages, selectedVideos, selectedApps, selectedDocument, selectedContact, selectedAudio,
                imagePathsSize, videoPathsSize, appsFilePathsSize, documentFilePathsSize, audioFilesPathSize,
                contactsFilePathsSize).forEach { it.clear() }
        }
        with(ConfirmDeleteActivity) {
            listOf(selectedImages, selectedVideos, selectedApps, selectedDocument, selectedContact, selectedAudio,
                imagePathsSize, videoPathsSize, appsFilePathsSize, documentFilePathsSize, audioFilesPathSize,
                contactsFilePathsSize).forEach { it.clear() }
        }
        // A null fragmentNo makes openRestore start on the first tab again.
        PickerManager.fragmentNo = null
    }

    fun signIn(userKey: String) = PrefHelper(app).write("userKey", userKey)

    /**
     * By default the content differs for each path, so every restored file can be told apart.
     */
    fun put(user: String, category: String, name: String, content: String = "$user $category $name") =
        File(bucket.root, "public/$user/$category/$name").apply { parentFile!!.mkdirs(); writeText(content) }

    /**
     * vCard lines end in CRLF; the restore imports these two names as contacts.
     */
    fun card(name: String, phone: String) = "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:$name\r\nTEL:$phone\r\nEND:VCARD\r\n"

    /** A backup of two items in each category for [user]. */
    fun backup(user: String) {
        put(user, "image", "a.jpg"); put(user, "image", "b.png")
        put(user, "video", "v1.mp4"); put(user, "video", "v2.mkv")
        put(user, "document", "d1.pdf"); put(user, "document", "d2.txt")
        put(user, "apps", "app1.apk"); put(user, "apps", "app2.apk")
        put(user, "contact", "c1.vcf", card("Ann Lee", "5550101")); put(user, "contact", "c2.vcf", card("Bob Ray", "5550102"))
        put(user, "audio", "s1.mp3"); put(user, "audio", "s2.m4a")
    }

    /** The names the device's contacts list shows. */
    fun contacts(): List<String> = app.contentResolver.query(
        ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts.DISPLAY_NAME), null, null,
        ContactsContract.Contacts.DISPLAY_NAME
    )!!.use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    /**
     * Each key is relative to public/, for example "u1/image/a.jpg", and the keys are sorted.
     */
    fun keys(user: String): List<String> =
        File(bucket.root, "public/$user").walk().filter { it.isFile }
            .map { it.relativeTo(File(bucket.root, "public")).path }.sorted().toList()

    /** The home screen switched to Cloud Storage (CloudGalleryFragment), as the user gets there. */
    fun cloud(): HomeDrawerActivity {
        val home = Robolectric.buildActivity(HomeDrawerActivity::class.java).setup().get()
        idle(200)
        home.findViewById<View>(R.id.cloud_btn).performClick()
        idle(200)
        return home
    }

    /** Restore screen as CloudGalleryFragment opens it (PickerManager.fragmentNo null: first tab). */
    fun openRestore(intent: Intent? = Intent(app, AdvanceRestoreActivity::class.java)) =
        open(AdvanceRestoreActivity::class.java, intent)

    /** u1 signed in with a 10 MiB video in the cloud, picked on the restore screen. */
    fun tenMiBVideoPicked(): AdvanceRestoreActivity {
        signIn("u1")
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        cloudObject("u1/video/clip.mp4", 10L * 1024 * 1024)
        // Tab 1 is the videos tab; only its first row is picked.
        return openRestore().also { pick(tab(it, 1), 1) }
    }

    fun restoreFragment(activity: Activity): AdvanceRestoreFragment =
        (activity as AdvanceRestoreActivity).supportFragmentManager.findFragmentById(R.id.navRestoreContainer)!!
            .childFragmentManager.fragments.first { it is AdvanceRestoreFragment } as AdvanceRestoreFragment

    /** Taps the tab and waits until its page has listed the cloud folder; returns the page. */
    fun tab(activity: Activity, position: Int): View {
        val restore = restoreFragment(activity)
        // Selecting a tab adds its page fragment later, so the loop below waits for it.
        restore.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        idle()
        lateinit var page: View
        until("tab $position lists") {
            val f: Fragment? = restore.childFragmentManager.fragments.firstOrNull {
                it.view?.findViewById<View>(lists[position]) != null
            }
            f?.view?.let { page = it }
            // The && only reads page once f is non-null, and so after it has been set; an empty
            // folder shows rlNoFiles instead of an adapter.
            f != null && (page.findViewById<RecyclerView>(lists[position]).adapter != null ||
                page.findViewById<View>(R.id.rlNoFiles).visibility == View.VISIBLE)
        }
        return page
    }

    /**
     * The page holds exactly one of the tab lists, whichever id is present.
     */
    fun list(page: View): RecyclerView = lists.map { page.findViewById<RecyclerView>(it) }.first { it != null }

    /**
     * Picks rows on the restore screen (tab to number of rows), restores them and confirms: returns
     * the progress screen, which starts downloading.
     */
    fun restore(vararg picks: Pair<Int, Int>): RestoreProgressActivity =
        open(RestoreProgressActivity::class.java, pickAndConfirm(*picks))

    /** As [restore], up to the confirm screen's tap: returns the progress screen's Intent. */
    fun pickAndConfirm(vararg picks: Pair<Int, Int>): Intent? {
        val restore = openRestore()
        for ((position, rows) in picks) pick(tab(restore, position), rows)
        restore.findViewById<View>(R.id.btnQuickRestore).performClick()
        return confirm(nextScreen())
    }

    fun confirm(intent: Intent?): Intent? {
        val confirm = open(RestoreConfirmActivity::class.java, intent)
        untilConfirmRows(confirm)
        // The rows pick their categories as they are drawn.
        until("the confirm screen") {
            // The button is enabled before the rows have finished picking categories, so both
            // conditions are needed.
            confirm.findViewById<View>(R.id.btnConfirmBackup).isEnabled && RestoreManager.confirmSelectedMedia.isNotEmpty()
        }
        confirm.findViewById<View>(R.id.btnConfirmBackup).performClick()
        return nextScreen()
    }

    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)
    /**
     * Set by offline(); online() needs it non-null for activeNetwork!!.
     */
    private var network: NetworkInfo? = null

    fun offline() {
        network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    /** The network comes back: the system tells the registered callbacks. */
    fun online() {
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The shadow does not call these callbacks, so this stands in for the system.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /**
     * findViewHolderForAdapterPosition is null for a row that was never laid out; the tall screen
     * qualifier keeps every row laid out, and !! fails loudly otherwise.
     */
    fun row(page: View, position: Int): View = list(page).findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps the first [n] rows of the page's list. */
    fun pick(page: View, n: Int) {
        for (i in 0 until n) row(page, i).performClick()
        idle()
    }
}
