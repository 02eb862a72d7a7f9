/*
 * Shows the restore confirmation screen: it collects the file paths chosen in RestoreManager,
 * sorts them into categories, shows storage bars, and lets the user confirm, go home or open the
 * upgrade screen. A coroutine on the main dispatcher runs onPreExecute, then doInBackground, then
 * onPostExecute. onPreExecute gathers paths on the IO dispatcher and shows a zero-filled preview
 * list. doInBackground sorts the paths by extension into shared companion lists and fills
 * confirmSelectedMediaSize with per-category totals. onPostExecute wires the views, builds the
 * real adapter and draws the bars. The companion lists and RestoreManager's collections persist
 * across screens, so the back, home and upgrade paths clear them before leaving.
 */
package com.example.backupapp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityRestoreConfirmationBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.RestoreManager.confirmSelectedMedia
import com.example.backupapp.helper.RestoreManager.confirmSelectedMediaSize
import com.example.backupapp.helper.RestoreManager.selectedAppsSize
import com.example.backupapp.helper.RestoreManager.selectedAudioSize
import com.example.backupapp.helper.RestoreManager.selectedContactSize
import com.example.backupapp.helper.RestoreManager.selectedDocumentSize
import com.example.backupapp.helper.RestoreManager.selectedImagedSize
import com.example.backupapp.helper.RestoreManager.selectedVideoSize
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.adapter.RestoreConfirmAdapter
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.DeviceFilesModel
import java.text.DecimalFormat
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements CoroutineScope itself, so the launch in execute runs with the coroutineContext
 * defined below (main dispatcher, jobNew and handler).
 */
class RestoreConfirmActivity : BaseActivity(),CoroutineScope {
    lateinit var binding: ActivityRestoreConfirmationBinding
    /**
     * Mode read from the "quickRestore" extra in initview. 0 goes straight to restore, 2 requires
     * a subscription first, and any other value makes Confirm do nothing.
     */
    private var isQuickRestore=0
    /**
     * Both values are in bytes for the data partition, and both are filled in setAdapterData
     * before setUpStorageDetails and showConfirmMessage read them.
     */
    private var totalInternalValue: Long = 0
    private var freeInternalValue: Long = 0
    private lateinit var avatarAdapterRestore: RestoreConfirmAdapter
    private var mPathsList: ArrayList<String> = ArrayList()
    private lateinit var prefHelper: PrefHelper
    private var userKey: String? = null
    private lateinit var utility: UploadUtils
    /**
     * Parent job of every coroutine launched here. Once cancelled, in onDestroy or at the end of
     * onPostExecute, later launch calls on this scope start already cancelled.
     */
    val jobNew = Job()
    /**
     * Catches uncaught exceptions from coroutines launched in this scope and logs them at debug
     * level, so a failure in the background work does not crash the app.
     */
    val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d("Exceptions", exception.toString() + " handled !")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelJob()
    }

    private var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestoreConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog must be created before execute starts, because onPostExecute dereferences it
        // with !! to dismiss it.
        dialog = Utils.progressDialog(this@RestoreConfirmActivity)
        execute()
    }

    /**
     * Placeholder list shown while the background sort runs: every row reads zero. The adapter
     * receives the companion path lists as they stand before doInBackground clears and refills
     * them.
     */
    private fun setPreviewAdapter() {
        val list: MutableList<DeviceFilesModel> = mutableListOf()
        list.add(DeviceFilesModel("Image", "#5449FA", "0 Images", "0.0 kb"))
        list.add(DeviceFilesModel("Video", "#FECD57", "0 Videos", "0.0 kb"))
        list.add(DeviceFilesModel("Apps", "#4377DC", "0 Apps", "0.0 kb"))
        list.add(DeviceFilesModel("Documents", "#F35654", "0 Documents", "0.0 kb"))
        list.add(DeviceFilesModel("Other", "#00A1A1", "0 Other", "0.0 kb"))

        avatarAdapterRestore = RestoreConfirmAdapter(
            list, documentFilePathsSize, appsFilePathsSize,
            videoPathsSize, imagePathsSize, contactsFilePathsSize, audioFilesPathSize,
            selectedDocumentSize,
            selectedAppsSize,
            selectedVideoSize,
            selectedImagedSize,
            selectedContactSize,
            selectedAudioSize,
            this@RestoreConfirmActivity
        )
        // Matches the placeholder rows. setUpStorageDetails overwrites it with the real total
        // after the sort.
        binding.txtStorageData.text = "0.0 Kb"
        binding.rvAvatar.layoutManager = GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false)
        binding.rvAvatar.adapter = avatarAdapterRestore
    }

    /**
     * Replaces the preview adapter with rows that carry only name and colour, so the adapter is
     * left to fill counts and sizes from the lists passed in. It also reads the partition sizes
     * that the later storage steps depend on.
     */
    private fun setAdapterData() {
        val list: MutableList<DeviceFilesModel> = mutableListOf()
        list.add(DeviceFilesModel("Image", "#5449FA"))
        list.add(DeviceFilesModel("Video", "#FECD57"))
        list.add(DeviceFilesModel("Apps", "#4377DC"))
        list.add(DeviceFilesModel("Documents", "#F35654"))
        list.add(DeviceFilesModel("Other", "#00A1A1"))
        avatarAdapterRestore = RestoreConfirmAdapter(
            list, documentFilePathsSize, appsFilePathsSize,
            videoPathsSize, imagePathsSize, contactsFilePathsSize, audioFilesPathSize,
            selectedDocumentSize,
            selectedAppsSize,
            selectedVideoSize,
            selectedImagedSize,
            selectedContactSize,
            selectedAudioSize,
            this@RestoreConfirmActivity
        )

        avatarAdapterRestore.setViewItemInterface(object :
            RestoreConfirmAdapter.RecyclerViewItemInterface {
            // Re-reads the sum of confirmSelectedMediaSize after each row click, so the size label
            // and the Confirm button's state follow whatever that list holds after the click.
            override fun onItemClick(position: Int, path: String) {
                binding.txtStorageData.text = utility.getBytesString(confirmSelectedMediaSize.sum())
                showConfirmMessage()
            }
        })
        binding.rvAvatar.layoutManager =GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false)
        binding.rvAvatar.adapter = avatarAdapterRestore


        totalInternalValue = getTotalInternalMemorySize()
        freeInternalValue = getAvailableInternalMemorySize()
    }

    private fun formatSize(size: Long): String {
        var size = size
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())
            .toInt()) + " " + units[digitGroups]
    }

    /**
     * Free space is available blocks times block size. For example, 1,000,000 blocks of 4096 bytes
     * give 4,096,000,000 bytes.
     */
    private fun getAvailableInternalMemorySize(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return availableBlocks * blockSize
    }

    /**
     * Total capacity of the same partition, computed the same way from the block count.
     */
    private fun getTotalInternalMemorySize(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks * blockSize
    }

    /**
     * Upgrade prompt shown in quick-restore mode 2 when neither subscription is active. The close
     * icon only dismisses it, while the upgrade button drops all selection state before leaving.
     */
    fun showDialogNew() {
        var dialogView = LayoutInflater.from(this@RestoreConfirmActivity).inflate(R.layout.login_dialog_upgrade, null)
        val builder = AlertDialog.Builder(this@RestoreConfirmActivity, R.style.CustomAlertDialog)
        builder.setView(dialogView)

        val messageTxt = dialogView.findViewById<TextView>(R.id.desc_TV)
        val permissionBtn = dialogView.findViewById<RelativeLayout>(R.id.permission_btn)
        val deleteCancelBtn = dialogView.findViewById<ImageView>(R.id.delete_cancel_btn)

        messageTxt.text = "Upgrade your plan with premium to use quick restore feature"
        builder.setCancelable(true)
        val alertDialog = builder.create()

        // The transparent window background lets the layout's own shape show, and MATCH_PARENT
        // width stretches the dialog across the screen.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT

        alertDialog.show()
        deleteCancelBtn.setOnClickListener {
            if (alertDialog.isShowing)
                alertDialog.dismiss()
        }
        permissionBtn.setOnClickListener{
            if (alertDialog.isShowing)
                alertDialog.dismiss()
            // Clears the same shared state as the back paths, so the purchase screen and any later
            // restore start from an empty selection.
            reset()
            RestoreManager.clearAll()
            RestoreManager.confirmSelectedMediaSize.clear()
            RestoreManager.confirmSelectedMedia.clear()
            cancelJob()
            val intent=Intent(this@RestoreConfirmActivity, InAppPurchases::class.java)
            intent.putExtra("fromDashboard", "1")
            startActivity(intent)
            finish()

        }
    }

    /**
     * Must run before setAdapterData and setUpStorageDetails, because it creates utility, which
     * their code uses to format byte counts.
     */
    private fun initview(){
        prefHelper= PrefHelper(this@RestoreConfirmActivity)
        userKey = prefHelper.read("userKey", "").toString()
        utility = UploadUtils()
        binding.btnConfirmBackup.setOnClickListener {
            // Summed at tap time, so any selection changes made through the adapter after loading
            // are included.
            totalByte = confirmSelectedMediaSize.sum()
            when(isQuickRestore){
                0->{
                    // Mode 0 still requires at least one entry in confirmSelectedMedia, even
                    // though the button is enabled on the byte total alone.
                    if (confirmSelectedMedia.size > 0) {
                        val intent = Intent(this@RestoreConfirmActivity, RestoreProgressActivity::class.java)
                        intent.putExtra("totalSize", totalByte)
                        startActivity(intent)
                        finish()
                    }else{
                        RequestHelper.showMessage(this@RestoreConfirmActivity,"please select file")
                    }
                }
                1->{

                }
                2->{

                    // Either of these two subscription IDs unlocks mode 2. Otherwise the upgrade
                    // dialog opens instead of the restore.
                    if(ApplicationClass.getInstance()!!.bp.isSubscribed("contactbackup_monthly") ||
                        ApplicationClass.getInstance()!!.bp.isSubscribed("unlimited")){

                        if (confirmSelectedMedia.size > 0) {
                            val intent = Intent(this@RestoreConfirmActivity, RestoreProgressActivity::class.java)
                            intent.putExtra("totalSize", totalByte)
                            startActivity(intent)
                            finish()
                        }else{
                            RequestHelper.showMessage(this@RestoreConfirmActivity,"please select file")
                        }
                    }else{
                        showDialogNew()
                    }

                }
            }
        }
        binding.imgBack.setOnClickListener(View.OnClickListener {
            onBackPressed() })
        // Leaves for the home screen after clearing the shared lists, without starting a restore.
        binding.btnBackToHome.setOnClickListener {
            reset()
            RestoreManager.clearAll()
            RestoreManager.confirmSelectedMediaSize.clear()
            RestoreManager.confirmSelectedMedia.clear()
            startActivity(Intent(this@RestoreConfirmActivity, HomeDrawerActivity::class.java))
            finish()

        }
        // Read after the listeners are attached. The Confirm listener reads isQuickRestore only
        // when tapped, so it sees this value.
        isQuickRestore=intent.getIntExtra("quickRestore",0)
    }
    private fun setUpStorageDetails() {
        // Runs after setAdapterData, so totalInternalValue is already set for the branch that uses
        // it above 512 MiB.
        binding.txtStorageData.text = utility.getBytesString(confirmSelectedMediaSize.sum())
        binding.confirmSelectedProgress.max = 100
        // 104857600 bytes is 100 MiB and 536870912 bytes is 512 MiB. Up to 100 MiB the bar shows
        // the selection as a percentage of 100 MiB, up to 512 MiB as one of 512 MiB. For example,
        // 50 MiB gives 50 and 256 MiB gives 50.
        if(confirmSelectedMediaSize.sum()<=104857600){
            binding.confirmSelectedProgress.progress= Methods.calculatePercentage(confirmSelectedMediaSize.sum(),
                104857600).roundToInt()
        }else if(confirmSelectedMediaSize.sum()<=536870912){
            println("dksajhdhsakj::>")
            binding.confirmSelectedProgress.progress= Methods.calculatePercentage(confirmSelectedMediaSize.sum(),
                536870912).roundToInt()
        }else{
            // Above 512 MiB the reference becomes the partition's total capacity, so the bar then
            // compares the selection with the whole partition.
            binding.confirmSelectedProgress.progress = Methods.calculatePercentage(confirmSelectedMediaSize.sum(),
                totalInternalValue
            ).roundToInt()

        }
        // Re-evaluates the message and the Confirm button against the total just displayed.
        showConfirmMessage()
    }

    /**
     * The Confirm button is enabled only when the selected total is above zero and no larger than
     * the partition's total capacity. With 64 GB total, a total of 0 disables it and 2 GB enables
     * it.
     */
    private fun showConfirmMessage() {
        if (totalInternalValue >= confirmSelectedMediaSize.sum() && confirmSelectedMediaSize.sum() > 0) {
            binding.tvStorageMessage.text = getString(R.string.restore_storage_success)
            binding.tvStorageMessage.setTextColor(getColor(R.color.lightgrey))
            binding.btnConfirmBackup.isEnabled = true
            binding.btnConfirmBackup.background = getDrawable(R.drawable.btn_background)
        }else{
            binding.tvStorageMessage.text = getString(R.string.restore_storage_error)
            binding.tvStorageMessage.setTextColor(getColor(R.color.storage_message_error_color))
            binding.btnConfirmBackup.isEnabled =false
            binding.btnConfirmBackup.background = getDrawable(R.drawable.disable_button_bg)
        }
    }

    /**
     * Draws free space as a share of total capacity, as Methods.calculatePercentage computes it,
     * and labels it with the free byte count.
     */
    private fun internalStorageProgress(){
        binding.confirmAvailableProgress.max = 100
        binding.tvAvailableSpace.text = utility.getBytesString(freeInternalValue)
        binding.confirmAvailableProgress.progress = Methods.calculatePercentage(freeInternalValue, totalInternalValue).roundToInt()
    }

    /**
     * Calls super first, then clears the shared lists and job, and opens the home screen in place
     * of the previous activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        reset()
        RestoreManager.clearAll()
        RestoreManager.confirmSelectedMediaSize.clear()
        RestoreManager.confirmSelectedMedia.clear()
        cancelJob()
        startActivity(
            Intent(
            this@RestoreConfirmActivity,
            HomeDrawerActivity::class.java
        ))
        finish()
    }

    /**
     * These lists live in the companion object and outlive this activity, so each exit path calls
     * this to stop one session's paths and sizes leaking into the next.
     */
    private fun reset(){
        imagePathsSize.clear()
        imageList.clear()
        videoPathsSize.clear()
        videoList.clear()
        appsFilePathsSize.clear()
        appsList.clear()
        documentFilePathsSize.clear()
        documentList.clear()
        audioFilesPathSize.clear()
        audioList.clear()
        contactsFilePathsSize.clear()
        contactsList.clear()
    }

    /**
     * Public toggle for the Confirm button: true shows the disabled background and blocks taps,
     * false restores the normal state.
     */
    fun disableButton(istrue:Boolean){
        if(istrue){
            binding.btnConfirmBackup.background=ContextCompat.getDrawable(this@RestoreConfirmActivity,R.drawable.disable_button_bg)
            binding.btnConfirmBackup.isEnabled=false
        }else{
            binding.btnConfirmBackup.background= ContextCompat.getDrawable(this@RestoreConfirmActivity,R.drawable.btn_background)
            binding.btnConfirmBackup.isEnabled=true
        }
    }

    /**
     * Returns whatever size text the label currently shows, either the placeholder or the
     * formatted total.
     */
    fun checkStats():String{
        return binding.txtStorageData.text.toString()
    }

    /**
     * Combines the main dispatcher, jobNew and the exception handler. Work runs on the UI thread
     * unless moved with withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main+jobNew+handler

    private fun cancelJob() {
        jobNew.cancel()
    }

    /**
     * The three steps run in order inside one coroutine. The preview appears before sorting, and
     * the views are wired only after sorting completes.
     */
    fun execute() = launch {
        onPreExecute()
        withContext(Dispatchers.IO) {
            doInBackground()
        }
        onPostExecute(Unit)
    }
    /**
     * Every path in mPathsList goes to exactly one category. The extension is matched
     * case-insensitively, so ".JPG" or ".MP4" go to their own categories. A path with no dot is
     * counted with audio.
     */
    suspend fun doInBackground() = withContext(Dispatchers.IO) {
        println("getAlldata::Background called")
        // Clears the previous classification first, so rerunning the sort on the same paths does
        // not duplicate entries.
        reset()
        listOf(selectedImages, selectedVideos, selectedApps, selectedDocument, selectedContact, selectedAudio).forEach { it.clear() }
        confirmSelectedMediaSize.clear()
        // Sort every selected path into its category by file extension
        for (i in mPathsList) {
            println("getAlldata.doInBackground$i")

            // Takes everything from the last dot onward. A dot inside a directory name counts too:
            // "/data/dir.v2/file" gives ".v2/file", which lands in the audio branch.
            var extention=if (i.lastIndexOf(".") >= 0) i.substring(i.lastIndexOf(".")) else ""
            when (extention.lowercase()) {
                ".pdf",".PDF", ".docx", ".doc", ".dot", ".dotx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt", ".rar",
                ".zip" -> {
                    // Each category's path goes into two companion lists: one is handed to the
                    // adapter, the other is a selected list for the same category.
                    documentFilePathsSize.add(i)
                    selectedDocument.add(i)
                }
                ".apk" -> {

                    appsFilePathsSize.add(i)
                    selectedApps.add(i)
                }
                ".mov", ".ogv", ".avi", ".mp4", ".wmv", ".mkv", ".mpg",
                ".3g2", ".flv", ".webm", ".3gp", ".mpeg4" -> {

                    videoPathsSize.add(i)
                    selectedVideos.add(i)
                    println("getAlldata.doInBackground::$videoPathsSize")
                }
                ".jpg",
                ".png",
                ".jpeg" -> {
                    imagePathsSize.add(i)
                    selectedImages.add(i)
                }
                ".vcf" -> {
                    contactsFilePathsSize.add(i)
                    selectedContact.add(i)
                }
                else -> {
                    audioFilesPathSize.add(i)
                    selectedAudio.add(i)
                }

            }
        }
        // The five totals come from RestoreManager's per-category size lists, not from the paths
        // sorted above. Contacts and audio share the last entry, which matches the single "Other"
        // row.
        confirmSelectedMediaSize.add(RestoreManager.selectedImagedSize.sum())
        confirmSelectedMediaSize.add(RestoreManager.selectedDocumentSize.sum())
        confirmSelectedMediaSize.add(RestoreManager.selectedVideoSize.sum())
        confirmSelectedMediaSize.add(RestoreManager.selectedAppsSize.sum())
        confirmSelectedMediaSize.add(RestoreManager.selectedContactSize.sum()+RestoreManager.selectedAudioSize.sum())
        println("getAlldata::Background Finished")

    }

    /**
     * Runs on main, because every step after the dialog dismissal touches views. The order follows
     * the dependencies noted on initview and setAdapterData.
     */
    private suspend fun onPostExecute(unit: Unit) = withContext(Dispatchers.Main) {
        println("getAlldata::PostMethod called")
        if(dialog!!.isShowing)
            dialog!!.dismiss()
        initview()
        setAdapterData()
        setUpStorageDetails()
        internalStorageProgress()
        showConfirmMessage()
        // Cancels the scope's job once loading is done. From here on, no further launch on this
        // scope will run.
        cancelJob()
    }

    /**
     * Appends RestoreManager's selections in a fixed order: images, videos, apps, documents,
     * audio, then contacts. mPathsList starts empty for each new activity instance.
     */
    private suspend fun onPreExecute() {
        withContext(Dispatchers.IO) {
            println("getAlldata::PreExe called")
            if (RestoreManager.selectedImage.size > 0) {
                println("imageTask.doInBackground::" + RestoreManager.selectedImage.size)
                for (i in RestoreManager.selectedImage.indices) {

                    mPathsList.add(RestoreManager.selectedImage[i])
                    println("p0 = [" + RestoreManager.selectedImage[i].toString() + "]")
                }
            }
            if (RestoreManager.selectedVideos.size > 0) {
                for (i in 0 until RestoreManager.selectedVideos.size) {
                    mPathsList.add(RestoreManager.selectedVideos[i])
                }
            }
            if (RestoreManager.selectedApps.size > 0) {
                for (i in 0 until RestoreManager.selectedApps.size) {
                    mPathsList.add(RestoreManager.selectedApps[i])
                }
            }
            if (RestoreManager.selectedDocument.size > 0) {
                for (i in 0 until RestoreManager.selectedDocument.size) {
                    mPathsList.add(RestoreManager.selectedDocument[i])
                }
            }
            if (RestoreManager.selectedAudio.size > 0) {
                for (i in 0 until RestoreManager.selectedAudio.size) {
                    mPathsList.add(RestoreManager.selectedAudio[i])
                }
            }
            if (RestoreManager.selectedContacts.size > 0) {
                for (i in 0 until RestoreManager.selectedContacts.size) {
                    mPathsList.add(RestoreManager.selectedContacts[i])
                }
            }
            println("getAlldata::PreExe finished")
        }

        // Back on the main dispatcher here, because withContext returns to the caller's context
        // before the adapter is touched.
        setPreviewAdapter()

    }

    companion object {
        /**
         * Passed into RestoreConfirmAdapter. Filled in doInBackground and emptied by reset.
         */
        var imagePathsSize: ArrayList<String> = ArrayList()
        var videoPathsSize: ArrayList<String> = ArrayList()
        var appsFilePathsSize: ArrayList<String> = ArrayList()
        var documentFilePathsSize: ArrayList<String> = ArrayList()
        var audioFilesPathSize: ArrayList<String> = ArrayList()
        var contactsFilePathsSize: ArrayList<String> = ArrayList()

        /**
         * Emptied by reset together with the path lists. No code here writes to them.
         */
        val imageList = ArrayList<Long>()
        val videoList = ArrayList<Long>()
        val appsList = ArrayList<Long>()
        val documentList = ArrayList<Long>()
        val audioList = ArrayList<Long>()
        val contactsList = ArrayList<Long>()
        /**
         * Passed as the "totalSize" extra: the selection's size, summed when Confirm is tapped.
         */
        private var totalByte:Long=0

        /**
         * Filled in doInBackground, which clears them first.
         */
        var selectedImages: ArrayList<String> = ArrayList()
        var selectedVideos: ArrayList<String> = ArrayList()
        var selectedApps: ArrayList<String> =  ArrayList()
        var selectedDocument: ArrayList<String> =  ArrayList()
        var selectedContact: ArrayList<String> =  ArrayList()
        var selectedAudio: ArrayList<String> =  ArrayList()
    }
}
