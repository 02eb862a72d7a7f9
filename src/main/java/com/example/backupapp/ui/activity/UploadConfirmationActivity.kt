/*
 * Builds a map from each selected local file to a storage key, uploads those files through
 * MultiUploaderS3, and shows progress, upload speed and a notification while it runs. When the
 * connectivity LiveData first reports a connection, the observer calls execute. That runs
 * doInBackground on IO to fill stringMap, then onPostExecute copies the map and callUploadFunction
 * subscribes to the upload. The uploader calls back into fileUploadStatus and onprogress, which
 * update the counter, the labels and the notification. Pause, resume and cancel act on every
 * UPLOAD transfer through transferUtility, using the shared flags isPause, alreadyExecuting and
 * iscalled. When the upload completes, the shared picker selections are reset and CongratsActivity
 * opens once.
 */
package com.example.backupapp.ui.activity

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityUploadConfirmationBinding
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.speedtest.ITrafficSpeedListener
import com.example.backupapp.speedtest.TrafficSpeedMeasure
import com.example.backupapp.speedtest.TrafficUtils
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapppackzone.utils.ContentUriUtils
import com.example.backupapppackzone.utils.PickerManager
import com.example.wetransferapp.multiipload.MultiUploaderS3
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implementing the listener lets MultiUploaderS3 report state and progress straight to this
 * activity. Implementing CoroutineScope makes the bare launch in execute run with Main, jobNew and
 * handler.
 */
class UploadConfirmationActivity :
    BaseActivity(),
    MultiUploaderS3.OnAwsUploadListener,
    CoroutineScope {

    lateinit var binding: ActivityUploadConfirmationBinding
    /**
     * uploadUtility creates transferUtility in initView. That call asserts non-null, so
     * pauseUpload and resume count on it being set once onCreate has run.
     */
    lateinit var uploadUtility: UploadUtils
    var transferUtility: TransferUtility? = null
    /**
     * Holds the name from the latest status callback; showNotification uses it as the notification
     * title.
     */
    lateinit var fileNamee: String
    private lateinit var connectivity: ConnectivityStatus
    lateinit var manager: NotificationManager
    /**
     * Set true when execute starts; the completion callback opens CongratsActivity only while it
     * is true and clears it, so each execute navigates at most once.
     */
    private var iscalled: Boolean = false
    private var transferState: TransferState? = null
    /**
     * Counts COMPLETED callbacks since callUploadFunction reset it to 0; it is the numerator of
     * the "done/total" labels.
     */
    private var counter = 0
    /**
     * pauseUpload and resume change this inside IO coroutines, so it flips after the click handler
     * that called them has returned.
     */
    private var isPause: Boolean = false
    /**
     * Set by callUploadFunction; together with isPause it keeps later connected emissions from
     * building the map and starting the upload a second time.
     */
    private var alreadyExecuting = false
    /**
     * Maps each local file to a key of the form "public/<userKey>/<category>/<name>".
     * doInBackground fills it, each COMPLETED file is removed, and it is cleared on finish or
     * cancel.
     */
    private var stringMap = HashMap<File, String>()
    private lateinit var packageInfo: PackageInfo
    private lateinit var trafficSpeed: TrafficSpeedMeasure
    /**
     * Last formatted upstream speed, kept so showNotification can repeat it.
     */
    private var uplaodSpeed: String = ""
    private var SHOW_SPEED_IN_BITS = false
    /**
     * Created once in onCreate and not cancelable, so only its own buttons, the connectivity
     * observer or a successful network check dismiss it.
     */
    private lateinit var noInternetDialog: androidx.appcompat.app.AlertDialog

    //for internet speed
    private val mStreamSpeedListener: ITrafficSpeedListener = ITrafficSpeedListener { upStream, downStream ->
        runOnUiThread {
            // Only the upstream figure is used; downStream is ignored.
            uplaodSpeed = TrafficUtils.parseSpeed(upStream, SHOW_SPEED_IN_BITS)
            binding.uploadTv.text = "Upload Speed ${uplaodSpeed}"
        }
    }

    /**
     * Parent of every coroutine launched through this scope. Once cancelJob cancels it, new
     * launches in this scope start already cancelled and their bodies never run.
     */
    private val jobNew = Job()

    /**
     * This is a getter, so handler is read at call time. By then every property initializer has
     * run, including handler, which is declared further down.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + jobNew + handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        manager = getSystemService(NotificationManager::class.java)

        val builder2 = androidx.appcompat.app.AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.no_network_dialog, null)

        builder2.setView(view)
        noInternetDialog = builder2.create()
        noInternetDialog.setCancelable(false)
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val gifImageView2 = view.findViewById<ImageView>(R.id.ic_alert_triangle)
        val imageView2 = view.findViewById<ImageView>(R.id.ic_cancel)

        Glide.with(this)
            .asGif()
            .load(R.raw.no_internet_)
            .into(gifImageView2)

        //OK button
        val okayBtn = view.findViewById<LinearLayout>(R.id.btn_package)
        // Re-checks the network; while still offline the dialog simply stays up, because the show
        // branch only runs when it is hidden.
        okayBtn.setOnClickListener {
            if (RequestHelper.isNetworkConnected(this)) {
                if (noInternetDialog.isShowing) {
                    noInternetDialog.dismiss()
                }
            } else {
                if (!noInternetDialog.isShowing) {
                    noInternetDialog.show()
                }
            }
        }

        //cancel button
        imageView2.setOnClickListener {
            // The close icon dismisses without checking connectivity.
            if (noInternetDialog.isShowing) {
                noInternetDialog.dismiss()
            }
        }
        // Runs after noInternetDialog exists, because the connectivity observer started inside
        // initView may show it straight away.
        initView()
    }

    //for ui initializing
    private fun initView() {
        connectivity = ConnectivityStatus(this)
        uploadUtility = UploadUtils()
        transferUtility = uploadUtility.getTransferUtility(this)!!
        //Measure traffic of all types.
        trafficSpeed = TrafficSpeedMeasure(TrafficSpeedMeasure.TrafficType.ALL)
        // Start traffic speed measurement.
        trafficSpeed.startMeasuring()
        // Each animated GIF view has a still twin (ivMainStill, ivProgStill). The handlers below
        // swap their visibility to show the running or the paused look.
        Glide.with(this).load(R.drawable.gifnumbers).into(binding.ivMain)
        Glide.with(this).load(R.drawable.progressgif).into(binding.ivProgress)

        binding.uploadProgress.progressDrawable = ContextCompat.getDrawable(this, R.drawable.custom_progressbar)

        // Toggles on the current isPause value. When offline, only the dialog is shown and neither
        // the transfer state nor the views change.
        binding.btnPause.setOnClickListener {
            if (RequestHelper.isNetworkConnected(this)) {
                if (!isPause) {
                    pauseUpload()
                    binding.ivMain.visibility = View.INVISIBLE
                    binding.ivMainStill.visibility = View.VISIBLE
                    binding.ivProgress.visibility = View.INVISIBLE
                    binding.ivProgStill.visibility = View.VISIBLE
                    binding.btnPause.text = getString(R.string.resume)
                } else {
                    resume()
                    binding.ivMain.visibility = View.VISIBLE
                    binding.ivMainStill.visibility = View.INVISIBLE
                    binding.ivProgress.visibility = View.VISIBLE
                    binding.ivProgStill.visibility = View.INVISIBLE
                    binding.btnPause.text = getString(R.string.pause)
                }
            } else {
                if (!noInternetDialog.isShowing) {
                    noInternetDialog.show()
                }
            }
        }

        // Online, the confirmation dialog decides what happens. Offline, the selection state is
        // cleared and home opens at once, without calling cancelAllWithType.
        binding.btnCancel.setOnClickListener {
            if (RequestHelper.isNetworkConnected(this)) {
                cancelUpload()
            } else {
                RequestHelper.showMessage(this, "No Internet")
                stringMap.clear()
                PickerManager.resetMedia()
                PickerManager.resetSelectionForHome()
                PickerManager.resetSelection()
                PickerManager.getConfirmSelectedMediaSize().clear()
                PickerManager.getConfirmSelectedMedia().clear()
                startActivity(Intent(this, HomeDrawerActivity::class.java))
                finish()
            }
        }
        binding.imgBack.setOnClickListener { onBackPressed() }
        try {
            // Started last, after the views and listeners it touches are ready; any exception here
            // is discarded.
            checkInternetConnectivity()
        } catch (e: Exception) {
            e.message
        }
    }

    //using live data to manage no internet case
    private fun checkInternetConnectivity() {

        try {
            // The observer is bound to this activity's lifecycle and reacts to every emission with
            // either the connected or the offline branch.
            connectivity.observe(this) { isConnected ->
                if (isConnected) {
                    // Builds and starts the upload only when it is neither paused nor already
                    // started. resume() still runs on every connected emission, so a paused upload
                    // resumes when a connection is reported.
                    if (!isPause && !alreadyExecuting) execute()
                    resume()
                    binding.btnPause.text = getString(R.string.pause)
                    binding.ivMain.visibility = View.VISIBLE
                    binding.ivMainStill.visibility = View.INVISIBLE
                    binding.ivProgress.visibility = View.VISIBLE
                    binding.ivProgStill.visibility = View.INVISIBLE
                    if (noInternetDialog.isShowing) {
                        noInternetDialog.dismiss()
                    }
                }
                // Offline while running: the views are switched to paused and the dialog is shown.
                // pauseUpload checks the network itself, so when offline it only shows a message
                // and leaves isPause unchanged.
                if (!isConnected && !isPause) {
                    binding.btnPause.text = getString(R.string.resume)
                    binding.ivMain.visibility = View.INVISIBLE
                    binding.ivMainStill.visibility = View.VISIBLE
                    binding.ivProgress.visibility = View.INVISIBLE
                    binding.ivProgStill.visibility = View.VISIBLE
                    if (!noInternetDialog.isShowing) {
                        noInternetDialog.show()
                    }
                    pauseUpload()
                }
            }
        } catch (e: Exception) {
            println("UploadConfirmationActivity.checkInternetConnectivity" + e.message)
        }
    }

    /**
     * Resets counter and marks the upload as started before launching. The Rx chain both
     * subscribes and observes on the io scheduler, so the success callback below runs off the main
     * thread.
     */
    private fun callUploadFunction(casted: Map<File, String>) {
        counter = 0
        alreadyExecuting = true
        println("transferState = 0")
        lifecycleScope.launch(Dispatchers.IO) {

            MultiUploaderS3(this@UploadConfirmationActivity).uploadMultiple(
                casted, this@UploadConfirmationActivity
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError { println("executeBackup.doInBackground::" + it.message) }
                .subscribe({

                    // Clears the shared picker selections so the next backup starts from an empty
                    // selection.
                    stringMap.clear()
                    PickerManager.resetMedia()
                    PickerManager.resetSelectionForHome()
                    PickerManager.resetSelection()

                    if (PickerManager.getConfirmSelectedMedia().size > 0) {
                        PickerManager.getConfirmSelectedMedia().clear()
                    }
                    if (PickerManager.getConfirmSelectedMediaSize().size > 0) {
                        PickerManager.getConfirmSelectedMediaSize().clear()
                    }

                    println("transferState = $iscalled")
                    // Cancels jobNew and removes the progress notification before any navigation.
                    cancelJob()
                    cancelNotificationChannel()
                    if (iscalled) {
                        iscalled = false
                        val intent = Intent(this@UploadConfirmationActivity, CongratsActivity::class.java)
                        // The extra "status" = "0" is passed on to CongratsActivity unchanged.
                        intent.putExtra("status", "0")
                        startActivity(intent)
                        finish()
                    }
                }, { Timber.e(it) })
        }
    }

    /**
     * Sets isPause before pausing. The standalone CoroutineScope(Dispatchers.IO) is not a child of
     * jobNew, so cancelJob does not stop it.
     */
    fun pauseUpload() {
        try {
            if (RequestHelper.isNetworkConnected(this)) {
                CoroutineScope(Dispatchers.IO).launch {
                    isPause = true
                    transferUtility!!.pauseAllWithType(TransferType.UPLOAD)
                }
            } else {
                RequestHelper.showMessage(this, "No internet")
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Clears isPause only after resumeAllWithType returns, so the flag stays true while the resume
     * call is still running.
     */
    fun resume() {
        try {
            if (RequestHelper.isNetworkConnected(this)) {
                CoroutineScope(Dispatchers.IO).launch {
                    transferUtility!!.resumeAllWithType(TransferType.UPLOAD)
                    isPause = false
                }
            } else {
                RequestHelper.showMessage(this, "No internet")
            }
        } catch (e: Exception) {
            e.message
        }
    }

    //cancel upload dialog
    private fun cancelUpload() {
        // Builds a new dialog on every call. Opening it also pauses a running upload, so both the
        // Cancel button and the back key pause transfers while the user decides.
        val builder2 = androidx.appcompat.app.AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.cancel_upload_dialog_new, null)
        builder2.setView(view)
        val btnCancel = builder2.create()
        btnCancel.setCancelable(false)
        btnCancel.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        btnCancel.show()

        // The view with id cancel_btn is used as the Resume button, and the view with id cancel_
        // confirms the cancellation.
        val resume1 = view.findViewById<AppCompatButton>(R.id.cancel_btn)
        val cancelButton = view.findViewById<AppCompatButton>(R.id.cancel_)

        if (!isPause) {
            binding.ivMain.visibility = View.INVISIBLE
            binding.ivMainStill.visibility = View.VISIBLE
            binding.ivProgress.visibility = View.INVISIBLE
            binding.ivProgStill.visibility = View.VISIBLE
            binding.btnPause.text = getString(R.string.resume)
            pauseUpload()
        }

        //Resume button on dialog
        resume1.setOnClickListener {

            // Resuming needs a connection; either way the dialog is dismissed afterwards.
            if (RequestHelper.isNetworkConnected(this)) {
                binding.ivMain.visibility = View.VISIBLE
                binding.ivMainStill.visibility = View.INVISIBLE
                binding.ivProgress.visibility = View.VISIBLE
                binding.ivProgStill.visibility = View.INVISIBLE
                binding.btnPause.text = getString(R.string.pause)
                resume()
            } else {
                RequestHelper.showMessage(this, "No Internet")
            }

            if (btnCancel.isShowing) {
                btnCancel.dismiss()
            }
        }

        //cancel button on dialog
        cancelButton.setOnClickListener {
            // Runs before the connectivity check, so the job and the notification end on both the
            // online and the offline path.
            cancelJob()
            cancelNotificationChannel()

            if (RequestHelper.isNetworkConnected(this)) {
                try {
                    // cancelAllWithType runs in a detached IO coroutine; clearing the selections
                    // below does not wait for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        transferUtility?.let {
                            it.cancelAllWithType(TransferType.UPLOAD)
                        }
                    }
                    stringMap.clear()
                    PickerManager.resetMedia()
                    PickerManager.resetSelectionForHome()
                    PickerManager.resetSelection()
                    if (PickerManager.getConfirmSelectedMedia().size > 0) {
                        PickerManager.getConfirmSelectedMedia().clear()
                    }
                    if (PickerManager.getConfirmSelectedMediaSize().size > 0) {
                        PickerManager.getConfirmSelectedMediaSize().clear()
                    }
                } catch (e: Exception) {
                    e.message
                }
                if (btnCancel.isShowing) {
                    btnCancel.dismiss()
                }
                val app = ApplicationClass.getInstance()!!
                // Users with neither subscription see the interstitial when one is loaded, and
                // navigation then waits for the openActivity callback. All other cases go home
                // directly.
                if (!app.bp.isSubscribed("contactbackup_monthly") && !app.bp.isSubscribed("unlimited")) {

                    if (app.adsManager.mInterstitialAd != null) {
                        app.adsManager.showInterstitial(this, object : OnAdResponse {
                            override fun openActivity() {
                                startActivity(Intent(this@UploadConfirmationActivity, HomeDrawerActivity::class.java))
                                finish()
                            }
                        })

                    } else {
                        try {
                            startActivity(Intent(this, HomeDrawerActivity::class.java))
                            finish()
                        } catch (e: Exception) {
                            // If opening home throws, the dialog is dismissed and the handler
                            // returns, leaving this activity open.
                            if (btnCancel.isShowing) {
                                btnCancel.dismiss()
                            }
                            return@setOnClickListener
                        }
                    }
                } else {
                    try {
                        startActivity(Intent(this, HomeDrawerActivity::class.java))
                        finish()
                    } catch (e: Exception) {
                        e.message
                    }

                }

            } else {
                // Offline cancel clears local state and leaves without calling cancelAllWithType.
                // The message is shown after finish is requested.
                stringMap.clear()
                PickerManager.resetMedia()
                PickerManager.resetSelectionForHome()
                PickerManager.resetSelection()
                if (PickerManager.getConfirmSelectedMedia().size > 0) {
                    PickerManager.getConfirmSelectedMedia().clear()
                }
                if (PickerManager.getConfirmSelectedMediaSize().size > 0) {
                    PickerManager.getConfirmSelectedMediaSize().clear()
                }
                if (btnCancel.isShowing) {
                    btnCancel.dismiss()
                }
                startActivity(Intent(this, HomeDrawerActivity::class.java))
                finish()
                RequestHelper.showMessage(this, "No Internet")
            }
        }
    }

    //manage the backpress
    override fun onBackPressed() {
        // Back never finishes the activity directly: super is not called, and the cancel dialog
        // decides what happens.
        cancelUpload()
    }

    //for upoad state
    override fun fileUploadStatus(state: TransferState, fileName: File?) {
        // The total comes from the six static selection lists, not from stringMap, so apps skipped
        // in doInBackground still count toward it.
        transferState = state
        //total count of selected items
        val imagesize = BackupConfirmationActivity.selectedApps.size + BackupConfirmationActivity.selectedContact.size + BackupConfirmationActivity.selectedDocument.size + BackupConfirmationActivity.selectedImages.size + BackupConfirmationActivity.selectedVideos.size + BackupConfirmationActivity.selectedAudio.size
        if (TransferState.COMPLETED == state) {
            // Counts the completed files; e.g. after two completions with 5 items the label reads
            // "2/5".
            if (!isPause && counter <= imagesize) {
                // Completions reported while isPause is true do not advance counter or the label.
                binding.remainingtime.text = "${++counter}/$imagesize"
            }
            // Removing the finished file shrinks stringMap, and showNotification uses that size as
            // its total. With 5 entries and 2 completions, the notification shows "2/3" while the
            // screen shows "2/5".
            stringMap.remove(fileName)
            println("transferState = $state")
            println("filesize = $counter/$imagesize")
        }
        // The latest file name goes on screen and into fileNamee for the notification title.
        binding.tvFileName.text = fileName!!.name
        fileNamee = fileName.name
    }

    /**
     * Each progress callback updates the bar and the label, and rebuilds and reposts the
     * notification.
     */
    override fun onprogress(progress: Int) {
        binding.uploadProgress.progress = progress
        binding.percentTv.text = "$progress %"
        showNotification(progress)
    }

    override fun byteTransfer(byteCurrent: Long, byteTotal: Long) {
    }

    /**
     * A separate dialog on the older cancel layout; both of its buttons only dismiss it and leave
     * the upload untouched.
     */
    fun cencel() {

        val inflate = LayoutInflater.from(this)
        val view = inflate.inflate(R.layout.cancel_upload_dialog, null)
        val builder2 = androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog)
        builder2.setView(view)
        val cencel = view.findViewById<Button>(R.id.cancel_)
        val continueButton = view.findViewById<Button>(R.id.cancel_btn)
        builder2.setCancelable(false)
        val btnCancel = builder2.create()
        btnCancel.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        btnCancel.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        btnCancel.show()
        continueButton.setOnClickListener {
            btnCancel.dismiss()
        }
        cencel.setOnClickListener {
            btnCancel.dismiss()
        }
    }

    private fun cancelNotificationChannel() {
        try {
            // Uses the same id that showNotification posts with; failures are ignored.
            manager.cancel(1251)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onResume() {
        super.onResume()
        //Register the speed listener.
        trafficSpeed.registerListener(mStreamSpeedListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop traffic speed measurement
        trafficSpeed.stopMeasuring()
        // Ends the job and the notification; transfers already handed to transferUtility are not
        // cancelled here.
        cancelJob()
        cancelNotificationChannel()
    }

    override fun onPause() {
        super.onPause()
        //Unregister the speed listener.
        trafficSpeed.removeListener()
    }

    //cancel the job
    private fun cancelJob() {
        // The cancellation is permanent for this activity instance, so a later execute would not
        // run its body.
        jobNew.cancel()
        Timber.tag("job").d(jobNew.isCancelled.toString())
    }

    //execute the launch
    private fun execute(): Job {
        // Runs on Main through this scope. Only the map building switches to IO, and onPostExecute
        // runs back on Main with the result.
        return launch {
            iscalled = true
            withContext(Dispatchers.IO) {
                doInBackground()
            }.let {
                onPostExecute(it)
            }
        }
    }

    //this just for exception handling
    val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d("Exceptions", exception.toString() + " handled !")
        }
    }

    //this main async task
    suspend fun doInBackground(): HashMap<File, String> {
        withContext(Dispatchers.IO) {
            try {
                if (PickerManager.getConfirmSelectedMedia().size > 0) {
                    for (i in 0..PickerManager.getConfirmSelectedMedia().size -1) {

                        println("executeBackup.doInBackground::${PickerManager.getConfirmSelectedMedia()}")
                        // Images and videos are checked for emptiness first; for the other codes,
                        // forEach over an empty list simply adds nothing.
                        if (PickerManager.getConfirmSelectedMedia()[i] == 0 && BackupConfirmationActivity.selectedImages.size > 0) {
                            BackupConfirmationActivity.selectedImages.forEach { fileToSendPath ->
                                val file = File(ContentUriUtils.getFilePath(this@UploadConfirmationActivity, fileToSendPath))
                                println("addAppPAckage.doInBackground::$file")
                                val get = file.name
                                stringMap.set(file, "public/" + BackupConfirmationActivity.userKey + "/image/" + get)
                                println("addImages.doInBackground::Image${stringMap.size}")
                            }
                        }

                        if (PickerManager.getConfirmSelectedMedia()[i] == 1 && BackupConfirmationActivity.selectedVideos.size > 0) {
                            BackupConfirmationActivity.selectedVideos.forEach { fileToSendPath ->
                                val file = File(ContentUriUtils.getFilePath(this@UploadConfirmationActivity, fileToSendPath))
                                println("addAppPAckage.doInBackground::$file")
                                val get = file.name
                                stringMap.set(file, "public/" + BackupConfirmationActivity.userKey + "/video/" + get)
                                println("addImages.doInBackground::Image${BackupConfirmationActivity.selectedVideos.size}")
                            }
                        }

                        if (PickerManager.getConfirmSelectedMedia()[i] == 2) {

                            BackupConfirmationActivity.selectedApps.forEach { fileToSendPath ->
                                val filePath = ContentUriUtils.getFilePath(this@UploadConfirmationActivity, fileToSendPath) ?: return@forEach
                                val mainFile = File(filePath)
                                println("addAppPAckage.doInBackground::$mainFile")
                                try {
                                    // getPackageArchiveInfo returns null for a file that is not a
                                    // readable package; such a file is skipped and the remaining
                                    // selections are still added to the map.
                                    packageInfo = packageManager.getPackageArchiveInfo(filePath, 0) ?: return@forEach
                                    // loadLabel reads the label through applicationInfo, so for an
                                    // uninstalled archive the source dirs are pointed at the file
                                    // itself.
                                    packageInfo.applicationInfo.sourceDir = filePath
                                    packageInfo.applicationInfo.publicSourceDir = filePath
                                } catch (e: PackageManager.NameNotFoundException) {
                                    packageManager.getPackageArchiveInfo(filePath!!, 0)!!
                                    packageInfo.applicationInfo.sourceDir = filePath
                                    packageInfo.applicationInfo.publicSourceDir = filePath
                                }
                                val actualName =
                                    packageInfo.applicationInfo.loadLabel(packageManager).toString() + "." + mainFile.extension
                                stringMap.set(mainFile, "public/" + BackupConfirmationActivity.userKey + "/apps/" + actualName)
                                println("addImages.doInBackground::Image${BackupConfirmationActivity.selectedApps.size}")
                            }
                        }
                        if (PickerManager.getConfirmSelectedMedia()[i] == 3) {

                            BackupConfirmationActivity.selectedDocument.forEach { fileToSendPath ->
                                val file = File(ContentUriUtils.getFilePath(this@UploadConfirmationActivity, fileToSendPath))
                                val get = file.name
                                stringMap.set(file, "public/" + BackupConfirmationActivity.userKey + "/document/" + get)
                                println("addImages.doInBackground::Image${BackupConfirmationActivity.selectedDocument.size}")
                            }
                        }

                        // Code 4 adds both contacts and audio, each only when its list is
                        // non-empty.
                        if (PickerManager.getConfirmSelectedMedia()[i] == 4) {
                            if (BackupConfirmationActivity.selectedContact.size > 0) {

                                BackupConfirmationActivity.selectedContact.forEach { fileToSendPath ->
                                    val file = File(ContentUriUtils.getFilePath(this@UploadConfirmationActivity, fileToSendPath))
                                    val get = file.name
                                    stringMap.set(file, "public/" + BackupConfirmationActivity.userKey + "/contact/" + get)
                                }
                            }

                            if (BackupConfirmationActivity.selectedAudio.size > 0) {

                                BackupConfirmationActivity.selectedAudio.forEach { fileToSendPath ->
                                    val file = File(ContentUriUtils.getFilePath(this@UploadConfirmationActivity, fileToSendPath))
                                    val get = file.name
                                    stringMap.set(file, "public/" + BackupConfirmationActivity.userKey + "/audio/" + get)
                                }
                            }
                        }
                    }
                } else {
                    // Reached when no category is selected; the map stays as it was and is
                    // returned.
                    RequestHelper.showMessage(this@UploadConfirmationActivity, "Please select data for backup")
                }

            } catch (e: Exception) {
                e.message
            }
        }
        // Returns the shared field itself, not a copy.
        return stringMap
    }

    //this post execution of async task
    fun onPostExecute(result: HashMap<File, String>) {

        // result is the same object as stringMap. toMap creates a separate map, so later removals
        // from stringMap do not change what the uploader was handed.
        val casted: Map<File, String> = stringMap.map { Pair(it.key, it.value) }.toMap()

        Log.d("xpy", "onPostExecute")
        callUploadFunction(casted)
    }

    //show the upload progress notification
    fun showNotification(progress: Int) {
        // Tapping the notification reopens this activity through a mutable PendingIntent.
        val mainIntent = Intent(this, UploadConfirmationActivity::class.java)
        val remoteViews = RemoteViews(packageName, R.layout.upload_notification_layout)
        val pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_MUTABLE)

        manager = getSystemService(NotificationManager::class.java)
        // PRIORITY_MAX is set last, so it replaces the DEFAULT priority set just before it.
        val builder = NotificationCompat.Builder(this, "Restore").setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(remoteViews)
            .setShowWhen(false).setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        remoteViews.setTextViewText(R.id.notification_title, fileNamee)
        remoteViews.setProgressBar(R.id.progressBar1, 100, progress, true)
        remoteViews.setTextViewText(R.id.progress_percentage, "$progress%")

        val totalDataSize = stringMap.size
        // The total is the current stringMap size, which drops as files complete (see
        // fileUploadStatus).
        if (counter <= totalDataSize) remoteViews.setTextViewText(R.id.dataSyncNo_TV, "$counter/$totalDataSize")

        remoteViews.setTextViewText(R.id.remainingtimesmall, "Upload Speed ${uplaodSpeed}")
        // Reusing one id replaces the previous notification instead of stacking a new one for each
        // progress callback.
        manager.notify(1251, builder.build())
    }

}
