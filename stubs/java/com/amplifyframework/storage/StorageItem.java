// Stand-in for com.amplifyframework.storage.StorageItem (Amplify for Android, not served): a listed
// object, its key without the access-level folder.
package com.amplifyframework.storage;

public class StorageItem {
    private final String key;
    private final long size;

    public StorageItem(String key, long size) {
        this.key = key;
        this.size = size;
    }

    public String getKey() {
        return key;
    }

    public long getSize() {
        return size;
    }
}
