// Stand-in for com.amplifyframework.storage.StorageCategory (Amplify for Android, not served): a
// working replacement on the local bucket folder (LocalBucket), the same folder TransferUtility uses.
// Keys of the PUBLIC level are kept under public/, as the real plugin keeps them: list answers every
// object whose key starts with public/<path> (a prefix match, like S3), remove deletes public/<key>
// (a missing key is no error, like S3). Results come on a background thread, as the real plugin's do.
package com.amplifyframework.storage;

import com.amazonaws.services.s3.LocalBucket;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class StorageCategory {
    private static final String PUBLIC = "public/";

    public void list(String path, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError) {
        list(path, StorageListOptions.builder().build(), onSuccess, onError);
    }

    /**
     * The options are ignored and every listing is of the public level; the real call also returns
     * a StorageListOperation.
     */
    public void list(String path, StorageListOptions options, Consumer<StorageListResult> onSuccess,
                     Consumer<StorageException> onError) {
        Schedulers.io().scheduleDirect(() -> {
            List<StorageItem> items = new ArrayList<>();
            try {
                for (String key : LocalBucket.keys(PUBLIC + path)) {
                    items.add(new StorageItem(key.substring(PUBLIC.length()), LocalBucket.file(key).length()));
                }
            } catch (RuntimeException e) {
                onError.accept(new StorageException("Could not list " + path, e));
                return;
            }
            onSuccess.accept(new StorageListResult(items));
        });
    }

    public void remove(String key, Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        Schedulers.io().scheduleDirect(() -> {
            File file = LocalBucket.file(PUBLIC + key);
            if (file.isFile() && !file.delete()) {
                onError.accept(new StorageException("Could not remove " + key, null));
                return;
            }
            onSuccess.accept(new StorageRemoveResult(key));
        });
    }
}
