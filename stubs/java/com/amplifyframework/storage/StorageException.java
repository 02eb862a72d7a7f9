// Stand-in for com.amplifyframework.storage.StorageException (Amplify for Android, not served).
package com.amplifyframework.storage;

import com.amplifyframework.AmplifyException;

public class StorageException extends AmplifyException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
