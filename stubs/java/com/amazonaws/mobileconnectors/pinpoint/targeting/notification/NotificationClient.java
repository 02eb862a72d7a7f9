// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient (AWS
// SDK for Android), a push service client: plain stand-in. It takes the device token and keeps nothing (nothing
// is sent anywhere). A campaign push is one whose data has "pinpoint." keys; with the app's process in the
// foreground it is left to the app (APP_IN_FOREGROUND), otherwise a notification with the push's title
// and body is posted, whose tap opens the app.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class NotificationClient {
    private static final String CHANNEL = "pinpoint";

    public enum CampaignPushResult {
        NOT_HANDLED,
        POSTED_NOTIFICATION,
        APP_IN_FOREGROUND
    }

    private final Context context;

    public NotificationClient(Context context) {
        this.context = context;
    }

    /**
     * Empty here; the SDK keeps the token and registers it with Pinpoint.
     */
    public void registerDeviceToken(String deviceToken) {
    }

    public CampaignPushResult handleCampaignPush(NotificationDetails details) {
        Map<String, String> data = details.mapData;
        if (data == null || data.keySet().stream().noneMatch(k -> k.startsWith("pinpoint."))) {
            return CampaignPushResult.NOT_HANDLED;
        }
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(process);
        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return CampaignPushResult.APP_IN_FOREGROUND;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.get("pinpoint.notification.title"))
                .setContentText(data.get("pinpoint.notification.body"))
                .setAutoCancel(true);
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            notification.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(CHANNEL.hashCode(), notification.build());
        return CampaignPushResult.POSTED_NOTIFICATION;
    }
}
