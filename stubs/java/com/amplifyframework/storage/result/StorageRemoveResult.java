// Stand-in for com.amplifyframework.storage.result.StorageRemoveResult (Amplify for Android, not
// served).
package com.amplifyframework.storage.result;

public class StorageRemoveResult {
    private final String key;

    public StorageRemoveResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
