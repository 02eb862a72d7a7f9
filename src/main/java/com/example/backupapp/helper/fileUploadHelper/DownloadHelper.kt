/*
 * Downloads each listed S3 object into a folder on external storage and names every local file
 * after the matching entry of originalFileName. On an IO coroutine, beginDownload asks one
 * TransferUtility to start a download for each index and attaches a listener to each. The
 * transfers then run on their own and report through HelperListener. filePath and originalFileName
 * are paired by index, so originalFileName needs at least as many entries as filePath.
 */
package com.example.backupapp.helper.fileUploadHelper

import android.content.Context
import android.os.Environment

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class DownloadHelper(
    val context: Context,
    val helperListener: HelperListener,
    val filePath: ArrayList<String?>,
    val originalFileName: ArrayList<String>,
    val directoryName: String
) {
    var job: Job = Job()
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Incremented once per COMPLETED callback and never reset, so a second beginDownload on the
     * same helper keeps counting from the old total.
     */
    var currentFileNumber: Int = 0

    fun beginDownload() {
        var uploadutis = UploadUtils();

        var tobedownloadImage: File? = null
        val downloadDirectory = Environment.getExternalStorageDirectory();
        val outDir = File(downloadDirectory.absolutePath + "/BackupAppAndroid")
        outDir.mkdirs();
        val childDire = File(outDir, "$directoryName")
        scope.launch {
            // The loop only queues transfers, so this deferred and the awaitAll below finish once
            // every download has started, not once the files have arrived.
            val deferredItem = scope.async {
                for (i in filePath.indices) {
                    tobedownloadImage = File(childDire, "${originalFileName[i]}")
                    // The key is "public/" plus the path, so a null entry becomes "public/null".
                    // If no TransferUtility is returned, the !! below throws and no later file is
                    // queued.
                    val transferObserver = uploadutis.getTransferUtility(context)?.download(
                        UploadConstant.Bucket_name,
                        "public/${filePath[i]}",
                        tobedownloadImage
                    )
                    transferObserver!!.setTransferListener(object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState?) {
                            helperListener.onId(id)
                            if (state == TransferState.COMPLETED) {
                                currentFileNumber += 1
                                println("DownloadHelper.onStateChanged:::${currentFileNumber}")
                            }

                        }

                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                            println("TransferData.onProgressChanged${bytesTotal} +:::+${bytesCurrent} ")
                            // Progress carries no transfer id, so with several files in flight the
                            // listener gets interleaved figures from different downloads.
                            helperListener.byteTransfer(
                                bytesCurrent,bytesTotal
                            )

                        }

                        override fun onError(id: Int, ex: java.lang.Exception?) {
                            helperListener.onError(ex?.message ?: "Error in downloading file.")
                        }
                    })
                }

            }
            listOf(deferredItem).awaitAll()

        }
    }

    interface HelperListener {
        fun onId(id:Int)
        fun byteTransfer(bytesCurrent: Long, byetTotal:Long)
        fun onError(errorMsg: String)
    }

}
