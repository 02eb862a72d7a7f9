package com.example.backupapp.misc

import android.app.AppOpsManager
import android.app.Application
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Lets the main thread run what is due in the next ms milliseconds. */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main thread until done() holds, giving background threads time (at most about 5 s). */
fun idleUntil(done: () -> Boolean): Boolean {
    repeat(250) {
        idle(20)
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** The device's shared storage, and whether the user allowed this app all-files access in settings. */
fun allFilesAccess(app: Application, allowed: Boolean) {
    ShadowEnvironment.addExternalDir("sdcard")
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )
}
