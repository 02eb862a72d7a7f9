package unnamed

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
 * Downloads each key into its file, one file after another, and completes once the last one has
 * completed; a cancelled or failed download ends it with an error. The listener is called on the
 * main thread with the key of each file as it starts, the percent of files done and the current
 * file's bytes.
 */
class MultiDownloaderS3(private val context: Context) {

    fun downloadMultiple(files: Map<File, String>, listener: OnAwsUploadListener): Completable =
        Completable.create { emitter ->
            val entries = files.entries.toList()
            // A null TransferUtility throws here, and Completable.create reports that as onError.
            val transferUtility = UploadUtils().getTransferUtility(context)!!

            fun download(index: Int) {
                // An empty map completes as soon as the post runs, with no listener calls.
                if (index == entries.size) {
                    emitter.onComplete()
                    return
                }
                val (file, key) = entries[index]
                // Called before the download is requested, so the key is reported even when its
                // transfer then fails.
                listener.fileStatus(key)
                transferUtility.download(UploadConstant.Bucket_name, key, file).setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        when (state) {
                            TransferState.COMPLETED -> {
                                // With 4 files and the first done, this is (0 + 1) * 100 / 4 = 25.
                                // The next download is started only now, so files run one at a
                                // time.
                                listener.onProgress((index + 1) * 100 / entries.size)
                                download(index + 1)
                            }
                            TransferState.CANCELED, TransferState.FAILED ->
                                emitter.tryOnError(IllegalStateException("Download of $key: $state"))
                            else -> {}
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // With 4 files, index 2 and a quarter received, this is (2 + 0.25) * 100 /
                        // 4 = 56. A bytesTotal of 0 gives NaN, which toInt() reports as 0.
                        listener.onProgress(((index + bytesCurrent.toDouble() / bytesTotal) * 100 / entries.size).toInt())
                        listener.currentByteTransfer(bytesCurrent, bytesTotal)
                    }

                    override fun onError(id: Int, ex: Exception) {
                    }
                })
            }
            // The first download starts from a post to the main looper, not on the subscribing
            // thread.
            Handler(Looper.getMainLooper()).post { download(0) }
        }

    interface OnAwsUploadListener {
        fun onProgress(progress: Int)
        fun currentByteTransfer(byteCurrent: Long, byteTotal: Long)
        fun fileStatus(fromRemoteKey: String?)
    }
}

