package com.example.backupapppackzone.utils

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * Registers an observer for uri and everything below it. The callback runs on the main thread with
 * the selfChange flag; pass the result to unregisterContentObserver when done.
 */
fun ContentResolver.registerObserver(uri: Uri, callback: (Boolean) -> Unit): ContentObserver {
    // The main-looper Handler is why the callback runs on the main thread. Only onChange(Boolean)
    // is overridden, so the changed Uri is not passed on.
    val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            callback(selfChange)
        }
    }
    registerContentObserver(uri, true, contentObserver)
    return contentObserver
}
