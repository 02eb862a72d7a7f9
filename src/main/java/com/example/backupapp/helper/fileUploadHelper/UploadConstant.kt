/*
 * Holds the Cognito identity pool id and region, the S3 bucket name and the public URL prefixes
 * shared by the upload and download helpers.
 */
package com.example.backupapp.helper.fileUploadHelper

import com.amazonaws.regions.Regions

object UploadConstant {
    val Congnito_identity_id = "YOUR_COGNITO_IDENTITY_POOL_ID" // cognito id
    val cognito_region = Regions.US_EAST_1 // aws region
    val Bucket_name = "YOUR_S3_BUCKET_NAME" // s3 bucket name
    val s3_url = "https://storage-bucket.example/public/"
    var contactphotoThumbUrl =
        "https://storage-bucket.regional.example/public/%2B"
    var gmailphotoThumbUrl = "https://storage-bucket.regional.example/public/"
}
