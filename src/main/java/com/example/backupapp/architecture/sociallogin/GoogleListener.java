/*
 * Callbacks for Google sign-in: success with token and account, sign-out, and failure with an
 * error.
 */
package com.example.backupapp.architecture.sociallogin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface GoogleListener {
    void onGoogleAuthSignIn(String token, GoogleSignInAccount account);

    void onGoogleAuthSignOut();

    void onGoogleAuthSignInFailed(String error);
}
