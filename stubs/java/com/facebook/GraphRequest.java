// Stand-in for the Facebook SDK's GraphRequest (facebook-core; stood in so that no Graph server is called): the
// "me" request answers, on the main thread, from the device account the access token names: of the fields
// asked for, its name, and its e-mail when the account name is one. The device holds no picture or id, so
// none is answered.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Patterns;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            if (accessToken != null) {
                String name = new String(Base64.decode(accessToken.getToken(), Base64.URL_SAFE), StandardCharsets.UTF_8);
                try {
                    // With no fields asked, only the name is given; the Graph API would also give
                    // the id.
                    List<String> fields = Arrays.asList(parameters.getString("fields", "name").split(","));
                    me = new JSONObject();
                    if (fields.contains("name")) me.put("name", name);
                    if (fields.contains("email") && Patterns.EMAIL_ADDRESS.matcher(name).matches()) me.put("email", name);
                } catch (JSONException e) {
                    me = null;
                }
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }
}
