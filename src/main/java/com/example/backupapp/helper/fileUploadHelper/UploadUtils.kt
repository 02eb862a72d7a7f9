/*
 * Lazily builds the Cognito credentials provider, the S3 client on top of it and the
 * TransferUtility on top of that, each created once and then reused. The cache lives in instance
 * fields, so each new UploadUtils builds its own chain. fillMap and getBytesString turn a
 * transfer's counters into display values.
 */
package com.example.backupapp.helper.fileUploadHelper

import android.content.Context

import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client

import java.util.Locale

class UploadUtils {

    private var mTransferUtility: TransferUtility? = null

    private var sCredProvider: CognitoCachingCredentialsProvider? = null

    private var sS3Client: AmazonS3Client? = null

    private fun getCredProvider(context: Context): CognitoCachingCredentialsProvider? {

        if (sCredProvider == null) {
            sCredProvider = CognitoCachingCredentialsProvider(
                context.getApplicationContext(),
                UploadConstant.Congnito_identity_id,
                UploadConstant.cognito_region
            )
        }

        return sCredProvider

    }

    private fun getS3Client(context: Context): AmazonS3Client? {

        if (sS3Client == null) {

            val cred: AWSCredentialsProvider? = getCredProvider(context)

            sS3Client = AmazonS3Client(cred)

            // The region is set to US_EAST_1 here directly; UploadConstant.cognito_region only
            // feeds the credentials provider.
            sS3Client!!.setRegion(Region.getRegion(Regions.US_EAST_1))

        }

        return sS3Client

    }

    fun getTransferUtility(context: Context): TransferUtility? {

        if (mTransferUtility == null) {

            mTransferUtility =
                TransferUtility(getS3Client(context), context.getApplicationContext())

        }

        return mTransferUtility

    }

    fun fillMap(map: MutableMap<String, Any>, observer: TransferObserver) {

        // Percent as a truncated integer: 512 of 2048 bytes gives 25. With zero total bytes the
        // double division gives NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
        val progress = (observer.getBytesTransferred().toDouble() * 100 / observer.getBytesTotal()).toInt()

        map["id"] = observer.getId()

        map["progress"] = progress

        map["bytes"] = getBytesString(observer.getBytesTransferred()) + "/" + getBytesString(
            observer.getBytesTotal()
        )

        map["state"] = observer.getState()

        map["percentage"] = "$progress%"

    }
    /**
     * Same scaling as the UploadHelper copy: each step divides by 1024 and stops below 512,
     * returning an empty string past TB.
     */
    fun getBytesString(bytes: Long): String {

        val quantifiers = arrayOf("KB", "MB", "GB", "TB")

        var speedNum = bytes.toDouble()

        for (i in quantifiers.indices) {

            speedNum /= 1024.0

            if (speedNum < 512) {
                return String.format(Locale.US, "%.2f", speedNum) + " " + quantifiers[i]
            }

        }

        return ""

    }
}
