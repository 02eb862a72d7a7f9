/*
 * Wraps a GoogleSignInClient built once in the constructor: performSignIn launches its sign-in
 * intent with request code 100, and the activity must later pass its result to onActivityResult,
 * which reads the account from the returned intent asynchronously and calls either the listener's
 * success method with the ID token and account or its failure method with a message.
 */
package com.example.backupapp.architecture.sociallogin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Runs the Google sign-in screen and reports its outcome to the GoogleListener. The activity hands its
 * onActivityResult to this helper; results for other request codes are ignored.
 */
public class GoogleHelper {
    private static final int RC_SIGN_IN = 100;
    private final GoogleListener listener;
    private final GoogleSignInClient googleSignInClient;

    public GoogleHelper(Activity activity, GoogleListener listener, String serverClientId) {
        this.listener = listener;
        GoogleSignInOptions.Builder builder =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        // Without a server client id no ID token is requested, so account.getIdToken() in the
        // success path gives null.
        if (serverClientId != null) {
            builder.requestIdToken(serverClientId);
        }
        googleSignInClient = GoogleSignIn.getClient(activity, builder.build());
    }

    public void performSignIn(Activity activity) {
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        // The listener runs when the task completes, not before this method returns.
        GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                GoogleSignInAccount account = task.getResult();
                listener.onGoogleAuthSignIn(account.getIdToken(), account);
            } else {
                Exception e = task.getException();
                // A failed task that carries no exception reports a null message.
                listener.onGoogleAuthSignInFailed(e == null ? null : e.getMessage());
            }
        });
    }
}
