package com.example.backupapp

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.myApp.ApplicationClass
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * The host's part for tests: Robolectric creates the real ApplicationClass from the manifest before
 * each test; this points the app at this machine (a fresh bucket folder, the local backend) and
 * stops Koin afterwards, as the process would end, so the next test's onCreate can start it again.
 */
abstract class AppHost {
    @get:Rule
    val bucket = TemporaryFolder()

    val app: ApplicationClass get() = ApplicationProvider.getApplicationContext()

    @Before
    fun pointAtThisMachine() {
        // Set before the test body runs, so the bucket directory is this test's temporary folder.
        System.setProperty("backupapp.bucket.dir", bucket.root.absolutePath)
        RetrofitHelper.baseUrl = LocalBackend.start()
    }

    @After
    fun endProcess() {
        stopKoin()
    }

    /** The device's shared storage, and whether the user allowed this app all-files access in settings. */
    fun allFilesAccess(allowed: Boolean = true) {
        ShadowEnvironment.addExternalDir("sdcard")
        // The mode is stored per uid and package, as the app ops service reports it. MODE_ERRORED
        // stands for the user's refusal.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /** A record the data server holds (models/<type>/<id>.json in the bucket folder). */
    fun model(type: String, id: String, json: String) =
        File(bucket.root, "models/$type/$id.json").apply { parentFile!!.mkdirs(); writeText(json) }

    /** The data server's plan row, in GB as the app reads it: 10 free, 250 monthly, 500 unlimited. */
    fun serverPlan() = model("DefaultSettingTable", "FREEPACKAGE",
        """{"id":"FREEPACKAGE","value":"10","monthly":"250","unlimited":"500"}""")

    /** An object of [bytes] bytes in the bucket, at public/<key>. */
    fun cloudObject(key: String, bytes: Long) =
        File(bucket.root, "public/$key").apply { parentFile!!.mkdirs(); RandomAccessFile(this, "rw").use { it.setLength(bytes) } }

    /** An activity the app started since the last look, waiting up to [ms] for background work to start one. */
    fun nextStarted(ms: Long = 5000): Intent? {
        var next: Intent? = null
        // nextStartedActivity removes what it returns, so an intent found here is consumed.
        idleUntil(ms) { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /** The next screen a screen started, skipping requests to the system. */
    fun nextScreen(): Intent? {
        var intent = shadowOf(app).nextStartedActivity
        // Intents without a component are implicit requests and are thrown away, not left for
        // later calls.
        while (intent != null && intent.component == null) intent = shadowOf(app).nextStartedActivity
        return intent
    }

    /** The screen [intent] starts, which must be a [cls], shown. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent?): T {
        // Fails with the intent in the message when nothing was started or a different screen was.
        assertTrue("expected ${cls.simpleName}, got $intent", intent?.component?.className == cls.name)
        // setup() runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen the app started next (waiting for it as [nextStarted] does), shown. */
    fun <T : Activity> follow(cls: Class<T>): T = open(cls, nextStarted())
}

/** Lets the main thread run what is due in the next [ms] milliseconds. */
fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * Runs the main thread in 50 ms steps until [done] holds, sleeping 20 ms after each so background
 * threads can work, for [ms]/20 steps at the most (at least [ms] milliseconds). Whether [done] held.
 */
fun idleUntil(ms: Long = 5000, done: () -> Boolean): Boolean {
    // (ms + 19) / 20 rounds up: 5000 ms gives 250 steps and 30 ms gives 2. Each step advances
    // looper time by 50 ms and sleeps 20 ms of real time.
    repeat(((ms + 19) / 20).toInt()) {
        idle(50)
        if (done()) return true
        Thread.sleep(20)
    }
    // A last check after the final step, so a condition met during the last sleep still counts.
    return done()
}

/** Lets background work (storage, transfers, coroutines) land, for up to 5 s; fails the test if [ok] never holds. */
fun until(what: String, ok: () -> Boolean) = assertTrue("timed out waiting for $what", idleUntil(done = ok))

/** Runs the main thread for [ms] milliseconds while background work goes on. */
fun settle(ms: Long) {
    // done never holds, so this always runs every step.
    idleUntil(ms) { false }
}

/**
 * Waits for a confirm screen's own rows: its size line shows K/M/G bytes only once the sorted
 * selection is in (the preview rows shown before that can already enable its button).
 */
fun untilConfirmRows(screen: Activity) =
    until("the confirm rows") { Regex(".* [KMG]B").matches(screen.findViewById<TextView>(R.id.txtStorageData).text) }
