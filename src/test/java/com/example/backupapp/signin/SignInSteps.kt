package com.example.backupapp.signin

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.R
import com.example.backupapp.ui.activity.SelectLoginActivity
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until [done] holds, giving background callbacks up to [ms] to land. */
fun idleUntil(ms: Long = 5000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
}

/** The user record the data server holds for [id], or null. */
fun storedUser(bucket: File, id: String): UserTable? =
    File(bucket, "models/UserTable/$id.json").takeIf { it.isFile }?.let { Gson().fromJson(it.readText(), UserTable::class.java) }

/** An activity the app started since the last look, waiting for background sign-in work. */
fun nextStarted(app: Application, ms: Long = 5000): Intent? {
    var next: Intent? = null
    idleUntil(ms) { next = shadowOf(app).nextStartedActivity; next != null }
    return next
}

/** B5's steps: Select Login -> Continue as guest -> the warning's guest button; gives the screen it opens. */
fun signInAsGuest(app: Application): Intent {
    val login = Robolectric.buildActivity(SelectLoginActivity::class.java, Intent(app, SelectLoginActivity::class.java)).setup().get()
    login.findViewById<View>(R.id.btnguest).performClick()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_guest).performClick()
    val next = nextStarted(app)
    assertTrue(next != null)
    return next!!
}
