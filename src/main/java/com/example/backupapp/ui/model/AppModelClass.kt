package com.example.backupapp.ui.model

import android.graphics.drawable.Drawable

/**
 * Label and icon of an installed app, used to show icons for restored apps by name.
 */
data class AppModelClass(var appName: String, var appIcon: Drawable?)
