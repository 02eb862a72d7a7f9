package com.example.backupapp

import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.myApp.ApplicationClass
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.koin.core.context.stopKoin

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
        System.setProperty("backupapp.bucket.dir", bucket.root.absolutePath)
        RetrofitHelper.baseUrl = LocalBackend.start()
    }

    @After
    fun endProcess() {
        stopKoin()
    }
}
