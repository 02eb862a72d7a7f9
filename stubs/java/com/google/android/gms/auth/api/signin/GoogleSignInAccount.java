// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth; stood in so that sign-in uses the
// device's Google account): the account name is the e-mail and the only name the device holds; no photo.
// The id token names the account, for the Firebase Auth stand-in to derive the uid from.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.util.Base64;
import java.nio.charset.StandardCharsets;

public final class GoogleSignInAccount {
    private final String accountName;

    GoogleSignInAccount(String accountName) {
        this.accountName = accountName;
    }

    public String getDisplayName() {
        return accountName;
    }

    public String getGivenName() {
        return null;
    }

    public String getFamilyName() {
        return null;
    }

    public String getEmail() {
        return accountName;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getIdToken() {
        // Always given, unlike the real SDK, which needs requestIdToken; not a JWT.
        return Base64.encodeToString(accountName.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
