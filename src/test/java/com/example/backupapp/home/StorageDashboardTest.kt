/*
 * Fills the device with media, a contact and storage stats through DeviceContent and ShadowStatFs,
 * or fills the bucket with cloud objects. It then opens the home screen through openHome and reads
 * the dashboard text. The Phone Drive tests check counts and sizes, and that they stay the same
 * after a trip to the cloud drive and back. The cloud test checks that only the user's own objects
 * are summed, and the last test checks the buttons that switch between the nav host's two
 * destinations.
 */
package com.example.backupapp.home

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.example.backupapp.AppHost
import com.example.backupapp.DeviceContent
import com.example.backupapp.R
import com.example.backupapp.idleUntil
import com.example.backupapp.settle
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** The Phone Drive and Cloud Storage dashboards of the home screen. */
@RunWith(RobolectricTestRunner::class)
class StorageDashboardTest : AppHost() {

    @Before
    fun user() {
        signedIn()
        serverPlan()
    }

    @After
    fun clear() = forgetPlan()

    @Test
    fun phoneDriveCountsWhatTheDeviceHolds() {
        DeviceContent.install()
        allFilesAccess()
        // Contacts permissions let the contact count be read, and the wait below is on that count.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // With Robolectric's 4096-byte blocks, 750 used blocks are 3,072,000 bytes and 250
        // available blocks are 1,024,000 bytes. The dashboard shows these as 3.07 MB and 1.02 MB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        val dir = app.getExternalFilesDir(null)!!
        // Three 1024-byte images give 3.00 KB. The 2048-byte mp3 is the one file counted under
        // others, at 2.00 KB.
        repeat(3) { DeviceContent.addMedia(File(dir, "p$it.jpg").apply { writeBytes(ByteArray(1024)) }, 1, "image/jpeg") }
        DeviceContent.addMedia(File(dir, "song.mp3").apply { writeBytes(ByteArray(2048)) }, 2, "audio/mpeg")
        DeviceContent.addContact("Bob", "555 0100")

        val home = openHome()
        // Waits on the contact count, then reads the other totals.
        idleUntil { home.text(R.id.total_contacts) == "1 contacts" }

        assertEquals("3 images", home.text(R.id.total_images))
        assertEquals("3.00 KB", home.text(R.id.size_images))
        assertEquals("0 videos", home.text(R.id.total_videos))
        assertEquals("1 files", home.text(R.id.totals_others))
        assertEquals("2.00 KB", home.text(R.id.size_others))
        assertEquals("3.07 MB", home.text(R.id.phonesizeused))
        assertEquals("1.02 MB", home.text(R.id.phonesizeavailable))
    }

    @Test
    fun phoneDriveCountsStayTheSameAfterComingBackFromTheCloudDrive() {
        DeviceContent.install()
        allFilesAccess()
        val dir = app.getExternalFilesDir(null)!!
        repeat(3) { DeviceContent.addMedia(File(dir, "p$it.jpg").apply { writeBytes(ByteArray(1024)) }, 1, "image/jpeg") }
        val home = openHome()
        idleUntil { home.text(R.id.total_images) == "3 images" }
        val nav = home.findNavController(R.id.nav_host_fragment_content_home_drawer)

        home.findViewById<View>(R.id.cloud_btn).performClick()
        settle(200)
        // Popping the back stack leaves the cloud destination, so the home fragment shows and
        // fills its counts again.
        nav.popBackStack()
        idleUntil { home.text(R.id.total_images).endsWith(" images") }
        settle(500)

        assertEquals(R.id.nav_home, nav.currentDestination!!.id)
        // The counts must match the first visit; a total that grew on return would show more than
        // 3 images.
        assertEquals("3 images", home.text(R.id.total_images))
        assertEquals("3.00 KB", home.text(R.id.size_images))
    }

    @Test
    fun cloudStorageShowsTheUsersObjectsOnTheServer() {
        cloudObject("alice@x.com/image/a.jpg", 2048)
        cloudObject("alice@x.com/image/b.jpg", 1024)
        cloudObject("alice@x.com/video/v.mp4", 4096)
        cloudObject("alice@x.com.au/image/c.jpg", 8192)

        val home = openHome()
        home.findViewById<View>(R.id.cloud_btn).performClick()
        idleUntil { home.text(R.id.cloudtotal_images) != "Loading..." }

        assertEquals("2 images", home.text(R.id.cloudtotal_images))
        // 2048 + 1024 bytes of images give 3.0 KB.
        assertEquals("3.0 KB", home.text(R.id.cloudsize_images))
        assertEquals("1 videos", home.text(R.id.cloudtotal_videos))
        // 2048 + 1024 + 4096 = 7168 bytes, shown as 7.0 KB. Adding the 8192-byte object would give
        // 15.0 KB.
        assertEquals("7.0 KB", home.text(R.id.cloudphonesizeused))
        // The double space is part of the text the screen shows.
        assertEquals("Cloud  Storage 10.0 GB", home.text(R.id.total_space))
    }

    @Test
    fun theCloudButtonAndTheHomeButtonSwitchBetweenTheDrives() {
        val home = openHome()
        val nav = home.findNavController(R.id.nav_host_fragment_content_home_drawer)

        home.findViewById<View>(R.id.cloud_btn).performClick()
        settle(200)
        // The cloud button moves the nav host to nav_home_2 and retitles the screen.
        assertEquals(R.id.nav_home_2, nav.currentDestination!!.id)
        assertEquals("Cloud Storage", home.text(R.id.tvTitle))

        home.findViewById<View>(R.id.btn_home).performClick()
        settle(200)
        assertEquals(R.id.nav_home, nav.currentDestination!!.id)
        assertEquals("Phone Drive", home.text(R.id.tvTitle))
    }
}

/**
 * Reads an activity's text view as a String; the tests in this package share it.
 */
fun android.app.Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
