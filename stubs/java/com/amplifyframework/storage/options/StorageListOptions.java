// Stand-in for com.amplifyframework.storage.options.StorageListOptions (Amplify for Android, not
// served). PUBLIC, the one level the app uses, is also the default, so the options carry nothing.
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

public class StorageListOptions {
    private StorageListOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder accessLevel(StorageAccessLevel accessLevel) {
            return this;
        }

        public StorageListOptions build() {
            return new StorageListOptions();
        }
    }
}
