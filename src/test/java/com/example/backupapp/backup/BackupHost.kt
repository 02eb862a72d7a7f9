package com.example.backupapp.backup

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.AppHost
import com.example.backupapp.DeviceContent
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.idleUntil
import com.example.backupapp.settle
import com.example.backupapp.untilConfirmRows
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.io.RandomAccessFile
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The signed-in user: phone sign-in keeps the number as userKey. */
const val USER = "+15550100"
/**
 * Binary units: MB is 1,048,576 bytes and GB is 1,073,741,824 bytes.
 */
const val MB = 1024L * 1024
const val GB = 1024 * MB

/**
 * Backup tests: a signed-in user on a phone (a common screen size, the system's media scanner)
 * that granted all-files and contacts access, with the 1 GB free plan the app loads at sign-in.
 * The picker state the app keeps for the whole process is cleared after each test, as a new
 * process would start.
 */
@Config(shadows = [DeviceContent.MediaScanner::class], qualifiers = "w411dp-h891dp")
abstract class BackupHost : AppHost() {
    /**
     * The app's external files folder, where the helpers below create the phone's files.
     */
    lateinit var files: File

    @Before
    fun signedInPhone() {
        DeviceContent.install()
        allFilesAccess()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // The user key also names the cloud folder, public/<USER>, that the tests check.
        PrefHelper(app).write("userKey", USER)
        // These preferences are set before any activity is built, so the first screen reads them.
        Extentions.setPreference(app, "isGuest", "0")
        Extentions.setPreference(app, "isStartDialog", "1")
        files = app.getExternalFilesDir(null)!!
    }

    /**
     * PickerManager keeps its state for the whole process. Without this reset, ticks, plan size or
     * cloud totals from one test would leak into the next.
     */
    @After
    fun newProcess() {
        PickerManager.resetMedia()
        PickerManager.resetSelectionForHome()
        PickerManager.resetSelection()
        PickerManager.selectedMedia.clear()
        PickerManager.confirmSelectedMedia.clear()
        PickerManager.confirmSelectedMediaSize.clear()
        PickerManager.cloudAvailableSpace = 0
        PickerManager.cloudTotalUsedSpace = 0
        PickerManager.userPlanSize = 0
        PickerManager.fragmentNo = null
    }

    /**
     * Only the length matters: setLength gives the file exactly [bytes] bytes without the test
     * writing any content.
     */
    fun file(name: String, bytes: Long) = File(files, name).apply { RandomAccessFile(this, "rw").use { it.setLength(bytes) } }
    /**
     * Default sizes are in bytes; each kind passes its own number and mime type to addMedia.
     */
    fun photo(name: String, bytes: Long = 1000) = DeviceContent.addMedia(file(name, bytes), 1, "image/jpeg")
    fun video(name: String, bytes: Long = 3000) = DeviceContent.addMedia(file(name, bytes), 3, "video/mp4")
    fun document(name: String, bytes: Long = 500) = DeviceContent.addMedia(file(name, bytes), 0, "application/pdf")
    fun song(name: String, bytes: Long = 700) = DeviceContent.addMedia(file(name, bytes), 2, "audio/mpeg")

    /** An installed app with a launcher entry whose package file is [apk]. */
    fun installedApp(label: String, apk: File) {
        // The package comes from the label, so "App 1" becomes "org.example.app1".
        val pkg = "org.example." + label.lowercase().replace(" ", "")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; sourceDir = apk.path; publicSourceDir = apk.path; nonLocalizedLabel = label }
        })
        // A MAIN/LAUNCHER activity gives the package a launcher entry, as user-installed apps
        // have.
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Two of each kind the backup offers. */
    fun twoOfEach() {
        // Sizes scale with i: p1 is 1000 bytes and p2 is 2000, v1 3000 and v2 6000, and so on.
        // Images then total 3000 bytes.
        for (i in 1..2) {
            photo("p$i.jpg", 1000L * i)
            video("v$i.mp4", 3000L * i)
            document("d$i.pdf", 500L * i)
            song("s$i.mp3", 700L * i)
            // The numbers are 5550101 and 5550102.
            DeviceContent.addContact("Person $i", "555010$i")
            installedApp("App $i", file("app$i.apk", 900L * i))
        }
    }

    /**
     * Home after sign-in (the plan screen's Continue opens it), with the phone's totals loaded.
     * The user's plan is the 1 GB free plan, as the app's plan load at start leaves it.
     */
    fun home(): HomeDrawerActivity {
        val home = Robolectric.buildActivity(HomeDrawerActivity::class.java,
            Intent(app, HomeDrawerActivity::class.java).putExtra("loginsuccess", "stat1")).setup().get()
        // Waits until the totals replace their "Loading..." placeholder.
        idleUntil { home.findViewById<TextView>(R.id.total_images).text != "Loading..." }
        // Set after the totals have loaded, so this plan size is the one left standing.
        PickerManager.userPlanSize = GB
        return home
    }

    /** Home -> Advanced Backup: the picker. */
    fun picker(): DashboardMainActivity {
        home().findViewById<View>(R.id.btnAdvanceBackup).performClick()
        return follow(DashboardMainActivity::class.java)
    }

    /** Picker -> Quick Backup (the contacts' vCard export first, if any) -> the summary, loaded. */
    fun summary(picker: DashboardMainActivity): BackupConfirmationActivity {
        picker.findViewById<View>(R.id.btnQuickBackup).performClick()
        val summary = follow(BackupConfirmationActivity::class.java)
        untilConfirmRows(summary)
        // The summary has five rows (Image, Video, Apps, Documents, Other). Waits until all five
        // exist and row 0 is bound.
        idleUntil { summary.findViewById<RecyclerView>(R.id.rvAvatar).adapter?.itemCount == 5 && summaryRow(summary, 0) != null }
        settle(300)
        return summary
    }
}

/** The list on tab [tab] of the picker, once it has loaded. */
fun DashboardMainActivity.tab(tab: Int): RecyclerView {
    // The lambda reads the page again on each try, since the fragment or its view can still be
    // null just after the tab is selected.
    findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
    val page = { listOf(adapter.pictureFragment, adapter.videoFragment, adapter.documentFileFragment,
        adapter.appsFragment, adapter.contactFragment, adapter.audioFragment)[tab]?.view }
    var list: RecyclerView? = null
    // Needs at least one row, so an empty tab fails here with its number.
    assertTrue("tab $tab did not load", idleUntil { list = page()?.let { firstOf(it, RecyclerView::class.java) }; (list?.adapter?.itemCount ?: 0) > 0 })
    settle(100)
    // Set by the last successful try of the wait above.
    return list!!
}

/** The page of tab [tab], for its labels. */
fun DashboardMainActivity.page(tab: Int): View = listOf(adapter.pictureFragment, adapter.videoFragment,
    adapter.documentFileFragment, adapter.appsFragment, adapter.contactFragment, adapter.audioFragment)[tab]!!.requireView()

/** Taps the rows at [positions], as a user ticks them. */
fun RecyclerView.tick(vararg positions: Int) {
    for (p in positions) {
        // A row must be scrolled into view first; findViewHolderForAdapterPosition gives null for
        // rows that are not laid out.
        scrollToPosition(p)
        settle(50)
        findViewHolderForAdapterPosition(p)!!.itemView.performClick()
        settle(50)
    }
}

/** Row [i] of the summary (0 Image, 1 Video, 2 Apps, 3 Documents, 4 Other). */
fun summaryRow(summary: BackupConfirmationActivity, i: Int): View? {
    val list = summary.findViewById<RecyclerView>(R.id.rvAvatar)
    list.scrollToPosition(i)
    settle(30)
    // Null while the row is not yet bound.
    return list.findViewHolderForAdapterPosition(i)?.itemView
}

/**
 * Returns "<count> <kind> / <size>", for example "2 Image / 2.93 KB".
 */
fun summaryText(summary: BackupConfirmationActivity, i: Int): String {
    val row = summaryRow(summary, i)!!
    return row.findViewById<TextView>(R.id.confirm_total_others).text.toString() + " / " +
        row.findViewById<TextView>(R.id.confirm_size_others).text
}

@Suppress("UNCHECKED_CAST")
fun <T : View> firstOf(view: View, type: Class<T>): T? {
    // Depth-first and in child order; the view itself is checked first.
    if (type.isInstance(view)) return view as T
    if (view is ViewGroup) for (i in 0 until view.childCount) firstOf(view.getChildAt(i), type)?.let { return it }
    return null
}
