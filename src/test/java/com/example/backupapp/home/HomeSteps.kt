package com.example.backupapp.home

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.AppHost
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapppackzone.utils.PickerManager
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The data server's plan row, in GB as the app reads it: 10 free, 250 monthly, 500 unlimited. */
fun AppHost.serverPlan() = model("DefaultSettingTable", "FREEPACKAGE",
    """{"id":"FREEPACKAGE","value":"10","monthly":"250","unlimited":"500"}""")

/** A user as the Google sign-in leaves them: their UserTable row on the server and the prefs it writes. */
fun AppHost.signedIn(email: String = "alice@x.com", name: String = "Alice", phone: String = "") {
    model("UserTable", email, Gson().toJson(UserTable.builder().id(email).userName(name).userEmailAddress(email)
        .userPhoneNo(phone).profilePicture("").token("uid-1").planInMb("10240").userCreatedDate("2024-01-01").build()))
    PrefHelper(app).run {
        write("userKey", email); write("user_email", email); write("userPhoto", ""); write("user_name", name); write("isAgree", true)
    }
    Extentions.setPreference(app, "isGuest", "0")
    Extentions.setPreference(app, "userEmail", email)
    Extentions.setPreference(app, "User_Name", name)
}

fun AppHost.model(type: String, id: String, json: String) =
    File(bucket.root, "models/$type/$id.json").apply { parentFile!!.mkdirs(); writeText(json) }

fun AppHost.cloudObject(key: String, bytes: Int) =
    File(bucket.root, "public/$key").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

/** The user allowing all-files access in the system settings. */
fun AppHost.grantStorage() {
    ShadowEnvironment.addExternalDir("sdcard")
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
}

/** Runs the main looper while background answers come in, until done() or 5 s. */
fun idleUntil(done: () -> Boolean = { false }, ms: Long = 5000) {
    val end = System.currentTimeMillis() + ms
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/** Follows the last activity a screen started. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> AppHost.follow(type: Class<T>): T {
    val intent = shadowOf(app).nextStartedActivity
    check(intent.component!!.className == type.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The plans screen as sign-in opens it, then "Continue" on the free plan into the home screen. */
fun AppHost.openHome(): HomeDrawerActivity {
    val plans = Robolectric.buildActivity(InAppPurchases::class.java,
        Intent(app, InAppPurchases::class.java).putExtra("loginsuccess", "stat1")).setup().get()
    idleUntil({ PickerManager.userPlanSize != 0L })
    plans.findViewById<android.view.View>(R.id.btnContinueBasic).performClick()
    return follow(HomeDrawerActivity::class.java).also { idleUntil(ms = 500) }
}

fun forgetPlan() {
    PickerManager.userPlanSize = 0; PickerManager.defultSize = 0; PickerManager.cloudTotalUsedSpace = 0
    PickerManager.userPlanSizemonthly = 0; PickerManager.userPlanSizeunlimited = 0
}
