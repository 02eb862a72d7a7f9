// Stand-in for FCM's RemoteMessage (push runs through Google Play services and Google's servers, which are
// not rebuilt here): the sender and the data of a message, read from the extras of the intent that delivers
// it.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!key.equals("from") && value instanceof String) data.put(key, (String) value);
        }
        return data;
    }
}
