// Stand-in for com.amazonaws.services.s3.AmazonS3Client (AWS SDK for Android): a working replacement
// on the local bucket folder (LocalBucket). The bucket name is not used: the folder is the one bucket.
// Listing answers every match in one page.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.ListObjectsV2Request;
import com.amazonaws.services.s3.model.ListObjectsV2Result;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AmazonS3Client implements AmazonS3 {
    /**
     * Credentials are ignored here; the SDK client signs each request with them.
     */
    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
    }

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region) {
    }

    public void setRegion(Region region) {
    }

    @Override
    public ListObjectsV2Result listObjectsV2(ListObjectsV2Request request) {
        String prefix = request.getPrefix() == null ? "" : request.getPrefix();
        String delimiter = request.getDelimiter();
        Set<String> commonPrefixes = new LinkedHashSet<>();
        List<S3ObjectSummary> summaries = new ArrayList<>();
        for (String key : LocalBucket.keys(prefix)) {
            int cut = delimiter == null || delimiter.isEmpty() ? -1 : key.indexOf(delimiter, prefix.length());
            if (cut >= 0) commonPrefixes.add(key.substring(0, cut + delimiter.length()));
            else summaries.add(new S3ObjectSummary(key));
        }
        return new ListObjectsV2Result(new ArrayList<>(commonPrefixes), summaries);
    }

    @Override
    public void deleteObjects(DeleteObjectsRequest request) {
        for (String key : request.getKeys()) {
            File file = LocalBucket.file(key);
            // Stops at the first failed delete; the SDK tries every key and reports failures in
            // MultiObjectDeleteException.
            if (file.isFile() && !file.delete()) throw new IllegalStateException("Could not delete " + key);
        }
    }
}
