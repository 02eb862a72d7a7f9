// Stand-in for com.amplifyframework.auth.AuthException (Amplify for Android, not served).
package com.amplifyframework.auth;

import com.amplifyframework.AmplifyException;

public class AuthException extends AmplifyException {
    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
