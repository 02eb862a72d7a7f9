package com.example.backupapp.myApp

import android.content.Context
import android.util.Log

/**
 * Logs an uncaught exception with the app's package name, then hands it on to the handler that was
 * installed before, so the platform still reports the crash and ends the process.
 */
class CustomExceptionHandler(
    private val app: Context,
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CustomExceptionHandler", "Uncaught exception in ${app.packageName} on ${thread.name}", throwable)
        // With no previous handler, the exception is only logged here.
        previous?.uncaughtException(thread, throwable)
    }
}
