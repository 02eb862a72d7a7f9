// Stand-in for com.amplifyframework.AmplifyException (Amplify for Android, not served): base of the
// category errors.
package com.amplifyframework;

public class AmplifyException extends Exception {
    public AmplifyException(String message, Throwable cause) {
        super(message, cause);
    }
}
