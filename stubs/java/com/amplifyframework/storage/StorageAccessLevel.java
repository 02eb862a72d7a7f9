// Stand-in for com.amplifyframework.storage.StorageAccessLevel (Amplify for Android, not served): the
// level the app uses; PUBLIC keys live under public/ in the bucket, as the real plugin keeps them.
package com.amplifyframework.storage;

public enum StorageAccessLevel {
    PUBLIC
}
