// Stand-in for FCM's FirebaseMessaging (push runs through Google Play services and Google's servers, which
// are not rebuilt here): the registration token is made once per install and kept in the app's
// SharedPreferences. The context is the running application, as the real SDK takes it from its own init
// provider.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            synchronized (this) {
                String token = prefs.getString("token", null);
                if (token == null) {
                    // The token never changes here and onNewToken is never called; real FCM can
                    // rotate it.
                    token = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("token", token).apply();
                }
                return Tasks.forResult(token);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return Tasks.forException(new IllegalStateException("No application to keep the token in", e));
        }
    }
}
