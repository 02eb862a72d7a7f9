/*
 * Uploads a list of local files to S3 one after another and gives each a new key built from the
 * date, epoch seconds and its index. When a transfer completes, UploadListener advances i and
 * calls beginUpload again. Once i passes the last file, the collected names go to onSuccess. An
 * error or a cancel ends the chain through onError, and later files stay unsent. APK files are
 * named after their package label instead of their extension.
 */
package com.example.backupapp.helper.fileUploadHelper

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class UploadHelper(
    private val context: Context,
    private val filePath: ArrayList<String>,
    val onAwsImageUploadListener: OnAwsImageUploadListener,
    val uploadProgressListener: UploadProgressListener,
    val isApk: Boolean,
    val filePathKey: String
) {
    /**
     * Index of the next file to send; only a COMPLETED transfer moves it forward.
     */
    var i: Int = 0
    /**
     * Generated object names in upload order; onSuccess receives their toString, such as "[x.jpg,
     * y.png]".
     */
    val list: ArrayList<String> = ArrayList()
    var filepath1: String = ""
    var filepathname: String = ""
    lateinit var observer: TransferObserver
    private var originalFile: File? = null

    // Uploads the file at index i; the listener starts the next one when it completes
    fun beginUpload() {
        val uploadUtils = UploadUtils()
        // An empty list returns without calling any listener, so neither onSuccess nor
        // hideProgressDialog fires.
        if (filePath.size == 0) return
        else if (i < filePath.size) {
            filepath1 = filePath[i]

            // A blank path reports an error and stops without advancing i, so the files after it
            // are not sent.
            if (TextUtils.isEmpty(filepath1)) {
                onAwsImageUploadListener.onError("Could not find the filepath of the selected file")
                return
            }

            onAwsImageUploadListener.showProgressDialog()

            val file = File(filepath1)
            originalFile = file

            try {

                val current = LocalDateTime.now()
                var formatter = DateTimeFormatter.ofPattern("ddMMyyyy")
                val formatted = current.format(formatter)
                    // Eight ddMMyyyy digits, epoch seconds and the file's index, so files that
                    // finish within the same second still get their own names.
                    val currentTime = formatted + (System.currentTimeMillis() / 1000) + i

                if (isApk) {
                    val pm: PackageManager = context.packageManager
                    val info: PackageInfo? = pm.getPackageArchiveInfo(filepath1, 0)
                    // Pointing both source dirs at the archive path lets loadLabel read the label
                    // from the APK itself. If the file is not a readable package, info is null,
                    // and the !! throw is caught below and sent to onError.
                    info!!.applicationInfo.sourceDir = filepath1
                    info!!.applicationInfo.publicSourceDir = filepath1
                    filepathname = currentTime + "-" + (info.applicationInfo.loadLabel(pm) as String) + ".apk"
                } else {

                    // A file without an extension gets a name ending in a bare dot.
                    filepathname = currentTime + "." + file.extension
                }
                list.add(filepathname)
                val transferUtility: TransferUtility = uploadUtils.getTransferUtility(context)!!
                // filePathKey is prepended as is, so any folder separator must already be part of
                // it.
                val observer = transferUtility.upload(
                    UploadConstant.Bucket_name,
                    "${filePathKey}" + filepathname,
                    file
                )
                observer?.setTransferListener(UploadListener())
            } catch (e: Exception) {
                e.printStackTrace()
                onAwsImageUploadListener.hideProgressDialog()
                onAwsImageUploadListener.onError(e.message ?: "Error in uploading file.")
            }

        } else {
            onAwsImageUploadListener.hideProgressDialog()
            val image = list.toString()
            println("list = $list")
            println("image = $image")
            onAwsImageUploadListener.onSuccess(image)
        }
    }


    private inner class UploadListener : TransferListener {

        /**
         * Hides the dialog and reports, but leaves i unchanged, so the chain ends here.
         */
        override fun onError(id: Int, e: Exception) {
            onAwsImageUploadListener.hideProgressDialog()
            onAwsImageUploadListener.onError(e.message ?: "Error in uploading file.")
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            uploadProgressListener.currentbytetransfer(bytesCurrent, bytesTotal)
        }

        /**
         * Every state change reports the transfer id. Only COMPLETED continues the chain and only
         * CANCELED ends it here; other states just report.
         */
        override fun onStateChanged(id: Int, newState: TransferState) {
            onAwsImageUploadListener.onId(id)
            println("UploadListener.onStateChanged:::${newState}:::${id}")
            if (newState == TransferState.COMPLETED) {
                println("UploadListener.onStateChanged:::${newState}::::${id}")
                i += 1
                beginUpload()
            } else if (newState == TransferState.CANCELED) {
                onAwsImageUploadListener.hideProgressDialog()
                onAwsImageUploadListener.onError("Error in uploading file.")
            }
        }
    }

    interface UploadProgressListener {
        fun currentbytetransfer(curretntbyte: Long, tottalbyte: Long)
    }

    interface OnAwsImageUploadListener {
        fun onSuccess(imgUrl: String)
        fun onError(errorMsg: String)
        fun onId(errorMsg: Int)
        fun showProgressDialog()
        fun hideProgressDialog()
    }

    /**
     * Divides by 1024 until the value drops below 512. For example, 2048 bytes gives "2.00 KB",
     * while 614400 bytes is 600 KB, so it goes on to "0.59 MB". Anything still at least 512 after
     * TB returns an empty string.
     */
    fun getBytesString(bytes: Long): String {
        val quantifiers = arrayOf("KB", "MB", "GB", "TB")
        var speedNum = bytes.toDouble()
        var i = 0
        while (true) {
            speedNum /= 1024.0
            if (speedNum < 512) {
                return String.format(Locale.US, "%.2f", speedNum) + " " + quantifiers[i]
            }
            i++
            if (i == 4) return ""
        }
    }
}
