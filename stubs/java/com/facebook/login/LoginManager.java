// Stand-in for the Facebook SDK's LoginManager (facebook-login; stood in so that login uses the device's
// Facebook account): the login screen is the system's account chooser for accounts of type
// com.facebook.auth.login; the picked account logs in, a canceled chooser (or none to pick) ends in onCancel.
package com.facebook.login;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

public class LoginManager {
    private static final String ACCOUNT_TYPE = "com.facebook.auth.login";
    /** The Facebook SDK's login request code (0xface). */
    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final LoginManager instance = new LoginManager();

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * The permissions are ignored; the real login asks the user to grant them.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{ACCOUNT_TYPE},
                null, null, null, null), LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (resultCode == Activity.RESULT_OK && name != null
                    && ACCOUNT_TYPE.equals(data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE))) {
                String token = Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
                callback.onSuccess(new LoginResult(new AccessToken(token)));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }
}
