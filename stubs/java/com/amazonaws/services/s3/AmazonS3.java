// Stand-in for com.amazonaws.services.s3.AmazonS3 (AWS SDK for Android): the S3 client interface, with
// the calls the app makes; AmazonS3Client works on the local bucket folder (LocalBucket).
package com.amazonaws.services.s3;

import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.ListObjectsV2Request;
import com.amazonaws.services.s3.model.ListObjectsV2Result;

public interface AmazonS3 {
    ListObjectsV2Result listObjectsV2(ListObjectsV2Request request);

    void deleteObjects(DeleteObjectsRequest request);
}
