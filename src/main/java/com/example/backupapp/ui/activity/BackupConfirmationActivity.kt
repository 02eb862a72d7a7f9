/*
 * Shows a summary of the files picked for backup, sorted into categories with their sizes, checks
 * the total against the free cloud space, and leads on to the upload confirmation screen. onCreate
 * builds the no-network dialog and calls initview, which wires the buttons and then calls
 * getItemList; that copies the PickerManager selections into mPathsList and starts execute.
 * execute runs onPreExecute, doInBackground and onPostExecute in turn on the activity's own scope.
 * doInBackground sorts each path into the companion lists on IO and adds five category totals to
 * PickerManager.confirmSelectedMediaSize, which later drive the summary text, the progress bars
 * and the confirm button. calApi runs on every resume and on every reconnect, refreshes
 * PickerManager.cloudAvailableSpace from the backend and then reruns showInfoMessage.
 */
package com.example.backupapp.ui.activity

import android.accounts.NetworkErrorException
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.NetworkOnMainThreadException
import android.os.StatFs
import android.system.ErrnoException
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.architecture.ApiHelper.ApiInterface
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.databinding.ActivityBackupConfirmationBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.network.ConnectionDetector
import com.example.backupapp.ui.adapter.BackupConfirmAdapter
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.DeviceFilesModel
import com.example.backupapppackzone.utils.ContentUriUtils
import com.example.backupapppackzone.utils.PickerManager
import com.google.gson.JsonObject
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Implementing CoroutineScope makes a bare launch, as in execute, use coroutineContext from the
 * bottom of the class: Main plus job plus handler. Cancelling job stops only those coroutines;
 * work started on lifecycleScope in getItemList and calApi is not tied to it.
 */
class BackupConfirmationActivity : BaseActivity(), CoroutineScope {
    lateinit var binding: ActivityBackupConfirmationBinding

    /**
     * Gathers the URIs from all six PickerManager selection lists so that doInBackground can walk
     * a single list; back, the upgrade button and onDestroy empty it.
     */
    private val mPathsList = ArrayList<Uri>()

    private var userId: String? = null
    private var prefHelper: PrefHelper? = null

    /**
     * Comes from the quickBackup extra, with 0 as the default. 0 is an ordinary backup, 1 adds a
     * subscription check before confirming, and any other value makes the confirm button do
     * nothing.
     */
    private var isQuickBackup = 0

    internal lateinit var utility: UploadUtils
    /**
     * Progress dialog shown by onPreExecute and dismissed by onPostExecute. Both use !!, so it
     * must be assigned in onCreate before initview starts the scan.
     */
    private var dialog: Dialog? = null

    private var connectivity: ConnectivityStatus? = null
    lateinit var noInternetDialogBuilder: AlertDialog.Builder
    /**
     * Built once and reused, and not cancelable, so only reconnecting or its own button closes it.
     */
    private lateinit var noInternetDialog: AlertDialog

    companion object {
        /**
         * These lists live in the companion object, so they outlive the activity and are shared by
         * every instance. Every way out of the summary other than confirm clears them, and the
         * upload clears them when it ends.
         */
        var imagePathsSize = ArrayList<String>()
        var videoPathsSize = ArrayList<String>()
        var appsfilePathsSize = ArrayList<String>()
        var socumentfilePathsSize = ArrayList<String>()
        var audioFilesPathSize = ArrayList<String>()
        var contactsfilePathsSize = ArrayList<String>()
        /**
         * Byte sizes from File.length(), appended in the same pass as the matching path list, so
         * the two lists line up index by index.
         */
        val imagelist = ArrayList<Long>()
        val videolist = ArrayList<Long>()
        val appslist = ArrayList<Long>()
        val socumentlist = ArrayList<Long>()

        /**
         * Lateinit and filled in initview; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var userKey: String

        val audiolist = ArrayList<Long>()
        val contactsList = ArrayList<Long>()

        /**
         * Each Uri list is appended together with its path list and its size list in one branch of
         * doInBackground. For example, index 2 of selectedImages, imagePathsSize and imagelist
         * always describe the same file.
         */
        var selectedImages = ArrayList<Uri>()
        var selectedVideos = ArrayList<Uri>()
        var selectedApps = ArrayList<Uri>()
        var selectedDocument = ArrayList<Uri>()
        var selectedContact = ArrayList<Uri>()
        var selectedAudio = ArrayList<Uri>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackupConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Has to come before initview: getItemList leads to onPreExecute, which dereferences
        // dialog with !!.
        dialog = Utils.progressDialog(this)

        noInternetDialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogLayout = inflater.inflate(R.layout.no_network_dialog, null)
        noInternetDialogBuilder.setView(dialogLayout)
        noInternetDialog = noInternetDialogBuilder.create()
        noInternetDialog.setCancelable(false)
        // A transparent window background lets the custom layout's own shape show in place of the
        // default dialog frame.
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val img = dialogLayout.findViewById<ImageView>(R.id.ic_alert_triangle)
        Glide.with(this).asGif().load(R.raw.no_internet_).into(img)

        // When the network is back, the retry button only dismisses the dialog. Otherwise it
        // dismisses and then shows the dialog again, so it stays on screen.
        dialogLayout.findViewById<LinearLayout>(R.id.btn_package).setOnClickListener {
            if (RequestHelper.isNetworkConnected(this)) {
                if (noInternetDialog.isShowing) {
                    noInternetDialog.dismiss()
                }
            } else {
                if (noInternetDialog.isShowing) {
                    noInternetDialog.dismiss()
                }
                if (!noInternetDialog.isShowing) {
                    noInternetDialog.show()
                }
            }
        }

        // initview ends by starting the item scan, so both dialogs above must already exist.
        initview()

        try {
            // Any exception thrown while setting up the connectivity observer is swallowed here,
            // and the screen carries on without it.
            checkInternetConnectivity()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Appends without clearing mPathsList first, so every call adds all current PickerManager
     * selections again.
     */
    private fun getItemList() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The fill runs on IO; execute() starts once the picker lists are all in mPathsList.
            mPathsList.addAll(PickerManager.selectedImage)
            mPathsList.addAll(PickerManager.selectedVideo)
            mPathsList.addAll(PickerManager.selectedDocument)
            mPathsList.addAll(PickerManager.selectedApps)
            mPathsList.addAll(PickerManager.selectedAudio)
            mPathsList.addAll(PickerManager.selectedContactVcf)
            // Although this is called from an IO coroutine, execute launches on this activity's
            // scope, whose dispatcher is Main, so onPreExecute begins on the main thread.
            execute()
        }
    }

    /**
     * Upgrade prompt shown for a quick backup without a matching subscription. The close icon only
     * dismisses it. The upgrade button throws away the whole selection and leaves for the purchase
     * screen.
     */
    fun showDialogNew() {
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.login_dialog_upgrade, null)
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        builder.setView(dialogLayout)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.desc_TV)

        val btnPermissionRelativeLayout =
            dialogLayout.findViewById<RelativeLayout>(R.id.permission_btn)

        tvTitle.text = "Upgrade your plan with premium to use quick backup feature"
        builder.setCancelable(true)
        val dialog = builder.create()

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT

        dialog.show()

        val cancelBtn = dialogLayout.findViewById<ImageView>(R.id.delete_cancel_btn)

        cancelBtn.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        btnPermissionRelativeLayout.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }

            // Same reset sequence as onBackPressed, so the purchase screen starts with nothing
            // selected and nothing left from this summary.
            PickerManager.resetMedia()
            PickerManager.resetSelectionForHome()
            PickerManager.resetSelection()
            PickerManager.confirmSelectedMediaSize.clear()
            PickerManager.reset()
            PickerManager.confirmSelectedMedia.clear()
            if (mPathsList.size > 0) {
                mPathsList.clear()
            }
            cancelJob()
            val intent = Intent(this, InAppPurchases::class.java)
            // The fromDashboard extra is set to "1" here, whereas the plan icon in initview sends
            // fromBackupConfirm.
            intent.putExtra("fromDashboard", "1")
            startActivity(intent)
            finish()
        }
    }


    /**
     * Reads the user key and the quick-backup flag, shows the last known available space, wires
     * every button, and starts the scan as its last step.
     */
    private fun initview() {
        prefHelper = PrefHelper(this)
        // A missing key gives the "" default; the !! throws only if read itself returns null.
        userKey = prefHelper!!.read("userKey", "")!!
        utility = UploadUtils()

        isQuickBackup = intent.getIntExtra("quickBackup",0)

        // Shows the value cached in PickerManager until calApi overwrites it with the backend's
        // figure.
        binding.tvAvailableSpace.text = utility.getBytesString(PickerManager.cloudAvailableSpace)
        binding.btnConfirmBackup.setOnClickListener {
            // Both paths need PickerManager.confirmSelectedMedia to be non-empty, and nothing in
            // this class adds to that list. Example: quickBackup=1 with an "unlimited"
            // subscription and a non-empty list opens UploadConfirmationActivity; without either
            // subscription, showDialogNew appears instead.
            if (isQuickBackup != 0){
                when(isQuickBackup){
                    1->{
                        // Either of the two product ids counts as entitled to quick backup.
                        if (ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") || ApplicationClass.instance!!.bp.isSubscribed("unlimited")){
                            println("BackupConfirmationActivity:initView"+PickerManager.confirmSelectedMedia)
                            if (PickerManager.confirmSelectedMedia.size > 0) {
                                val intent = Intent(this, UploadConfirmationActivity::class.java)
                                // totalSize is the sum of the five category totals, a Long in
                                // bytes. Totals of 2000, 5000, 0, 0 and 1000 give 8000.
                                intent.putExtra("totalSize", PickerManager.confirmSelectedMediaSize.sum())
                                startActivity(intent)
                                finish()
                            } else {
                                Toasty.info(this, "Please select at least one item", Toasty.LENGTH_SHORT, true).show()
                            }
                        }else{
                            showDialogNew()
                        }
                    }
                }

            }else{
                if (PickerManager.confirmSelectedMedia.size > 0) {
                    val intent = Intent(this, UploadConfirmationActivity::class.java)
                    intent.putExtra("totalSize", PickerManager.confirmSelectedMediaSize.sum())
                    startActivity(intent)
                    finish()
                } else {
                    Toasty.info(this, "Please select at least one item", Toasty.LENGTH_SHORT, true).show()
                }
            }

        }

        // Unlike back, this leaves mPathsList as it is and does not cancel the job.
        binding.btnBackToHome.setOnClickListener {
            PickerManager.resetMedia()
            PickerManager.resetSelectionForHome()
            PickerManager.resetSelection()
            PickerManager.reset()
            PickerManager.confirmSelectedMediaSize.clear()
            PickerManager.confirmSelectedMedia.clear()
            finish()
        }

        // Goes through onBackPressed so that the arrow gets the same reset as the system back key.
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Does not finish this screen. When the user returns, onResume runs calApi again and the
        // available space is worked out afresh.
        binding.imgPlanPurchase.setOnClickListener {
            val intent = Intent(this, InAppPurchases::class.java)
            intent.putExtra("fromBackupConfirm", "1")
            startActivity(intent)
        }
        // Comes last, so that utility, userKey and every listener exist before the scan and its UI
        // updates begin.
        getItemList()


    }

    /**
     * Placeholder rows with zero counts, shown while the scan runs. The adapter receives the same
     * companion lists that doInBackground is about to fill.
     */
    private fun setPreviewAdapter() {
        val avatarList = ArrayList<DeviceFilesModel>()
        avatarList.add(DeviceFilesModel("Image", "#5449FA", "0 Images", "0.0 kb"))
        avatarList.add(DeviceFilesModel("Video", "#FECD57", "0 Videos", "0.0 kb"))
        avatarList.add(DeviceFilesModel("Apps", "#4377DC", "0 Apps", "0.0 kb"))
        avatarList.add(DeviceFilesModel("Documents", "#F35654", "0 Documents", "0.0 kb"))
        avatarList.add(DeviceFilesModel("Other", "#00A1A1", "0 Other", "0.0 kb"))

        avatarAdapterBackup = BackupConfirmAdapter(
            avatarList,
            socumentfilePathsSize,
            appsfilePathsSize,
            videoPathsSize,
            imagePathsSize,
            contactsfilePathsSize,
            audioFilesPathSize,
            socumentlist,
            appslist,
            videolist,
            imagelist,
            contactsList,
            audiolist,
            this
        )

        binding.rvAvatar.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.rvAvatar.adapter = avatarAdapterBackup
    }

    /**
     * Assigned first by setPreviewAdapter and then replaced by setAdapter once the scan has
     * finished.
     */
    private lateinit var avatarAdapterBackup: BackupConfirmAdapter
    /**
     * Builds the final adapter after the scan, over the same shared lists as the preview, and adds
     * a click listener the preview adapter lacks.
     */
    private fun setAdapter() {


        val avatarList = ArrayList<DeviceFilesModel>()
        avatarList.add(DeviceFilesModel("Image", "#5449FA"))
        avatarList.add(DeviceFilesModel("Video", "#FECD57"))
        avatarList.add(DeviceFilesModel("Apps", "#4377DC"))
        avatarList.add(DeviceFilesModel("Documents", "#F35654"))
        avatarList.add(DeviceFilesModel("Other", "#00A1A1"))

        avatarAdapterBackup = BackupConfirmAdapter(
            avatarList,
            socumentfilePathsSize,
            appsfilePathsSize,
            videoPathsSize,
            imagePathsSize,
            contactsfilePathsSize,
            audioFilesPathSize,
            socumentlist,
            appslist,
            videolist,
            imagelist,
            contactsList,
            audiolist,
            this
        )


        // Every item click reads the current sum again, so any change made to
        // PickerManager.confirmSelectedMediaSize before the click shows up in the text and the
        // bar. The path argument is not used.
        avatarAdapterBackup!!.setViewItemInterface(object :
            BackupConfirmAdapter.RecyclerViewItemInterface {
            override fun onItemClick(position: Int, path: String) {
                binding.txtStorageData.text =
                    utility.getBytesString(PickerManager.confirmSelectedMediaSize.sum())
                updateProgress(PickerManager.confirmSelectedMediaSize.sum())
                utility.getBytesString(PickerManager.confirmSelectedMediaSize.sum())
            }
        })

        binding.rvAvatar.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.rvAvatar.adapter = avatarAdapterBackup
        println("ConfirmationActivity.setAdapter")


    }


    @SuppressLint("SetTextI18n")
    private fun setUpStorageDetails() {
        binding.txtStorageData.text =
            utility.getBytesString(PickerManager.confirmSelectedMediaSize.sum())

        binding.confirmSelectedProgress.max = 100
        // The bar runs from 0 to 100 and takes the percentage rounded to the nearest Int; 37.5
        // shows as 38.
        binding.confirmSelectedProgress.progress = Methods.calculatePercentage(
            PickerManager.confirmSelectedMediaSize.sum(),
            PickerManager.userPlanSize
        ).roundToInt()

    }


    /**
     * Same calculation as setUpStorageDetails, but it only moves the bar and leaves max as it is.
     */
    private fun updateProgress(mSelectedSize: Long) {
        binding.confirmSelectedProgress.progress =
            Methods.calculatePercentage(mSelectedSize, PickerManager.userPlanSize).roundToInt()
    }


    /**
     * Fills the available-space bar as a share of the plan.
     */
    private fun setupCloudStorageProgress() {
        binding.confirmAvailableProgress.max = 100
        binding.confirmAvailableProgress.progress = Methods.calculatePercentage(
            PickerManager.cloudAvailableSpace,
            PickerManager.userPlanSize
        ).roundToInt()

        Timber.tag("job").d("setupCloudStorageProgress")
        // This is the last step of onPostExecute, so job is cancelled once the UI is filled. From
        // then on a launch on this activity's scope runs nothing; lifecycleScope work carries on.
        cancelJob()
    }

    /**
     * Free bytes on the data partition: 1,000,000 free blocks of 4096 bytes give 4,096,000,000.
     * Both factors are Long, so large partitions do not overflow Int.
     */
    private fun getAvailableInternalMemorySize(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return availableBlocks * blockSize
    }

    private fun getTotalInternalMemorySize(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        // This value is the total block count, so the product is the full size of the partition
        // rather than its free space.
        val availableBlocks = stat.blockCountLong
        return availableBlocks * blockSize
    }

    /**
     * Clears every PickerManager selection and mPathsList and cancels job. The companion lists
     * stay as they are here; onDestroy clears them only on a configuration change.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        PickerManager.resetMedia()
        PickerManager.resetSelectionForHome()
        PickerManager.resetSelection()
        PickerManager.confirmSelectedMediaSize.clear()
        PickerManager.reset()
        PickerManager.confirmSelectedMedia.clear()
        if (mPathsList.size > 0) {
            mPathsList.clear()
        }
        cancelJob()
        finish()
    }

    /**
     * Runs on every destroy. Cancelling job there ends any scan still in progress on this
     * activity's scope.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            if (mPathsList.size > 0) {
                mPathsList.clear()
            }
        } catch (e: Exception) {
            e.message
        }

        cancelJob()

        // On rotation the new instance scans the same PickerManager selections again. Without
        // this, the companion lists would hold each file twice and a second set of five totals
        // would be appended.
        if (isChangingConfigurations) {
            clearSharedLists()
            PickerManager.confirmSelectedMediaSize.clear()
        }
    }

    /**
     * Same check as the first branch of showInfoMessage, but with no zero-size guard and no
     * offline case. A total of 0 with 0 available still enables confirm.
     */
    private fun showMessage() {
        if (PickerManager.cloudAvailableSpace >= PickerManager.confirmSelectedMediaSize.sum()) {
            binding.tvStorageMessage.text = getString(R.string.storage_success)
            binding.tvStorageMessage.setTextColor(getColor(R.color.lightgrey))
            binding.btnConfirmBackup.isClickable = true
            binding.btnConfirmBackup.isEnabled = true
            println("ConfirmationActivity.showInfoMessage:::min data")
            binding.btnConfirmBackup.background = getDrawable(R.drawable.btn_background)
        } else {
            println("ConfirmationActivity.showInfoMessage:::max data")
            binding.tvStorageMessage.text = getString(R.string.storage_error)
            binding.tvStorageMessage.setTextColor(getColor(R.color.storage_message_error_color))
            binding.btnConfirmBackup.isClickable = false
            binding.btnConfirmBackup.isEnabled = false
            binding.btnConfirmBackup.background = getDrawable(R.drawable.disable_button_bg)

        }
    }


    /**
     * Confirm is enabled only when the total is above zero and fits. With 5 GB free, 6 GB selected
     * shows storage_error and 4 GB enables the button. A total of 0 falls to the else branch: the
     * offline message if ConnectionDetector reports no connection, otherwise storage_error.
     */
    internal fun showInfoMessage() {
        Timber.tag("job").d("showInfoMessage")
        if (PickerManager.cloudAvailableSpace >= PickerManager.confirmSelectedMediaSize.sum() && PickerManager.confirmSelectedMediaSize.sum() > 0) {
            binding.tvStorageMessage.text = getString(R.string.storage_success)
            binding.tvStorageMessage.setTextColor(getColor(R.color.lightgrey))
            binding.btnConfirmBackup.isClickable = true
            binding.btnConfirmBackup.isEnabled = true
            println("ConfirmationActivity.showInfoMessage:::min data")
            binding.btnConfirmBackup.background = getDrawable(R.drawable.btn_background)
        } else {
            if (ConnectionDetector.isNotConnectedToInternet) {
                noInternetData()
            } else {
                println("ConfirmationActivity.showInfoMessage:::max data")
                binding.tvStorageMessage.text = getString(R.string.storage_error)
                binding.tvStorageMessage.setTextColor(getColor(R.color.storage_message_error_color))
                binding.btnConfirmBackup.isClickable = false
                binding.btnConfirmBackup.isEnabled = false
                binding.btnConfirmBackup.background = getDrawable(R.drawable.disable_button_bg)

            }

        }
    }

    /**
     * Turns confirm off whatever the sizes are. The offline observer and showInfoMessage call it
     * while there is no connection.
     */
    private fun noInternetData() {
        binding.tvStorageMessage.text = getString(R.string.no_inter_message)
        binding.tvStorageMessage.setTextColor(getColor(R.color.storage_message_error_color))
        binding.btnConfirmBackup.isClickable = false
        binding.btnConfirmBackup.isEnabled = false
        binding.btnConfirmBackup.background = getDrawable(R.drawable.disable_button_bg)
    }

    /**
     * Turns confirm on without looking at sizes, unlike showInfoMessage, which also checks the
     * total against the available space.
     */
    private fun InternetAvailable(){
        binding.tvStorageMessage.text = getString(R.string.storage_success)
        binding.tvStorageMessage.setTextColor(getColor(R.color.lightgrey))
        binding.btnConfirmBackup.isClickable = true
        binding.btnConfirmBackup.isEnabled = true
        println("ConfirmationActivity.showInfoMessage:::min data")
        binding.btnConfirmBackup.background = getDrawable(R.drawable.btn_background)
    }

    /**
     * Ties updates to this activity as lifecycle owner. runOnUiThread is used because the dialogs
     * and bindings must be touched on the main thread.
     */
    private fun checkInternetConnectivity() {

        connectivity = ConnectivityStatus(this)
        try {
            connectivity!!.observe(this@BackupConfirmationActivity) { isConnected ->
                if (isConnected) {
                    runOnUiThread {
                        if (noInternetDialog.isShowing) {
                            noInternetDialog.dismiss()
                        }
                        // Coming back online asks the backend for the used space, as onResume does,
                        // then weighs the selection against the available space.
                        calApi()
                    }
                }
                // Going offline shows the blocking dialog and turns confirm off, overriding
                // whatever the last size check decided.
                if (!isConnected) {
                    runOnUiThread{
                        if (!noInternetDialog.isShowing) {
                            noInternetDialog.show()
                        }
                        noInternetData()
                    }

                }
            }
        } catch (e: Exception) {
            println("UploadConfirmationActivity.checkInternetConnectivity" + e.message)
        }
    }

    /**
     * Called from several exits and from setupCloudStorageProgress. Cancelling a Job that is
     * already cancelled has no effect, so repeated calls do no harm.
     */
    private fun cancelJob() {
        job.cancel()
        Timber.tag("job").d("Cancele job status: " + job.isCancelled)
    }

    /**
     * Clears all eighteen companion lists. Typing them as MutableCollection<*> lets one clear call
     * cover the String, Long and Uri lists alike.
     */
    private fun clearSharedLists() {
        listOf<MutableCollection<*>>(
            imagePathsSize, videoPathsSize, appsfilePathsSize, socumentfilePathsSize,
            audioFilesPathSize, contactsfilePathsSize, imagelist, videolist, appslist,
            socumentlist, audiolist, contactsList, selectedImages, selectedVideos,
            selectedApps, selectedDocument, selectedContact, selectedAudio
        ).forEach { it.clear() }
    }

    /**
     * Mirrors an AsyncTask's order: placeholder UI first, sorting off the main thread, then the
     * final UI once the result is back. If job is already cancelled, none of the three steps runs.
     */
    private fun execute() = launch {
        Timber.tag("job").d("job started")
        Timber.tag("job").d("job is active:" + job.isActive)
        onPreExecute()
        val result: String = doInBackground()
        onPostExecute(result)
    }


    /**
     * Everything here runs on IO. The companion lists and PickerManager.confirmSelectedMediaSize
     * are written here and read on Main only in onPostExecute, after this returns.
     */
    private suspend fun doInBackground(): String {
        return withContext(Dispatchers.IO) {
            Timber.tag("job").d("doInBackground call started")
            // Sort each selected file into a category by its extension
            for (item in mPathsList) {

                // File.length() gives the size in bytes, or 0 for a path that does not exist as a
                // file.
                val path = ContentUriUtils.getFilePath(this@BackupConfirmationActivity, item) ?: continue
                val selectPath = File(path)
                // The extension is everything from the last dot on, so "a.tar.gz" gives ".gz". A
                // path with no dot gets an empty extension and goes to the last branch. An item
                // whose path cannot be resolved is skipped. Matching is in lower case, so ".JPG"
                // is an image.
                val mimeType = if (path.contains(".")) path.substring(path.lastIndexOf(".")).lowercase() else ""
                if (mimeType.equals(".jpg") || mimeType.equals(".png") || mimeType.equals(".jpeg") || mimeType.equals(
                        ".svg"
                    ) || mimeType.equals(".avif") || mimeType.equals(".jfif") || mimeType.equals(".pjpeg") || mimeType.equals(
                        ".pjp"
                    ) || mimeType.equals(".apng") || mimeType.equals(".webp") || mimeType.equals(".heif") || mimeType.equals(
                        ".heic"
                    ) || mimeType.equals(".gif") || mimeType.equals(".bmp")) {
                    selectedImages.add(item)
                    imagePathsSize.add(path)
                    imagelist.add(selectPath.length())
                } else if (mimeType.equals(".apk")) {
                    appsfilePathsSize.add(path)
                    appslist.add(selectPath.length())
                    selectedApps.add(item)
                } else if (mimeType.equals(".mov") || mimeType.equals(".ogv") || mimeType.equals(".avi") || mimeType.equals(
                        ".mp4"
                    ) || mimeType.equals(".wmv") || mimeType.equals(".mkv") ||
                    mimeType.equals(".mpg") || mimeType.equals(".3g2") || mimeType.equals(".flv") || mimeType.equals(
                        ".webm"
                    ) || mimeType.equals(".3gp") || mimeType.equals(".mpeg4")
                ) {
                    selectedVideos.add(item)
                    videoPathsSize.add(path)
                    videolist.add(selectPath.length())
                } else if (mimeType.equals(".pdf") || mimeType.equals(".PDF") || mimeType.equals(".docx") || mimeType.equals(
                        ".doc"
                    ) || mimeType.equals(".dot") || mimeType.equals(".dotx") || mimeType.equals(
                        ".ppt"
                    ) || mimeType.equals(".pptx") || mimeType.equals(".xls") || mimeType.equals(
                        ".xlsx"
                    ) || mimeType.equals(".txt") ||
                    mimeType.equals(".rar") || mimeType.equals(".zip")
                ) {
                    selectedDocument.add(item)
                    socumentfilePathsSize.add(path)
                    socumentlist.add(selectPath.length())
                } else if (mimeType.equals(".vcf")) {
                    selectedContact.add(item)
                    contactsfilePathsSize.add(path)
                    contactsList.add(selectPath.length())
                } else {
                    println("ConfirmationActivity.setAdapter" + path)
                    selectedAudio.add(item)
                    audioFilesPathSize.add(path)
                    audiolist.add(selectPath.length())
                }
            }

            // Five totals are pushed in a fixed order: documents, images, videos, apps, then
            // contacts plus audio together. With docs 2000, images 5000, no videos or apps,
            // contacts 100 and audio 900 the list becomes [2000, 5000, 0, 0, 1000]. Each sum
            // covers everything in its companion list, not only this run's items.
            PickerManager.confirmSelectedMediaSize.add(socumentlist.sum())
            PickerManager.confirmSelectedMediaSize.add(imagelist.sum())
            PickerManager.confirmSelectedMediaSize.add(videolist.sum())
            PickerManager.confirmSelectedMediaSize.add(appslist.sum())
            PickerManager.confirmSelectedMediaSize.add(
                contactsList.sum() + audiolist.sum()
            )
            Timber.tag("job").d(
                "doinbackground finish :" + PickerManager.confirmSelectedMediaSize.size
            )

            "task completed"
        }
    }

    /**
     * Shows the progress dialog only if it is not already up, so overlapping calls do not stack
     * dialogs.
     */
    private suspend fun onPreExecute() {
        withContext(Dispatchers.Main) {
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }
            setPreviewAdapter()
        }
    }


    /**
     * The order matters: the sizes and the adapter must be in place before showInfoMessage decides
     * the button state, and setupCloudStorageProgress goes last because it cancels job.
     */
    private suspend fun onPostExecute(result: String) {
        withContext(Dispatchers.Main) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            Timber.tag("job").d("onPostExecute started")
            setUpStorageDetails()
            setAdapter()
            showInfoMessage()
            setupCloudStorageProgress()
        }
    }

    /**
     * Runs on every resume, including the return from InAppPurchases. These catches only see
     * exceptions raised while calApi builds the request and launches it, not failures of the call
     * itself.
     */
    override fun onResume() {
        super.onResume()


        try {
            calApi()
        } catch (e: SocketException) {
            e.message
        } catch (e: NetworkErrorException) {
            e.message
        } catch (e: ErrnoException) {
            e.message
        }catch (e: HttpException) {
            e.message
        }catch (e: NetworkOnMainThreadException) {
            e.message
        }catch (e: TimeoutException) {
            e.message
        }catch (e: IOException) {
            e.message
        }catch (e: UnknownError) {
            e.message
        }catch (e: Exception) {
            e.message
        }


    }

    /**
     * Sends {"UserID": key} to getQuotes and turns the used space it returns into available space
     * for this screen.
     */
    private fun calApi() {
        prefHelper = PrefHelper(this)

        userId = prefHelper!!.read("userKey", "")
        val jsonObject = JsonObject().apply {
            addProperty("UserID", userId)
        }

        Timber.d("payload", userId.toString())
        val service = RetrofitHelper.getInstance().create(ApiInterface::class.java)

        lifecycleScope.launch(Dispatchers.IO) {

            // Runs in lifecycleScope, outside the try in onResume, so an unreachable backend
            // (offline) is caught here; the screen's no-internet state stays.
            val response = try {
                service.getQuotes(jsonObject)
            } catch (e: IOException) {
                return@launch
            }

            // A non-2xx reply shows a toast and leaves the cached used and available space
            // unchanged.
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    println("GalleryFragment.calApi::" + PickerManager.userPlanSize)
                    println("GalleryFragment.calApi::" + PickerManager.cloudTotalUsedSpace)

                    // Worked example: a plan size of 10 GB with 3 GB used gives 7 GB available.
                    // The used space is the backend's answer; a full plan leaves 0.
                    response.body()?.totalSpaceUsed?.let { PickerManager.cloudTotalUsedSpace = it }
                    val cloudAvailableSpace =
                        PickerManager.userPlanSize - PickerManager.cloudTotalUsedSpace
                    println("GalleryFragment.calApi::::" + cloudAvailableSpace)
                    // Clamped at zero: 12 GB used on a 10 GB plan gives -2 GB, stored as 0, so
                    // showInfoMessage then disables confirm for any non-empty selection.
                    PickerManager.cloudAvailableSpace = cloudAvailableSpace.coerceAtLeast(0)
                    binding.tvAvailableSpace.text =
                        utility.getBytesString(PickerManager.cloudAvailableSpace)


                    showInfoMessage()


                }

            } else {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@BackupConfirmationActivity,
                        "Api Response Failed : Please make sure you have active internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * true greys out and disables confirm, false restores it. Unlike showInfoMessage, it leaves
     * isClickable and the message text as they are.
     */
    fun disableButton(istrue: Boolean) {
        if (istrue) {
            binding.btnConfirmBackup.background =
                ContextCompat.getDrawable(this@BackupConfirmationActivity, R.drawable.disable_button_bg)
            binding.btnConfirmBackup.isEnabled = false
        } else {
            binding.btnConfirmBackup.background =
                ContextCompat.getDrawable(this@BackupConfirmationActivity, R.drawable.btn_background)
            binding.btnConfirmBackup.isEnabled = true
        }
    }

    /**
     * Returns the formatted summary text from getBytesString as it is shown on screen, not a byte
     * count.
     */
    fun checkStats(): String {
        return binding.txtStorageData.text.toString()
    }


    /**
     * Parent of every coroutine launched on this activity's own scope. Once cancelled it stays
     * cancelled for this instance, so execute can start only until the first cancelJob.
     */
    private val job = Job()
    /**
     * Only logs exceptions escaping coroutines launched on this scope. Such a failure still
     * cancels job, and the handler does not apply to lifecycleScope coroutines.
     */
    val handler = CoroutineExceptionHandler { _, exception ->
        Timber.d("Exceptions", "$exception handled !")
    }

    /**
     * The getter builds the context again on each access, but from the same job and handler, so
     * every launch shares one parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job + handler


}
