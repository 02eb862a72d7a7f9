package com.example.backupapp.ui.model

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * One installed app: label, icon, package name and its APK as path and appSize.
 */
class AppMedia(
    var id: Long,
    var name: String,
    override var path: Uri,
    var icon: Drawable,
    var packageName: String,
    override var appSize: Long
) : AppBaseFile(path, appSize)
