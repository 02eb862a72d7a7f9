/*
 * Shows a single progress notification on a low-importance channel and updates it repeatedly. The
 * channel is created at construction on Android O and later. Each updateNotification call rewrites
 * the text and progress on one shared builder and reposts it under the same ID, so the
 * notification changes in place.
 */
package com.example.backupapp.extentions

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.backupapp.R

@Suppress("DEPRECATION")
class NotificationExample(val context: Context) : Activity() {

    private val mChannelId = "progress"
    private val mBuilder = NotificationCompat.Builder(context, mChannelId)
    /**
     * Declared before the init block, so it is already set when the channel is created there.
     */
    var mNotificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                NotificationChannel(mChannelId, "Progress", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    private val mNotificationId = 1
    private var firstTime = true
    fun updateNotification(message: String, progress: Int) {
        // Icon, title and alert-once are set only on the first call; the shared builder keeps them
        // for later updates.
        if (firstTime) {
            mBuilder.setSmallIcon(R.drawable.ic_baseline_android_24)
                .setContentTitle("My Notification")
                .setOnlyAlertOnce(true)
            firstTime = false
        }
        mBuilder.setContentText(message)
            .setProgress(100, progress, true)
        mNotificationManager.notify(mNotificationId, mBuilder.build())
    }

}
