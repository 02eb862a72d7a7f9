/*
 * Receives Firebase Cloud Messaging events and passes them on to the Amazon Pinpoint notification
 * client, which it gets through ApplicationClass. When the token is refreshed, the new token is
 * registered with that client. For each message, a local notification is first built from the
 * payload's Pinpoint title and body keys, and then the message is offered to handleCampaignPush.
 * When Pinpoint reports the app in the foreground, the sender and data are also sent as an
 * in-process broadcast, which receivers can turn back into text with getMessage.
 */
package com.example.backupapp.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails
import com.example.backupapp.R
import com.example.backupapp.myApp.ApplicationClass
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class MyFcmListenerService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d(TAG, "Refreshed token: $token");
        // The chain is null-safe, so if the application instance or its Pinpoint manager is null,
        // the token is silently not registered.
        val pinpointManager = ApplicationClass.getInstance()?.getPinpointManager(applicationContext)
        val client = pinpointManager?.notificationClient
        client?.registerDeviceToken(token)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d(TAG, "Message: " + remoteMessage.data)
        try {
            // If the title or body key is missing, getString throws JSONException; catching it
            // here lets the Pinpoint handling below still run.
            sendNotification(remoteMessage)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val pinpointManager = ApplicationClass.getInstance()?.getPinpointManager(applicationContext)
        val pushResult = pinpointManager?.notificationClient?.handleCampaignPush(
            NotificationDetails.builder()
                .from(remoteMessage.from)
                .mapData(remoteMessage.data)
                .intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN")
                .build()
        )
        // Only APP_IN_FOREGROUND leads to a broadcast; a null result, which comes from a missing
        // manager, fails the inner check, so nothing more happens.
        if (NotificationClient.CampaignPushResult.NOT_HANDLED != pushResult) {
            if (NotificationClient.CampaignPushResult.APP_IN_FOREGROUND == pushResult) {
                // The data is copied into a HashMap because putExtra accepts it as a Serializable.
                val dataMap: HashMap<String, String?> = HashMap(remoteMessage.data)
                broadcast(remoteMessage.from, dataMap)
            }
        }
    }

    private fun broadcast(from: String?, dataMap: HashMap<String, String?>) {
        val intent = Intent(ACTION_PUSH_NOTIFICATION)
        intent.putExtra(INTENT_SNS_NOTIFICATION_FROM, from)
        intent.putExtra(INTENT_SNS_NOTIFICATION_DATA, dataMap)
        // LocalBroadcastManager delivers the intent only to receivers registered inside this app's
        // process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    companion object {
        val TAG: String = "MyFcmListenerService"
        const val ACTION_PUSH_NOTIFICATION = "push-notification"
        const val INTENT_SNS_NOTIFICATION_FROM = "from"
        const val INTENT_SNS_NOTIFICATION_DATA = "data"
        /**
         * Reads the data extra from a bundle such as the broadcast's extras and returns the map's
         * text; if the extra is absent, the nullable cast yields null and the result is the string
         * "null".
         */
        fun getMessage(data: Bundle): String {
            return (data.get(INTENT_SNS_NOTIFICATION_DATA) as HashMap<String, String>?).toString()
        }
    }

    @Throws(JSONException::class)
    private fun sendNotification(messageBody: RemoteMessage) {
        val data = messageBody.data
        // The payload is wrapped in a JSONObject so getString can be used, which throws instead of
        // returning null for a missing key.
        val jsonObject = JSONObject(data as Map<*, *>)
        Timber.d("JSON_OBJECT", jsonObject.toString())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // From Android O onward, notifications need a channel; this one is created again on
            // every message under the same id, with the payload's map text as its name and the
            // sender as its description.
            val mChannel = NotificationChannel(
                "my_channel_01",
                messageBody.data.toString(),
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.description = messageBody.from
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(mChannel)
        }
        // The builder uses the same channel id as above; NotificationCompat ignores it on versions
        // before O.
        val pinpointNotificationBuilder = NotificationCompat.Builder(this, "my_channel_01")
            .setSmallIcon(R.drawable.ic_cloud)
            .setContentTitle(jsonObject.getString("pinpoint.notification.title"))
            .setContentText(jsonObject.getString("pinpoint.notification.body"))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val pushNotification = pinpointNotificationBuilder.build()
        // Posted as a notification with the fixed id 2, so each new message replaces
        // the previous one instead of stacking.
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(2, pushNotification)
    }


}
