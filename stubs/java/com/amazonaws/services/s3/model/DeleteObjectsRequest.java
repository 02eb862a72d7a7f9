// Stand-in for com.amazonaws.services.s3.model.DeleteObjectsRequest (AWS SDK for Android): the keys to
// delete from the bucket.
package com.amazonaws.services.s3.model;

import java.util.Arrays;
import java.util.List;

public class DeleteObjectsRequest {
    private List<String> keys = Arrays.asList();

    /**
     * The bucket name is ignored.
     */
    public DeleteObjectsRequest(String bucketName) {
    }

    public DeleteObjectsRequest withKeys(String... keys) {
        this.keys = Arrays.asList(keys);
        return this;
    }

    public List<String> getKeys() {
        return keys;
    }
}
