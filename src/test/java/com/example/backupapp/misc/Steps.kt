package com.example.backupapp.misc

import android.content.Intent
import com.example.backupapp.AppHost
import com.example.backupapp.idle
import com.example.backupapp.ui.activity.HomeDrawerActivity
import org.robolectric.Robolectric

/** The home screen as the app opens it, after 1.5 s of its timers. */
fun AppHost.home(): HomeDrawerActivity {
    val home = Robolectric.buildActivity(HomeDrawerActivity::class.java, Intent(app, HomeDrawerActivity::class.java)).setup().get()
    // Runs 1.5 s of the home screen's timers, such as its first-visit dialog, so that steps can
    // tap what they show.
    idle(1500)
    return home
}
