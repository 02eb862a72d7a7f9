package com.example.backupapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.ui.activity.SplashActivity
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app the way Android does: Robolectric creates the real ApplicationClass from the
 * manifest, then this launches SplashActivity and follows every activity that a screen starts.
 * For each screen it prints the visible texts and saves target/screens/<n>-<Activity>.png. It
 * presses nothing. Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {

    @Test
    fun launch() {
        // The settings that point at this machine: the bucket folder and the local backend.
        System.setProperty("backupapp.bucket.dir", File("target/bucket").absolutePath)
        RetrofitHelper.baseUrl = LocalBackend.start()

        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: Intent? = Intent(app, SplashActivity::class.java)
        var n = 0
        // The cap of 20 screens ends a run where screens keep starting each other; otherwise the
        // run ends when a screen starts nothing.
        while (intent != null && n < 20) {
            // The component is never null here: the inner loop below skips requests without one
            // before the next pass.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Screens count from 1, so the first saved file is 1-<Activity>.png.
            n++
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // The first look comes one second after setup; the second, after background work, uses
            // the same n and overwrites this PNG.
            show(n, activity)
            // Give timers and background work (sign-in, storage, backend) time to land.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
            // The sleep gives real background threads wall-clock time; idling the looper alone
            // does not advance them.
            Thread.sleep(300)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // A screen that has already finished itself is not shown again.
            if (!activity.isFinishing) show(n, activity)
            intent = shadowOf(app).nextStartedActivity
            // A request with no component (a permission prompt, a system screen) is the system's.
            while (intent != null && intent.component == null) {
                println("   [asks the system: ${intent.action}]")
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    private fun show(n: Int, activity: Activity) {
        val name = activity.javaClass.simpleName
        println("== screen $n: $name")
        val root = activity.window.decorView
        texts(root).forEach { println("   $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            println("   [dialog]")
            texts(dialog).forEach { println("   $it") }
        }
        // 720x1280 px is the 360x640 dp of the config at xhdpi (2x). The root is laid out at
        // exactly the bitmap's size so the drawing fills it.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$n-$name.png")).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private fun texts(view: View): List<String> {
        // A view that is invisible or gone hides all of its children as well.
        if (view.visibility != View.VISIBLE) return emptyList()
        // Buttons and edit fields are TextViews too; blank or null text is dropped.
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
