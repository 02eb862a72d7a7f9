/*
 * The Completable does nothing until it is subscribed. Each subscription then starts one chain:
 * upload(i) starts file i, and that file's COMPLETED callback calls upload(i + 1). So only one
 * transfer runs at a time, and the index is the state that orders them.
 */
package com.example.wetransferapp.multiipload

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.example.backupapp.helper.fileUploadHelper.UploadConstant
import com.example.backupapp.helper.fileUploadHelper.UploadUtils

import io.reactivex.Completable

import java.io.File

/**
 * Uploads each file under its key, one file after another, and completes once the last one has
 * completed; a cancelled or failed upload ends it with an error. The listener is called on the main
 * thread with every state of each file, the percent of files done and the current file's bytes.
 */
class MultiUploaderS3(private val context: Context) {

    fun uploadMultiple(files: Map<File, String>, listener: OnAwsUploadListener): Completable =
        Completable.create { emitter ->
            val entries = files.entries.toList()
            val transferUtility = UploadUtils().getTransferUtility(context)!!

            fun upload(index: Int) {
                // An empty map completes at once, with no progress reported.
                if (index == entries.size) {
                    emitter.onComplete()
                    return
                }
                val (file, key) = entries[index]
                val observer = try {
                    transferUtility.upload(UploadConstant.Bucket_name, key, file)
                } catch (e: IllegalArgumentException) {
                    // tryOnError does nothing once the emitter is disposed or already terminated.
                    // The same holds for the cancelled or failed case below.
                    emitter.tryOnError(e)
                    return
                }
                observer.setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        listener.fileUploadStatus(state, file)
                        when (state) {
                            TransferState.COMPLETED -> {
                                // Example with 4 files: finishing index 1 reports 2 × 100 / 4 = 50
                                // before the third file starts.
                                listener.onprogress((index + 1) * 100 / entries.size)
                                upload(index + 1)
                            }
                            TransferState.CANCELED, TransferState.FAILED ->
                                emitter.tryOnError(IllegalStateException("Upload of $key: $state"))
                            else -> {}
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // The overall percent is the finished files plus the current file's
                        // fraction. With 4 files and index 1 half done, that is (1 + 0.5) × 100 /
                        // 4 = 37.5, which toInt turns into 37.
                        listener.onprogress(((index + bytesCurrent.toDouble() / bytesTotal) * 100 / entries.size).toInt())
                        listener.byteTransfer(bytesCurrent, bytesTotal)
                    }

                    override fun onError(id: Int, ex: Exception) {
                    }
                })
            }
            // The first upload is posted to the main looper rather than started on the subscribing
            // thread, so the chain begins there whatever scheduler subscribes.
            Handler(Looper.getMainLooper()).post { upload(0) }
        }

    interface OnAwsUploadListener {
        fun fileUploadStatus(state: TransferState, fileName: File?)
        fun onprogress(progress: Int)
        fun byteTransfer(byteCurrent: Long, byteTotal: Long)
    }
}
