// Stand-in for com.amazonaws.services.s3.model.ListObjectsV2Result (AWS SDK for Android): one page
// holding every match.
package com.amazonaws.services.s3.model;

import java.util.List;

public class ListObjectsV2Result {
    private final List<String> commonPrefixes;
    private final List<S3ObjectSummary> objectSummaries;

    public ListObjectsV2Result(List<String> commonPrefixes, List<S3ObjectSummary> objectSummaries) {
        this.commonPrefixes = commonPrefixes;
        this.objectSummaries = objectSummaries;
    }

    public List<String> getCommonPrefixes() {
        return commonPrefixes;
    }

    public List<S3ObjectSummary> getObjectSummaries() {
        return objectSummaries;
    }

    /**
     * Fixed null here; the SDK gives a token whenever the result is truncated.
     */
    public String getNextContinuationToken() {
        return null;
    }

    public boolean isTruncated() {
        return false;
    }
}
