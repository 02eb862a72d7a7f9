package com.example.backupapp.ui.model

import android.net.Uri

/**
 * Base of the app models kept by AppSelectableAdapter: the APK's Uri and its size in bytes.
 */
open class AppBaseFile(open var path: Uri, open var appSize: Long)
