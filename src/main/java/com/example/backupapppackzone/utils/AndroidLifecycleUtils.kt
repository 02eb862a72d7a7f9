package com.example.backupapppackzone.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Tells whether Glide may still load into a view: not once the hosting activity is finishing or
 * destroyed.
 */
object AndroidLifecycleUtils {

    fun canLoadImage(context: Context?): Boolean {
        if (context == null) return false
        // Contexts that are not activities, such as the application context, always pass.
        if (context !is Activity) return true
        return !(context.isFinishing || context.isDestroyed)
    }

    fun canLoadImage(fragment: Fragment?): Boolean {
        // A fragment that is not added fails, even when its activity is alive.
        if (fragment == null || !fragment.isAdded) return false
        return canLoadImage(fragment.activity)
    }
}
