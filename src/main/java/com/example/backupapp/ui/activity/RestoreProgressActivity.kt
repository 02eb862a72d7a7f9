/*
 * Restores the user's chosen backup files from S3 to device storage, showing progress on screen
 * and in a notification. Once the connectivity observer reports a network, execute runs
 * doInBackground, which turns the shared selections from RestoreConfirmActivity and RestoreManager
 * into a map from local target File to remote "public/..." key. onPostExecute then hands that map
 * to MultiDownloaderS3, whose callbacks (onProgress, fileStatus) drive the progress bar, counters
 * and notification. When the download succeeds, .vcf files are imported as contacts, the
 * downloaded keys are removed through Amplify Storage, the shared selections are cleared and
 * CongratsActivity opens. Pause, resume and cancel each act on every DOWNLOAD transfer of the
 * TransferUtility.
 */
package com.example.backupapp.ui.activity

import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amplifyframework.core.Amplify
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityRestoreProgressBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager.clearAll
import com.example.backupapp.helper.RestoreManager.confirmSelectedMedia
import com.example.backupapp.helper.RestoreManager.confirmSelectedMediaSize
import com.example.backupapp.helper.RestoreManager.deleteKey
import com.example.backupapp.helper.UriPathHelper
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.speedtest.ITrafficSpeedListener
import com.example.backupapp.speedtest.TrafficSpeedMeasure
import com.example.backupapp.speedtest.TrafficUtils
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.appsFilePathsSize
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.appsList
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.audioFilesPathSize
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.audioList
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.contactsFilePathsSize
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.contactsList
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.documentFilePathsSize
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.documentList
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.imageList
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.imagePathsSize
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.selectedApps
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.selectedAudio
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.selectedContact
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.selectedDocument
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.selectedImages
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.selectedVideos
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.videoList
import com.example.backupapp.ui.activity.RestoreConfirmActivity.Companion.videoPathsSize
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapppackzone.utils.ContentUriUtils

import ezvcard.android.AndroidCustomFieldScribe
import ezvcard.android.ContactOperations
import ezvcard.io.text.VCardReader

import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import unnamed.MultiDownloaderS3

 /**
  * Implements the MultiDownloaderS3 listener to receive progress callbacks, and CoroutineScope so
  * that launch in execute uses coroutineContext (Dispatchers.IO + job + handler). Coroutines
  * started with a separate CoroutineScope(Dispatchers.IO) are not children of job, so cancel()
  * does not stop them.
  */
 class RestoreProgressActivity : BaseActivity(), MultiDownloaderS3.OnAwsUploadListener,
    CoroutineScope {
    private var dialog: Dialog? = null
    /**
     * Holds the latest speed text written by mStreamSpeedListener, so showNotification can show
     * the current speed. It stays empty until the first speed callback.
     */
    private var downloadSpeed: String = ""
    private lateinit var alertDialog: AlertDialog
    /**
     * Passed to TrafficUtils.parseSpeed to choose the speed unit. No code in this class assigns
     * it, so it stays false.
     */
    private var SHOW_SPEED_IN_BITS = false
    private lateinit var connectivity: ConnectivityStatus
    private lateinit var binding: ActivityRestoreProgressBinding
    private var currentByte = 0L
    /**
     * Counts the fileStatus reports that were made while not paused. Because of the
     * post-increment, the shown value lags by one: with 3 files, the reports show 0/3, 1/3 and
     * 2/3, and the counter then stops at 3 because of the bound check.
     */
    private var counter = 0
    /**
     * Set true only in pause() when the network is up, and cleared by resume(). It blocks the
     * connectivity observer from restarting transfers and stops fileStatus from advancing counter.
     */
    private var isPause = false
    /**
     * Maps each local target File to its remote key. doInBackground fills it, onPostExecute copies
     * it for the download, and it is cleared after a successful restore. Because the key is the
     * File, two selections with the same file name in the same folder collapse into one entry, and
     * the later remote key wins.
     */
    private var stringMap =
        HashMap<File, String>()//[public/userEmail/Documents/abc.txt,public/userEmail/Documents/xyz.txt]
    /**
     * Comes from UploadUtils in initView. The !! there means a null result throws before any
     * button handler is set.
     */
    private var transferUtility: TransferUtility? = null
    private var videoLocation: String? = null
    /**
     * Measurement starts in initView and stops in onDestroy. The listener is attached only between
     * onResume and onPause.
     */
    private lateinit var trafficSpeed: TrafficSpeedMeasure
    lateinit var uploadUtility: UploadUtils
    lateinit var dialogBuilder: AlertDialog.Builder

    /**
     * Holds the last remote key reported by fileStatus, which showNotification uses as the
     * notification title.
     */
    var fileNamee = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestoreProgressBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Assigned before initView so that cancelNotificationChannel, which onDestroy reaches,
        // never reads an uninitialized lateinit manager.
        manager = getSystemService(NotificationManager::class.java)
        initView()

    }

    /**
     * Sets up views, the transfer utility, speed measurement, the no-network dialog and the button
     * handlers, then starts the connectivity observer. Order matters: alertDialog must exist
     * before checkInternetConnectivity, because the observer's first report may show or dismiss
     * it, and that first connected report is what starts execute.
     */
    private fun initView() {
        val activity = this
        dialog = Utils.progressDialog(activity)
        connectivity = ConnectivityStatus(applicationContext)
        videoLocation = Environment.DIRECTORY_DCIM + File.separator + "MyBackupVideos/"
        val requestManager = Glide.with(activity)
        requestManager.load(R.drawable.gifrestore).into(binding.ivMain)
        val requestManager1 = Glide.with(activity)
        requestManager1.load(R.drawable.progressgif).into(binding.ivProgress)

        binding.downloadProgress.setProgressDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.custom_progressbar
            )
        )
        uploadUtility = UploadUtils()
        transferUtility = uploadUtility.getTransferUtility(activity)!!
        trafficSpeed = TrafficSpeedMeasure(TrafficSpeedMeasure.TrafficType.ALL)
        trafficSpeed.startMeasuring()

        dialogBuilder = AlertDialog.Builder(activity)
        var dialogView = LayoutInflater.from(activity).inflate(R.layout.no_network_dialog, null)
        dialogBuilder.setView(dialogView)
        alertDialog = dialogBuilder.create()
        // A created dialog has a window. The transparent background lets the inflated layout
        // supply its own shape.
        alertDialog.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog can't be dismissed by back or an outside tap. Only the retry button with a
        // working network, or a connected report from the observer, closes it.
        alertDialog.setCancelable(false)

        var alertTriangle = dialogView.findViewById<View>(R.id.ic_alert_triangle) as ImageView
        Glide.with(activity)
            .asGif()
            .load(R.raw.no_internet_)
            .into(alertTriangle)


        var packageNextBtn = dialogView.findViewById<LinearLayout>(R.id.btn_package)
        // Retry re-checks the network. The dialog closes only when a connection exists; otherwise
        // it stays visible and is shown again if it had somehow been hidden.
        packageNextBtn.setOnClickListener {
            var internet = RequestHelper.isNetworkConnected(this)
            if (internet) {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            } else {
                if (!alertDialog.isShowing) {
                    alertDialog.show()
                }
            }
        }

        // Toggles between paused and running. Pausing swaps the animated GIF views for their still
        // counterparts before pause(). Resuming calls resume() first and then restores the
        // animations. The label always shows the action the next tap performs.
        binding.btnPause.setOnClickListener {

            if (isPause == false) {
                binding.ivMain.setVisibility(View.INVISIBLE)
                binding.ivMainStill.setVisibility(View.VISIBLE)
                binding.ivProgress.setVisibility(View.INVISIBLE)
                binding.ivProgStill.setVisibility(View.VISIBLE)
                binding.btnPause.setText(getString(R.string.resume))
                pause()
            } else {
                resume()
                binding.ivMain.setVisibility(View.VISIBLE)
                binding.ivMainStill.setVisibility(View.INVISIBLE)
                binding.ivProgress.setVisibility(View.VISIBLE)
                binding.ivProgStill.setVisibility(View.INVISIBLE)
                binding.btnPause.setText(getString(R.string.pause))
            }

        }
        binding.btncancel.setOnClickListener {
            cancelUpload()
        }
        // Back from the toolbar goes through onBackPressed, so it shows the same cancel
        // confirmation instead of leaving.
        binding.imgBack.setOnClickListener {

            onBackPressed()
        }

        // Any exception from registering the observer is swallowed. In that case no connectivity
        // report arrives, and execute is never started.
        try {
            checkInternetConnectivity()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * On a connected report while not paused, the first report starts collection and download
     * through execute. Later reports resume. The no-network dialog is dismissed either way. On a
     * lost report while not user-paused, the dialog is shown and downloads are paused. If
     * doInBackground collected nothing, stringMap stays empty, so every later connected report
     * runs execute again.
     */
    private fun checkInternetConnectivity() {
        try {
            connectivity.observe(this) { isConnected ->
                if (isConnected) {
                    // A batch already collected is resumed rather than started again.
                    if (!isPause) {
                        if (stringMap.isEmpty()) execute() else resume()
                    }
                    binding.btnPause.setText(getString(R.string.pause))
                    if (alertDialog.isShowing) {
                        alertDialog.dismiss()
                    }
                }
                if (!isConnected && !isPause) {
                    binding.btnPause.setText(getString(R.string.resume))
                    if (!alertDialog.isShowing) {
                        alertDialog.show()
                    }
                    pause()
                }
            }
        } catch (e: Exception) {
            println("UploadConfirmationActivity.checkInternetConnectivity" + e.message)
        }
    }


    /**
     * isPause is set inside the IO coroutine, so it only changes after this returns. Without a
     * network the downloads are paused but isPause stays false, so a reconnect resumes them, and
     * a message is shown.
     */
    private fun pause() {
        CoroutineScope(Dispatchers.IO).launch {
            println("UploadConfirmationActivity.pauseUpload")
            transferUtility?.pauseAllWithType(TransferType.DOWNLOAD)
            if (RequestHelper.isNetworkConnected(this@RestoreProgressActivity)) {
                isPause = true
            } else {
                this@RestoreProgressActivity.runOnUiThread {
                    RequestHelper.showMessage(
                        this@RestoreProgressActivity,
                        "Please check internet connection"
                    )
                }

            }
        }

    }

    /**
     * Resumes every DOWNLOAD transfer on an IO coroutine and clears isPause only after that call
     * returns. If resumeAllWithType throws, the exception is swallowed and isPause keeps its
     * previous value.
     */
    private fun resume() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                println("UploadConfirmationActivity.resume")
                transferUtility?.resumeAllWithType(TransferType.DOWNLOAD)
                isPause = false
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Shows a confirmation built from the shared cancel layout with download-specific texts.
     * Continuing always calls resume(), so downloads that were paused before the dialog opened
     * start again.
     */
    private fun cancelUpload() {
        val activity = this
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.cancel_upload_dialog, null)
        // Not cancelable, so the user must pick one of the two buttons.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setCancelable(false)
        var cancelTextView = dialogView!!.findViewById<TextView>(R.id.cancel_tv)
        var contentTextView = dialogView!!.findViewById<TextView>(R.id.content)
        cancelTextView.setText("Cancel Download")
        contentTextView.setText("are you sure want to cancel")
        // cancel_btn is the dialog's "Continue" button and cancel_ its cancel button, as on the
        // upload screen that shares the layout.
        val cancelButton = dialogView!!.findViewById<Button>(R.id.cancel_btn)
        val cancelBtn = dialogView!!.findViewById<Button>(R.id.cancel_)
        dialog.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        cancelButton.setOnClickListener {

            resume()
            binding.ivMain.setVisibility(View.VISIBLE)
            binding.ivMainStill.setVisibility(View.INVISIBLE)
            binding.ivProgress.setVisibility(View.VISIBLE)
            binding.ivProgStill.setVisibility(View.INVISIBLE)
            binding.btnPause.setText(getString(R.string.pause))
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Confirming cancels the transfers, removes the notification and clears the shared
        // selections on a separate IO coroutine. finish() runs right away on the main thread
        // without waiting for that work. Since this coroutine is not a child of job, the cancel()
        // in onDestroy does not stop it.
        cancelBtn.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch {
                cancelDownload()
                cancelNotificationChannel()
                reset()
                clearAll()
                confirmSelectedMedia.clear()
                confirmSelectedMediaSize.clear()
            }


            if (dialog.isShowing) {
                dialog.dismiss()
            }
            finish()
        }


        dialog.setView(dialogView)
        dialog.show()
    }

    /**
     * cancelAllWithType runs on a new IO coroutine, so this returns before the transfers are
     * actually cancelled.
     */
    fun cancelDownload() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                transferUtility?.cancelAllWithType(TransferType.DOWNLOAD)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Cancels job, the parent of coroutines launched through this scope, such as execute. Once job
     * is cancelled, any later launch on this scope starts already cancelled.
     */
    fun cancel() {
        job.cancel()
    }

    /**
     * Runs on Dispatchers.IO through this activity's coroutineContext. It is started when
     * connectivity is reported while not paused and no batch has been collected yet.
     */
    fun execute() = launch {
        // The result is the stringMap instance itself, not a copy. onPostExecute runs only after
        // doInBackground returns, so the map is fully built when it is copied.
        val result = withContext(Dispatchers.IO) {
            doInBackground()  // runs in background thread without blocking the Main Thread
        }
        Timber.tag("execute").d(result.toString())
        onPostExecute()
    }

    /**
     * Copies stringMap with toMap into a separate map, so clearing or refilling stringMap later
     * does not change the list being downloaded. The download then runs on its own IO coroutine
     * with Rx io schedulers. The first subscribe lambda handles a result from downloadMultiple.
     * The second only logs, so on a failed download no cleanup or navigation happens.
     */
    private fun onPostExecute() {
        try {

            val keyValList = stringMap.map { (key, value) ->
                key to value
            }
            val keyFormList = keyValList.toMap()
            Timber.tag("execute").d("called from PostExecute: $keyFormList")
            CoroutineScope(Dispatchers.IO).launch {

                MultiDownloaderS3(
                    this@RestoreProgressActivity
                )
                    .downloadMultiple(keyFormList, this@RestoreProgressActivity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        // Every downloaded file is checked, and only those ending in ".vcf" are
                        // imported as contacts. A null path from ContentUriUtils yields an empty
                        // extension and is skipped.
                        for (entry in keyFormList.entries) {
                            val uri =
                                Uri.fromFile(entry.key)
                            var filePath =
                                ContentUriUtils.getFilePath(this@RestoreProgressActivity, uri)
                            // Takes the text from the last "." onward, so "Contacts.vcf" gives
                            // ".vcf"; a path without a dot has no extension.
                            var extension = if (filePath != null && filePath.contains(".")) filePath.substring(filePath.lastIndexOf(".")) else ""
                            if (extension == ".vcf") {
                                // Each vCard import runs on its own coroutine and is not awaited.
                                // The Amplify removals, clearing and navigation below can
                                // therefore happen while imports are still running.
                                CoroutineScope(Dispatchers.IO).launch {
                                    val pathHelper = UriPathHelper()
                                    val path = pathHelper.getPath(
                                        this@RestoreProgressActivity,
                                        uri
                                    )
                                    val file = File(path)
                                    // One reader per file: the files are read at the same time.
                                    val reader = VCardReader(file)
                                    try {
                                        // Registered before the first readNext, so it applies to
                                        // every card read from this file.
                                        reader.registerScribe(AndroidCustomFieldScribe());
                                        // read the vCards from the file and add them to the contacts list
                                        var contactOperations = ContactOperations(
                                            this@RestoreProgressActivity
                                        )
                                        // readNext returns null at the end of the file, which ends
                                        // the loop. Cards are passed to insertContact one at a
                                        // time in file order.
                                        while (true) {
                                            val vcard = reader.readNext() ?: break
                                            contactOperations.insertContact(vcard)
                                        }
                                    } finally {
                                        // Closes the reader even when parsing or inserting throws.
                                        reader.close()
                                    }

                                }

                            }
                        }
                        // deleteKey holds the raw selection strings that doInBackground added,
                        // without the "public/" prefix that the stringMap values carry. Each
                        // remove call is asynchronous and its result is only logged. The clearing
                        // below starts right after the calls are issued, not after they finish.
                        if (deleteKey.size > 0) {
                            for (i in deleteKey.indices) {
                                println("RestoreProgressActivity.onDestroy:::" + deleteKey.get(i))

                                Amplify.Storage.remove(deleteKey.get(i),
                                    { result ->
                                        Timber.tag("execute")
                                            .d("called from Amplify.Storage success: [" + result.key + "]")
                                        println("success = [" + result.key + "]");
                                    },
                                    { error ->
                                        println("error = [" + error + "]");
                                        Timber.tag("execute")
                                            .d("called from Amplify.Storage error: [$error]")

                                    }
                                )
                            }
                            // All of this clearing sits inside the deleteKey branch. With an empty
                            // deleteKey, stringMap and the shared selections stay as they were
                            // when CongratsActivity opens.
                            confirmSelectedMediaSize.clear()
                            confirmSelectedMedia.clear()
                            reset()
                            cancelNotificationChannel()
                            clearAll()
                            // Emptying stringMap means a later execute collects from scratch, and
                            // notification totals drop to zero.
                            stringMap.clear()
                            RestoreConfirmActivity.selectedImages.clear()
                            RestoreConfirmActivity.selectedVideos.clear()
                            RestoreConfirmActivity.selectedAudio.clear()
                            RestoreConfirmActivity.selectedDocument.clear()
                            RestoreConfirmActivity.selectedContact.clear()
                            RestoreConfirmActivity.selectedApps.clear()
                            RestoreConfirmActivity.imagePathsSize.clear()
                            RestoreConfirmActivity.videoPathsSize.clear()
                            RestoreConfirmActivity.documentFilePathsSize.clear()
                            RestoreConfirmActivity.audioFilesPathSize.clear()
                            RestoreConfirmActivity.appsFilePathsSize.clear()
                            RestoreConfirmActivity.contactsFilePathsSize.clear()
                            RestoreConfirmActivity.imageList.clear()
                            RestoreConfirmActivity.videoList.clear()
                            RestoreConfirmActivity.documentList.clear()
                            RestoreConfirmActivity.appsList.clear()
                            RestoreConfirmActivity.audioList.clear()
                            RestoreConfirmActivity.contactsList.clear()
                        }

                        val intent =
                            Intent(this@RestoreProgressActivity, CongratsActivity::class.java)
                        intent.putExtra("status", "1")
                        startActivity(intent)
                        // finish removes this screen, so back from CongratsActivity does not
                        // return here.
                        finish()

                    }, { Timber.e(it) })
            }

        } catch (exception: Exception) {
            // Only exceptions thrown while starting the download are caught here. Failures inside
            // the launched coroutine or the Rx chain never reach this catch.
            println("executeBackup.onPostExecute:::" + exception.message)
        }

    }

     /**
      * Walks the category codes in confirmSelectedMedia. For each selection "a/b/name", it maps
      * File(<target folder>/name) to "public/" + selection and adds the raw selection to
      * deleteKey. Codes map as follows: 0 images and 1 videos go to the public Pictures directory;
      * 2 apps, 3 documents and 4 audio go to BackupAppAndroid/apps, /documents and /audio on
      * external storage. Example: "u/Documents/abc.txt" under code 3 gives
      * File(".../BackupAppAndroid/documents/abc.txt") mapped to "public/u/Documents/abc.txt". A
      * repeated code adds the same selections to deleteKey again.
      */
     suspend fun doInBackground(): HashMap<File, String> {
        withContext(Dispatchers.IO) {
            try {
                if (confirmSelectedMedia.size > 0) {
                    for (i in confirmSelectedMedia.indices) {
                        println("executeBackup.doInBackground::" + confirmSelectedMedia)
                        if ((confirmSelectedMedia.get(i)) == 0) {
                            if (selectedImages.size > 0) {
                                val dir = File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ""
                                )
                                for (j in selectedImages.indices) {
                                    if (!dir.exists()) {
                                        // mkdir creates only the last path level. Here the target
                                        // is the Pictures directory itself, because of the empty
                                        // child name.
                                        dir.mkdir()
                                    }
                                    // Only the third segment is used as the file name, so
                                    // "u/Docs/sub/x.txt" lands as "sub". A selection with fewer
                                    // than three segments throws, the catch below swallows it, and
                                    // collection ends with the entries gathered so far.
                                    var values = selectedImages.get(j)!!.split("/").toTypedArray()
                                    var username = values[0]
                                    var foldername = values[1]
                                    var fileName = values[2]
                                    deleteKey.add(selectedImages.get(j))
                                    val file = File("$dir" + "/" + fileName)
                                    stringMap.put(file, "public/" + "${selectedImages.get(j)}")
                                }
                            }

                        }
                        // Videos use the same Pictures directory as images, not the DCIM path
                        // stored in videoLocation.
                        if ((confirmSelectedMedia.get(i)) == 1) {
                            if (selectedVideos.size > 0) {
                                val video_file = File(
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ""
                                )
                                for (j in 0 until selectedVideos.size) {
                                    if (!video_file.exists()) {
                                        video_file.mkdirs()
                                    }
                                    deleteKey.add(selectedVideos.get(j))
                                    var values = selectedVideos.get(j)!!.split("/").toTypedArray()
                                    var username = values[0]
                                    var foldername = values[1]
                                    var fileName = values[2]
                                    val file = File("$video_file" + "/" + fileName)
                                    stringMap.put(file, "public/" + "${selectedVideos.get(j)}")
                                }
                            }

                        }
                        // The replace call binds only to the "apps" literal, so it leaves the rest
                        // of the path unchanged. The same holds for the other folder names below.
                        if ((confirmSelectedMedia.get(i)) == 2) {
                            if (selectedApps.size > 0) {
                                val video_file = File(
                                    Environment.getExternalStorageDirectory()
                                        .toString() + "/BackupAppAndroid" + File.separator + "apps".replace(
                                        " ",
                                        ""
                                    )
                                )

                                for (j in 0 until selectedApps.size) {
                                    if (!video_file.exists()) {
                                        video_file.mkdirs()
                                    }
                                    deleteKey.add(selectedApps.get(j))
                                    var values = selectedApps.get(j)!!.split("/").toTypedArray()
                                    var username = values[0]
                                    var foldername = values[1]
                                    var fileName = values[2]
                                    val file = File("$video_file" + "/" + fileName)
                                    stringMap.put(file, "public/" + "${selectedApps.get(j)}")
                                }
                            }

                        }
                        if ((confirmSelectedMedia.get(i)) == 3) {
                            if (selectedDocument.size > 0) {
                                val folder = File(
                                    Environment.getExternalStorageDirectory()
                                        .toString() + "/BackupAppAndroid" + File.separator + "documents".replace(
                                        " ",
                                        ""
                                    )
                                )
                                for (j in 0 until selectedDocument.size) {
                                    if (!folder.exists()) {
                                        folder.mkdirs()
                                    }
                                    deleteKey.add(selectedDocument.get(j))
                                    var values = selectedDocument.get(j)!!.split("/").toTypedArray()
                                    var username = values[0]
                                    var foldername = values[1]
                                    var fileName = values[2]
                                    val file = File("$folder" + "/" + fileName)
                                    stringMap.put(file, "public/" + "${selectedDocument.get(j)}")
                                }
                            }

                        }
                        if ((confirmSelectedMedia.get(i)) == 4) {
                            if (selectedAudio.size > 0) {
                                val dir = File(
                                    Environment.getExternalStorageDirectory()
                                        .toString() + "/BackupAppAndroid" + File.separator + "audio".replace(
                                        " ",
                                        ""
                                    )
                                )
                                for (j in 0 until selectedAudio.size) {
                                    if (!dir.exists()) {
                                        dir.mkdirs()
                                    }
                                    deleteKey.add(selectedAudio.get(j))
                                    var values = selectedAudio.get(j)!!.split("/").toTypedArray()
                                    var username = values[0]
                                    var foldername = values[1]
                                    var fileName = values[2]
                                    val file = File("$dir" + "/" + fileName)
                                    stringMap.put(file, "public/" + "${selectedAudio.get(j)}")
                                }
                            }
                            // Contacts go to BackupAppAndroid/contacts. onPostExecute imports any
                            // of the downloaded files ending in .vcf.
                            if (selectedContact.size > 0) {
                                val file = File(
                                    Environment.getExternalStorageDirectory()
                                        .toString() + "/BackupAppAndroid" + File.separator + "contacts".replace(
                                        " ",
                                        ""
                                    )
                                )
                                for (j in 0 until selectedContact.size) {
                                    if (!file.exists()) {
                                        file.mkdirs()
                                    }
                                    deleteKey.add(selectedContact.get(j))
                                    var values = selectedContact.get(j)!!.split("/").toTypedArray()
                                    var username = values[0]
                                    var foldername = values[1]
                                    var fileName = values[2]
                                    val files = File("$file" + "/" + fileName)
                                    stringMap.put(files, "public/" + "${selectedContact.get(j)}")
                                }
                            }
                        }
                    }
                } else {
                    // With no category selected, a message is shown on the UI thread, and the
                    // returned map stays as it was, normally empty.
                    this@RestoreProgressActivity.runOnUiThread {
                        RequestHelper.showMessage(
                            this@RestoreProgressActivity,
                            "please select at least on item for backup"
                        )
                    }
                }
            } catch (exception: Exception) {
                // Any failure is swallowed, and whatever was added to stringMap before it is still
                // returned.
                exception.message
            }
        }
        // Returns the shared field itself, so the caller and the activity see the same map.
        return stringMap
    }

    /**
     * System back never leaves directly; it shows the cancel confirmation, which finishes only
     * when the user confirms.
     */
    override fun onBackPressed() {
        cancelUpload()
    }

    /**
     * Clears the confirm screen's list and size collections and confirmSelectedMedia. It does not
     * touch the selectedX lists, deleteKey or stringMap.
     */
    fun reset() {
        RestoreConfirmActivity.imagePathsSize.clear()
        RestoreConfirmActivity.imageList.clear()
        RestoreConfirmActivity.videoPathsSize.clear()
        RestoreConfirmActivity.videoList.clear()
        RestoreConfirmActivity.appsFilePathsSize.clear()
        RestoreConfirmActivity.appsList.clear()
        RestoreConfirmActivity.documentFilePathsSize.clear()
        RestoreConfirmActivity.documentList.clear()
        RestoreConfirmActivity.audioFilesPathSize.clear()
        RestoreConfirmActivity.audioList.clear()
        RestoreConfirmActivity.contactsFilePathsSize.clear()
        RestoreConfirmActivity.contactsList.clear()
        confirmSelectedMedia.clear()
    }

    /**
     * Each progress callback updates the bar, the percentage text and the notification, which is
     * rebuilt and re-posted every time.
     */
    override fun onProgress(progress: Int) {
        binding.downloadProgress.progress = progress
        binding.percentTv.setText(progress.toString() + " " + "%")
        showNotification(progress)

    }




    override fun currentByteTransfer(byteCurrent: Long, byteTotal: Long) {
        currentByte = byteCurrent
    }

    /**
     * Shows the key of the file now reported and advances counter toward the total built from the
     * confirm screen's collections.
     */
    override fun fileStatus(fromRemoteKey: String?) {
        binding.tvFileName.setText(fromRemoteKey)

        // The total counts both the list and the size entries of each type.
        val backupCount =
            imagePathsSize.size + imageList.size + videoPathsSize.size + videoList.size + appsFilePathsSize.size + appsList.size + documentFilePathsSize.size + documentList.size + audioFilesPathSize.size + audioList.size + contactsFilePathsSize.size + contactsList.size

        // Reports that arrive while paused do not advance the count.
        if (!isPause) {
            if(counter<backupCount) {
                binding.remaining.setText("${counter++}/$backupCount")
            }
        }
        fileNamee = fromRemoteKey.toString()
    }

    /**
     * Detaches the listener while the screen is hidden. Measurement keeps running until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        trafficSpeed.removeListener()
    }

    override fun onResume() {
        super.onResume()
        trafficSpeed.registerListener(mStreamSpeedListener)
    }

    /**
     * Formats the byte count passed as the second argument with parseSpeed. On the UI thread, it
     * shows the result and keeps it for the notification's speed line.
     */
    private val mStreamSpeedListener: ITrafficSpeedListener =
        ITrafficSpeedListener { _, txBytes ->
            runOnUiThread {
                var aa = TrafficUtils.parseSpeed(txBytes, SHOW_SPEED_IN_BITS)
                downloadSpeed = aa
                binding.downloadTv.setText("Download Speed " + aa)
            }
        }

    /**
     * Stops measuring, cancels job and removes the notification. Separately launched IO
     * coroutines, such as running vCard imports, are not cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        trafficSpeed.stopMeasuring()
        cancel()
        cancelNotificationChannel()

    }

    /**
     * Uses id 1251, the same id showNotification posts under, so it removes the progress
     * notification. Exceptions from cancel are swallowed.
     */
    fun cancelNotificationChannel() {
        try {
            manager.cancel(1251)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Parent of every coroutine launched through this scope; it is cancelled in cancel().
     */
    val job: CompletableJob = Job()
    /**
     * Logs exceptions that escape coroutines launched through this scope. It does not apply to
     * coroutines started with a separate CoroutineScope.
     */
    val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Timber.d("Exceptions", "$throwable handled !")
    }

    /**
     * Re-evaluated on each access, but job and handler are the same instances every time, so all
     * launches share one parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job + handler

    lateinit var manager: NotificationManager

    /**
     * Posts to channel "Restore" under fixed id 1251, so each call replaces the previous
     * notification. setOnlyAlertOnce keeps the updates from alerting again.
     */
    fun showNotification(progress: Int) {

        val intent = Intent(this, RestoreProgressActivity::class.java)
        val remoteViews =
            RemoteViews(
                this.packageName,
                R.layout.download_notification_layout
            )
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        manager = getSystemService(NotificationManager::class.java)

        val notification = NotificationCompat.Builder(this, "Restore")
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteViews)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        remoteViews.setTextViewText(R.id.notification_title, fileNamee)
        remoteViews.setProgressBar(R.id.progressBar1, 100, progress, true)
        remoteViews.setTextViewText(R.id.progress_percentage, ("" + progress + "%"))
       // The total here is the number of entries in stringMap, whereas fileStatus totals the
       // confirm screen's collections, so the two counts can differ.
       val backupCount =
            stringMap.size
        // The count line is updated only while counter has not passed the total. Otherwise the
        // view keeps its layout default in this freshly built RemoteViews.
        if(counter<=backupCount) {
            remoteViews.setTextViewText(
                R.id.dataSyncNo_TV,
                ("" + counter.toString() + "/" + backupCount.toString())
            )
        }
        remoteViews.setTextViewText(R.id.remainingtimesmall, "Download Speed " + downloadSpeed)
        manager.notify(1251, notification.build())
    }

}
