// Stand-in for Firebase Auth's FirebaseUser (firebase-auth, which no registry serves). getIdToken gives an
// unsigned JWT whose subject is the uid, made fresh at each call.
package com.google.firebase.auth;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike Firebase's, getIdToken ignores forceRefresh and builds claims without the iss, aud and
 * firebase entries a real ID token carries.
 */
public final class FirebaseUser {
    private final String uid;
    private final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        try {
            JSONObject claims = new JSONObject().put("sub", uid).put("user_id", uid)
                    .put("iat", now).put("exp", now + 3600);
            if (phoneNumber != null) claims.put("phone_number", phoneNumber);
            String token = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString()) + ".";
            return Tasks.forResult(new GetTokenResult(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
