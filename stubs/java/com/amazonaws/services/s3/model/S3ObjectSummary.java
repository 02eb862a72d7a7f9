// Stand-in for com.amazonaws.services.s3.model.S3ObjectSummary (AWS SDK for Android): a listed key.
package com.amazonaws.services.s3.model;

public class S3ObjectSummary {
    private final String key;

    public S3ObjectSummary(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
