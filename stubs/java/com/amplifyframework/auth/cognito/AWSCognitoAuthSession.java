// Stand-in for com.amplifyframework.auth.cognito.AWSCognitoAuthSession (Amplify for Android, not
// served): a session with its identity id.
package com.amplifyframework.auth.cognito;

import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.result.AuthSessionResult;

public class AWSCognitoAuthSession extends AuthSession {
    private final AuthSessionResult<String> identityId;

    public AWSCognitoAuthSession(boolean signedIn, AuthSessionResult<String> identityId) {
        super(signedIn);
        this.identityId = identityId;
    }

    public AuthSessionResult<String> getIdentityId() {
        return identityId;
    }
}
