package com.example.backupapppackzone.utils

import android.content.Context
import android.net.Uri
import com.example.backupapp.helper.UriPathHelper

object ContentUriUtils {

    /**
     * The file-system path behind a picked Uri, or null; see UriPathHelper.getPath.
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        // Makes a new UriPathHelper for each call. The result may be null, so callers must check
        // it.
        return UriPathHelper().getPath(context, uri)
    }
}
