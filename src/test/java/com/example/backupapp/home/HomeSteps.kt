/*
 * Shared steps for the home tests, written as AppHost extensions. signedIn seeds a user as sign-in
 * would, openHome walks from the plans screen into the home screen, and forgetPlan resets the plan
 * sizes that PickerManager holds between tests. openHome relies on forgetPlan having run after the
 * previous test, because it waits for userPlanSize to turn non-zero.
 */
package com.example.backupapp.home

import android.content.Intent
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.AppHost
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.idleUntil
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.settle
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapppackzone.utils.PickerManager
import com.google.gson.Gson
import org.robolectric.Robolectric

/** A user as the Google sign-in leaves them: their UserTable row on the server and the prefs it writes. */
fun AppHost.signedIn(email: String = "alice@x.com", name: String = "Alice", phone: String = "") {
    // The server row is keyed by the email and carries a 10240 MB plan and an empty picture.
    model("UserTable", email, Gson().toJson(UserTable.builder().id(email).userName(name).userEmailAddress(email)
        .userPhoneNo(phone).profilePicture("").token("uid-1").planInMb("10240").userCreatedDate("2024-01-01").build()))
    // The same email and name also go into the Extentions preferences below.
    PrefHelper(app).run {
        write("userKey", email); write("user_email", email); write("userPhoto", ""); write("user_name", name); write("isAgree", true)
    }
    Extentions.setPreference(app, "isGuest", "0")
    Extentions.setPreference(app, "userEmail", email)
    Extentions.setPreference(app, "User_Name", name)
}

/** The plans screen as sign-in opens it, then "Continue" on the free plan into the home screen. */
fun AppHost.openHome(): HomeDrawerActivity {
    val plans = Robolectric.buildActivity(InAppPurchases::class.java,
        Intent(app, InAppPurchases::class.java).putExtra("loginsuccess", "stat1")).setup().get()
    // Continue is tapped only once the plan size has loaded. A value left over from an earlier
    // test would end this wait early.
    idleUntil { PickerManager.userPlanSize != 0L }
    plans.findViewById<android.view.View>(R.id.btnContinueBasic).performClick()
    return follow(HomeDrawerActivity::class.java).also { settle(500) }
}

fun forgetPlan() {
    // Zeroing these fields makes the next plan load visible, since openHome and the usage check
    // wait for non-zero or expected values.
    PickerManager.userPlanSize = 0; PickerManager.defultSize = 0; PickerManager.cloudTotalUsedSpace = 0
    PickerManager.userPlanSizemonthly = 0; PickerManager.userPlanSizeunlimited = 0
}
