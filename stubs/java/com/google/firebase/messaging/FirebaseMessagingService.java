// Stand-in for FCM's FirebaseMessagingService (push runs through Google Play services and Google's servers,
// which are not rebuilt here). A message reaches it the way the system delivers one: an intent (action
// com.google.firebase.MESSAGING_EVENT) whose extras are the message's data, plus "from", started on the
// service; onStartCommand hands it to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Main thread here; real FCM calls onMessageReceived off it.
        if (intent != null && intent.getExtras() != null) onMessageReceived(new RemoteMessage(intent.getExtras()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
