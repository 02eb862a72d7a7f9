// Stand-in for com.amazonaws.services.s3.model.ListObjectsV2Request (AWS SDK for Android): the
// listing request the app builds.
package com.amazonaws.services.s3.model;

public class ListObjectsV2Request {
    private String prefix;
    private String delimiter;

    /**
     * The bucket name is ignored, unlike the SDK's request.
     */
    public ListObjectsV2Request withBucketName(String bucketName) {
        return this;
    }

    public ListObjectsV2Request withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public ListObjectsV2Request withDelimiter(String delimiter) {
        this.delimiter = delimiter;
        return this;
    }

    /** Every listing is answered in one page, so there is nothing to continue from. */
    public void setContinuationToken(String continuationToken) {
    }

    public String getPrefix() {
        return prefix;
    }

    public String getDelimiter() {
        return delimiter;
    }
}
