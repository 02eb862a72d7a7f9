// Stand-in for com.amplifyframework.api.ApiException (Amplify for Android, not served).
package com.amplifyframework.api;

import com.amplifyframework.AmplifyException;

public class ApiException extends AmplifyException {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
