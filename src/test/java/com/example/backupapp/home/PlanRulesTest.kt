/*
 * Checks two uses of the server plan. A cold start from the get-started screen, with usage far
 * under the plan, must raise neither the upgrade dialog nor a notification. A guest sign-in must
 * write a UserTable row whose plan is in megabytes. serverPlan runs before each test, and
 * forgetPlan runs after it, so no test sees plan values left by another.
 */
package com.example.backupapp.home

import android.app.NotificationManager
import android.view.View
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.idleUntil
import com.example.backupapp.settle
import com.example.backupapp.ui.activity.GetStartedActivity
import com.example.backupapp.ui.activity.SelectLoginActivity
import com.example.backupapppackzone.utils.PickerManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The plan sizes the usage check and the sign-in rest on. */
@RunWith(RobolectricTestRunner::class)
class PlanRulesTest : AppHost() {

    @Before
    fun plan() {
        serverPlan()
    }

    @After
    fun clear() {
        forgetPlan()
        // Firebase keeps its user for the process; this process ends here.
        FirebaseAuth::class.java.getDeclaredField("currentUser").apply { isAccessible = true }.set(FirebaseAuth.getInstance(), null)
    }

    @Test
    fun onAColdStartUsageWithinTheFreePlanAsksForNoUpgrade() {
        signedIn()
        cloudObject("alice@x.com/image/a.jpg", 2048)
        FirebaseAuth.getInstance().signInAnonymously() // Firebase still holds the user from the last run

        Robolectric.buildActivity(GetStartedActivity::class.java).setup()
        // The wait ends once the 2048-byte object counts as used space. settle then gives any
        // prompt or notification time to appear before the checks.
        idleUntil { PickerManager.cloudTotalUsedSpace == 2048L }
        settle(300)

        // Any shown dialog holding a desc_TV view counts as the upgrade prompt, the same view the
        // upgrade tests read.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.desc_TV) != null })
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aGuestIsRegisteredWithTheFreePlanInMegabytes() {
        val login = Robolectric.buildActivity(SelectLoginActivity::class.java).setup().get()
        settle(300)

        login.findViewById<View>(R.id.btnguest).performClick()
        // The guest button opens a confirmation dialog, and its btn_guest starts the registration.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_guest).performClick()
        val rows = File(bucket.root, "models/UserTable")
        idleUntil { rows.listFiles()?.isNotEmpty() == true }

        // single fails unless the guest sign-in wrote exactly one row.
        val guest = Gson().fromJson(rows.listFiles()!!.single().readText(), UserTable::class.java)
        // The plan is stored as 10240 megabytes, not as gigabytes or bytes.
        assertEquals("10240", guest.planInMb)
    }
}
