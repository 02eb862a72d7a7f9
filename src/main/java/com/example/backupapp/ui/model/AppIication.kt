package com.example.backupapp.ui.model

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * Holds the apps found by one query, the way Track holds audio.
 */
class AppIication(val medias: MutableList<AppMedia> = arrayListOf()) {

    /**
     * Appends in call order; a repeated id is added again, not replaced.
     */
    fun addApp(id: Long, name: String, path: Uri, icon: Drawable, packageName: String, size: Long) {
        medias.add(AppMedia(id, name, path, icon, packageName, size))
    }
}
