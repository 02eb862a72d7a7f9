// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth; stood in so that sign-in uses the
// device's Google account): the sign-in intent is the system's account chooser for accounts of type com.google.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{GoogleSignIn.ACCOUNT_TYPE},
                null, null, null, null);
    }

    public Task<Void> signOut() {
        // Clears nothing, unlike the real client.
        return Tasks.forResult(null);
    }
}
