package com.example.backupapp.signin

import android.content.Intent
import android.view.View
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.AppHost
import com.example.backupapp.R
import com.example.backupapp.ui.activity.SelectLoginActivity
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The user record the data server holds for [id], or null. */
fun storedUser(bucket: File, id: String): UserTable? =
    File(bucket, "models/UserTable/$id.json").takeIf { it.isFile }?.let { Gson().fromJson(it.readText(), UserTable::class.java) }

/** B5's steps: Select Login -> Continue as guest -> the warning's guest button; gives the screen it opens. */
fun AppHost.signInAsGuest(): Intent {
    val login = Robolectric.buildActivity(SelectLoginActivity::class.java, Intent(app, SelectLoginActivity::class.java)).setup().get()
    login.findViewById<View>(R.id.btnguest).performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_guest).performClick()
    val next = nextStarted()
    assertTrue(next != null)
    return next!!
}
