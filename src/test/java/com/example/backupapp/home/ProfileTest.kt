/*
 * Checks the profile screen against the UserTable row that signedIn writes to the bucket, and
 * checks the edit screen's save against that row's file. Each test opens the home screen with the
 * plans screen's extra and waits for it to pull the phone number into preferences. It then opens
 * the profile and, for edits, the edit screen once its fields are filled. save taps update and
 * waits for the next screen, and saved rereads the file on each access, so assertions see what the
 * app wrote.
 */
package com.example.backupapp.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.idleUntil
import com.example.backupapp.ui.activity.EditProfileActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.ProfileActivity
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile the sign-in stored, and editing it on the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppHost() {
    /**
     * The file for the user, named by the email key.
     */
    private val row get() = File(bucket.root, "models/UserTable/alice@x.com.json")
    /**
     * A getter, so each read parses the file as it is at that moment.
     */
    private val saved get() = Gson().fromJson(row.readText(), UserTable::class.java)

    @Before
    fun user() = signedIn(phone = "555 0100")

    private fun openProfile(): ProfileActivity {
        val home = Robolectric.buildActivity(HomeDrawerActivity::class.java,
            Intent(app, HomeDrawerActivity::class.java).putExtra("loginsuccess", "stat1")).setup().get()
        idleUntil { PrefHelper(app).read("phoneNo", "") != "" } // the home screen refreshes the profile from the server
        home.findViewById<View>(R.id.tv_myProfile).performClick()
        return follow(ProfileActivity::class.java)
    }

    /** The edit screen from the profile's edit button, once the server's record has filled it. */
    private fun openEdit(): EditProfileActivity {
        openProfile().findViewById<View>(R.id.profile_floateditprofile).performClick()
        // The edit fields fill from the server after the screen opens, so a non-empty name field
        // marks the screen as ready.
        return follow(EditProfileActivity::class.java).also { edit -> idleUntil { edit.field(R.id.etUserName).text.isNotEmpty() } }
    }

    private fun EditProfileActivity.field(id: Int) = findViewById<EditText>(id)

    private fun EditProfileActivity.save(): EditProfileActivity {
        findViewById<View>(R.id.btnUpdate).performClick()
        // Waits for the screen that a successful update opens. On a refused save nothing starts,
        // and the wait just runs out.
        idleUntil(2000) { shadowOf(app).peekNextStartedActivity() != null }
        return this
    }

    @Test
    fun theProfileShowsWhatTheSignInStored() {
        val profile = openProfile()

        assertEquals("Alice", profile.text(R.id.tvUserName))
        assertEquals("alice@x.com", profile.text(R.id.tvEmailAddress))
        assertEquals("555 0100", profile.text(R.id.tvPhoneNumber))
    }

    @Test
    fun aClearedNameIsSavedAndTheProfileShowsIt() {
        val edit = openEdit()
        // An empty name is accepted and saved as an empty string.
        edit.field(R.id.etUserName).setText("")
        edit.field(R.id.etPhoneNumber).setText("555 0199")

        edit.save()

        assertEquals("", saved.userName)
        assertEquals("555 0199", saved.userPhoneNo)
        // The profile that the update opens shows the new values, including the empty name.
        val profile = follow(ProfileActivity::class.java)
        assertEquals("", profile.text(R.id.tvUserName))
        assertEquals("555 0199", profile.text(R.id.tvPhoneNumber))
    }

    @Test
    fun savingTheProfileKeepsThePurchaseFields() {
        // Purchase fields are added to the stored row before the edit screen loads it. A save that
        // rebuilt the row from the form alone would lose them.
        val purchased = Gson().toJsonTree(saved).asJsonObject.apply {
            addProperty("appPurchaseDate", "2024-02-01"); addProperty("appPurchaseExpireDate", "2024-03-01")
            addProperty("isInAppPurchased", "true")
        }
        row.writeText(purchased.toString())
        val edit = openEdit()
        edit.field(R.id.etUserName).setText("Alice Smith")

        edit.save()

        assertEquals("Alice Smith", saved.userName)
        assertEquals(listOf("2024-02-01", "2024-03-01", "true"),
            listOf(saved.appPurchaseDate, saved.appPurchaseExpireDate, saved.isInAppPurchased))
    }

    @Test
    fun aMalformedEmailIsRefusedAndNothingIsSaved() {
        // The raw text before editing, so the check below catches any write to the row.
        val before = row.readText()
        val edit = openEdit()
        edit.field(R.id.etEmailAddress).setText("bob@")

        edit.save()

        assertEquals(app.getString(R.string.email_validate), edit.field(R.id.etEmailAddress).error)
        assertEquals(before, row.readText())
        // The name in preferences is also left as signedIn stored it.
        assertEquals("Alice", PrefHelper(app).read("user_name", ""))
    }
}
