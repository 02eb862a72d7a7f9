/*
 * Shows a confirmation screen for removing chosen backup items from cloud storage and, once
 * confirmed, deletes them through Amplify Storage. On start, a chain of AsyncTasks copies the
 * chosen paths from RestoreManager into mPathsList. getAlldata then sorts those paths by extension
 * into the companion-object lists and totals their sizes, and its onPostExecute wires up the
 * views, the adapter and the storage bars. Pressing confirm opens a dialog whose delete button
 * runs execute, which shows progress, gathers storage keys into RestoreManager.deleteKey by the
 * chosen categories, issues one remove per key, clears all shared lists and returns to
 * HomeDrawerActivity. The companion lists and the RestoreManager lists are shared static state, so
 * the back and cancel paths clear them too.
 */
package com.example.backupapp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.amplifyframework.core.Amplify
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityDeleteConfirmationBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.RestoreManager.clearAll
import com.example.backupapp.helper.RestoreManager.confirmSelectedMedia
import com.example.backupapp.helper.RestoreManager.confirmSelectedMediaSize
import com.example.backupapp.helper.RestoreManager.deleteKey
import com.example.backupapp.helper.RestoreManager.selectedAppsSize
import com.example.backupapp.helper.RestoreManager.selectedAudioSize
import com.example.backupapp.helper.RestoreManager.selectedContactSize
import com.example.backupapp.helper.RestoreManager.selectedDocumentSize
import com.example.backupapp.helper.RestoreManager.selectedImagedSize
import com.example.backupapp.helper.RestoreManager.selectedVideoSize
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.ui.adapter.DeleteConfirmAdapter
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.DeviceFilesModel
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Per-screen fields sit here, while the category lists live in the companion object, so they
 * outlast this instance and must be cleared on every exit path.
 */
class ConfirmDeleteActivity : BaseActivity() {
    lateinit var binding: ActivityDeleteConfirmationBinding
    private lateinit var prefHelper: PrefHelper
    private var userKey: String? = null
    private lateinit var connectivity: ConnectivityStatus
    /**
     * Created in onCreate and then shown or dismissed by PreExecute, getAlldata and the
     * post-deletion cleanup; the !! uses rely on onCreate having run first.
     */
    private var progressDialog: Dialog? = null
    private var destImageUri: Uri? = null
    private var destFileDirImage: File? = null
    /**
     * Read from the quickRestore intent extra in initview, and 0 when the extra is absent.
     */
    private var isQuickRestore = 0
    /**
     * The task chain fills this in a fixed order: images, videos, apps, documents, audio, then
     * contacts. getAlldata then sorts it. Nothing here clears it, so each instance sorts only what
     * it gathered itself.
     */
    private var mPathsList = ArrayList<String>()
    private lateinit var avatarAdapterRestore: DeleteConfirmAdapter
    /**
     * Byte counts of the data partition, set in setAdapterData; setUpStorageDetails and
     * internalStorageProgress read them, so both must run after it.
     */
    private var totalInternalValue: Long = 0
    private var freeInternalValue: Long = 0
    /**
     * Created in initview. The row-click listener, setUpStorageDetails and internalStorageProgress
     * format byte counts with it, so initview must run before any of them.
     */
    private lateinit var utility: UploadUtils
    /**
     * Reset to 0 at the start of each deletion pass.
     */
    private var counter = 0
    private var alertDialog: AlertDialog? = null
    /**
     * Holds the delete confirmation dialog built by deleteDialog; both of its buttons dismiss it.
     */
    private var dialog: Dialog? = null
    private var videoLocation: String? = null


    /**
     * Parent of scope. The deletion's onPostExecute cancels it when it is still active after
     * issuing removals; execute launches on its own CoroutineScope, not on scope.
     */
    var job: Job = Job()
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)


    /**
     * Builds only the view, the progress dialog and the connectivity helper, then starts the task
     * chain. initview and the adapters are set up later from getAlldata's onPostExecute, so the
     * button listeners do not exist until the chain ends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = Utils.progressDialog(this)

        connectivity = ConnectivityStatus(this)
        // Each task starts the next from its onPostExecute, so the copying steps run one after
        // another and never append to mPathsList at the same time.
        imageTask().execute()
    }

    /**
     * Shows five placeholder rows with zero counts while getAlldata is still sorting;
     * setAdapterData later replaces this adapter with one built from the sorted lists.
     */
    private fun setPreviewAdapter() {
        val list: MutableList<DeviceFilesModel> = ArrayList()
        list.add(0, DeviceFilesModel("Image", "#5449FA", "0 Images", "0.0 kb"))
        list.add(1, DeviceFilesModel("Video", "#FECD57", "0 Videos", "0.0 kb"))
        list.add(2, DeviceFilesModel("Apps", "#4377DC", "0 Apps", "0.0 kb"))
        list.add(3, DeviceFilesModel("Documents", "#F35654", "0 Documents", "0.0 kb"))
        list.add(4, DeviceFilesModel("Other", "#00A1A1", "0 Other", "0.0 kb"))

        // The thirteen arguments are the six path lists from the companion object, the six size
        // lists imported from RestoreManager, and this activity.
        avatarAdapterRestore = DeleteConfirmAdapter(list, documentFilePathsSize, appsFilePathsSize, videoPathsSize, imagePathsSize, contactsFilePathsSize, audioFilesPathSize, selectedDocumentSize, selectedAppsSize, selectedVideoSize, selectedImagedSize, selectedContactSize, selectedAudioSize, this)

        binding.txtStorageData.setText("0.0 Kb")
        binding.rvAvatar.setLayoutManager(GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false))
        binding.rvAvatar.setAdapter(avatarAdapterRestore)
    }

    /**
     * Builds the working adapter over the same twelve lists, in the same argument order as
     * setPreviewAdapter, and reads the data partition sizes used by the progress bars.
     */
    private fun setAdapterData() {
        val list: MutableList<DeviceFilesModel> = ArrayList()
        // Row order is Image, Video, Apps, Documents, Other, which lines up with the codes 0 to 4
        // that doInBackground handles in confirmSelectedMedia.
        list.add(0, DeviceFilesModel("Image", "#5449FA"))
        list.add(1, DeviceFilesModel("Video", "#FECD57"))
        list.add(2, DeviceFilesModel("Apps", "#4377DC"))
        list.add(3, DeviceFilesModel("Documents", "#F35654"))
        list.add(4, DeviceFilesModel("Other", "#00A1A1"))

        avatarAdapterRestore = DeleteConfirmAdapter(list, documentFilePathsSize, appsFilePathsSize, videoPathsSize, imagePathsSize, contactsFilePathsSize, audioFilesPathSize, selectedDocumentSize, selectedAppsSize, selectedVideoSize, selectedImagedSize, selectedContactSize, selectedAudioSize, this)
        avatarAdapterRestore.setViewItemInterface(object : DeleteConfirmAdapter.RecyclerViewItemInterface {
            override fun onItemClick(position: Int, path: String) {

                // On any row click the total is recomputed from confirmSelectedMediaSize, so the
                // label reflects whatever that list holds at click time.
                binding.txtStorageData.setText(utility.getBytesString(confirmSelectedMediaSize.sum()))
            }
        })

        binding.rvAvatar.setLayoutManager(GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false))
        binding.rvAvatar.setAdapter(avatarAdapterRestore)
        // Read here so that setUpStorageDetails and internalStorageProgress, called right after
        // this in getAlldata's onPostExecute, see real values instead of 0.
        totalInternalValue = getTotalInternalMemorySize()
        freeInternalValue = getAvailableInternalMemorySize()
    }

    /**
     * Picks the unit from the base-1024 logarithm. For 1536 bytes, log10(1536)/log10(1024) is
     * about 1.06, so digitGroups is 1. The divisor 1024.0 becomes the Int 1024, and 1536 / 1024
     * divides as whole numbers to 1, giving "1 KB". Zero and negative sizes give "0".
     */
    private fun formatSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble()).toInt()) + " " + units[digitGroups]
    }

    /**
     * Free bytes on the data partition that apps may use: available blocks times block size. For
     * example, 1,000,000 available blocks of 4096 bytes give 4,096,000,000.
     */
    private fun getAvailableInternalMemorySize(): Long {
        val path = File(Environment.getDataDirectory().absolutePath)
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        return availableBlocks * blockSize
    }

    /**
     * Total size of the same partition as block count times block size; it is the denominator of
     * the free-space bar and of the largest case in setUpStorageDetails.
     */
    private fun getTotalInternalMemorySize(): Long {
        val path = File(Environment.getDataDirectory().absolutePath)
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks * blockSize
    }

    /**
     * Called from getAlldata's onPostExecute, not from onCreate, so the buttons only respond once
     * sorting has finished.
     */
    private fun initview() {
        prefHelper = PrefHelper(this)
        // Read with an empty default and turned into text.
        userKey = prefHelper.read("userKey", "").toString()
        utility = UploadUtils()

        binding.btnConfirmDelete.setOnClickListener {
            this@ConfirmDeleteActivity.deleteDialog()
        }
        binding.imgBack.setOnClickListener { this@ConfirmDeleteActivity.onBackPressed() }

        // Cancel clears this screen's lists, RestoreManager's lists and both confirm lists, then
        // opens HomeDrawerActivity without calling finish, so this activity stays on the back
        // stack.
        binding.btnBackToCancel.setOnClickListener {
            reset()
            clearAll()
            confirmSelectedMedia.clear()
            confirmSelectedMediaSize.clear()

            startActivity(Intent(this, HomeDrawerActivity::class.java))
        }
        isQuickRestore = intent.getIntExtra("quickRestore", 0)
    }

    /**
     * Any exception thrown while registering the observer is printed and otherwise dropped.
     */
    private fun checkInternetConnectivity() {
        try {
            connectivity.observe(this) { isConnected ->
                if (isConnected) {
                }
            }
        } catch (e: Exception) {
            println("UploadConfirmationActivity.checkInternetConnectivity" + e.message)
        }
    }

    /**
     * Shows the total of the chosen items and fills the first bar from it. For example, 300 MiB
     * fails the first test, passes the second, and is measured against 512 MiB.
     */
    private fun setUpStorageDetails() {
        binding.txtStorageData.setText(utility.getBytesString(confirmSelectedMediaSize.sum()))
        binding.confirmSelectedProgress.setMax(100)
        // 512 * 1024 * 1024 is 536870912, which still fits in Int. Totals up to 100 MiB are shown
        // as a share of 100 MiB (50 MiB fills the bar to 50), up to 512 MiB as one of 512 MiB.
        if (confirmSelectedMediaSize.sum() <= 100 * 1024 * 1024) { // 100MB
            binding.confirmSelectedProgress.setProgress(Methods.calculatePercentage(confirmSelectedMediaSize.sum(), (100 * 1024 * 1024).toLong()).roundToInt())
        } else if (confirmSelectedMediaSize.sum() <= 512 * 1024 * 1024) { // 0.5GB
            println("dksajhdhsakj::>")
            binding.confirmSelectedProgress.setProgress(Methods.calculatePercentage(confirmSelectedMediaSize.sum(), (512 * 1024 * 1024).toLong()).roundToInt())
        } else {
            // Above 512 MiB the total is measured against totalInternalValue, which setAdapterData
            // must already have set.
            binding.confirmSelectedProgress.setProgress(Methods.calculatePercentage(confirmSelectedMediaSize.sum(), totalInternalValue).roundToInt())
        }
    }


    /**
     * Runs the deletion as one coroutine on the IO dispatcher. PreExecute, doInBackground and
     * onPostExecute run strictly in that order, and each switches to Main where it touches views.
     * No handle to this coroutine is kept.
     */
    fun execute() {
        CoroutineScope(Dispatchers.IO).launch {
            PreExecute()
            doInBackground()
            onPostExecute()
        }
    }


    /**
     * Switches to Main because dialogs are shown on the UI thread, and shows the progress dialog
     * only when it is not already visible.
     */
    private suspend fun PreExecute() {
        withContext(Dispatchers.Main) {
            println("pre.PreExecute:::called")
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }

    }


    /**
     * Issues one Amplify Storage remove per collected key. Each call returns at once and reports
     * through its success or error callback, which only print. The loop does not wait for them, so
     * the cleanup below can run while removals are still in flight. When deleteKey is empty,
     * nothing here runs.
     */
    private suspend fun onPostExecute() {

            println("pre.onPostExecute:::called")
            if (deleteKey.size>0){
                var x: Int
                x = 0
                while (x < deleteKey.size) {
                    println("RestoreProgressActivity.onDestroy:::" + deleteKey[x].toString())
                    // pos copies x, so each success callback prints the index it was issued for
                    // rather than the loop variable's later value.
                    val pos = x
                    Amplify.Storage.remove(deleteKey[x], {
                        println("success = [" + it.key + "]")
                        println("pre.onPostExecute:::"+pos)

                    }, { println("error = [" + it + "]") })
                    x++
                }

                println("pre.onPostExecute:::finished")
                if (job.isActive) {
                    job.cancel()
                }
                println("pre.onPostExecute:::canclejob")
                // All shared lists are cleared on the main thread, together with dismissing the
                // progress dialog and navigating away.
                withContext(Dispatchers.Main) {
                    confirmSelectedMediaSize.clear()
                    confirmSelectedMedia.clear()

                    reset()
                    clearAll()
                    println("pre.onPostExecute:::cleardata")
                    selectedImages.clear()
                    selectedVideos.clear()
                    selectedAudio.clear()
                    selectedDocument.clear()
                    selectedContact.clear()
                    selectedApps.clear()

                    imagePathsSize.clear()
                    videoPathsSize.clear()
                    documentFilePathsSize.clear()
                    audioFilesPathSize.clear()
                    appsFilePathsSize.clear()
                    contactsFilePathsSize.clear()

                    imageList.clear()
                    videoList.clear()
                    documentList.clear()
                    appsList.clear()
                    audioList.clear()
                    contactsList.clear()
                    if (progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    // Cancels the scope of this withContext block. The lines after it have no
                    // suspension point, so they still run, and the activity still navigates and
                    // finishes.
                    this.cancel()
                    val intent = Intent(this@ConfirmDeleteActivity, HomeDrawerActivity::class.java)
                    startActivity(intent)
                    println("pre.onPostExecute:::called finish")
                    finish()
                }
            }


    }

    /**
     * Turns the chosen category codes in confirmSelectedMedia into storage keys appended to
     * RestoreManager.deleteKey: 0 images, 1 videos, 2 apps, 3 documents, 4 both audio and
     * contacts. Each key is the stored path text itself. A code listed twice adds its keys twice.
     * Missing target directories are created on external storage along the way, but no file is
     * written here.
     */
    private suspend fun doInBackground() {
        withContext(Dispatchers.IO) {
            println("pre.onPostExecute:::called doInBackground")
            try {
                var i: Int
                counter = 0
                // With no code chosen, a message is shown, the progress dialog is dismissed and no
                // key is added.
                if (confirmSelectedMedia.size > 0) {
                    i = 0
                    while (i < confirmSelectedMedia.size) {
                        println("executeBackup.doInBackground::" + confirmSelectedMedia)
                        if (confirmSelectedMedia[i] == 0 && selectedImages.size > 0) {
                            val destImageLocation =
                                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "")
                            var j = 0
                            while (j < selectedImages.size) {
                                if (!destImageLocation.exists()) {
                                    destImageLocation.mkdir()
                                }
                                // Image entries are split on '/' and need at least three parts. A
                                // shorter one throws at values[2] before its key is added, and the
                                // empty catch below ends the whole pass, keeping the keys added so
                                // far.
                                val values: List<String> =
                                    selectedImages[j].split("/")
                                val index = values[0]
                                val name = values[1]
                                val label: String = values[2]
                                deleteKey.add(selectedImages[j])
                                val destImageFileName = File("$destImageLocation/$label")
                                j++
                            }
                        }
                        if (confirmSelectedMedia[i] == 1 && selectedVideos.size > 0) {
                            val destVideoLocation =
                                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "")
                            var j = 0
                            while (j < selectedVideos.size) {
                                if (!destVideoLocation.exists()) {
                                    destVideoLocation.mkdirs()
                                }

                                deleteKey.add(selectedVideos[j])

                                j++
                            }
                        }
                        if (confirmSelectedMedia[i] == 2 && selectedApps.size > 0) {
                            val destAppsloction =
                                File(Environment.getExternalStorageDirectory().toString() + "/BackupAppAndroid" + File.separator + "apps".replace(" ", ""))
                            var j = 0
                            while (j < selectedApps.size) {
                                if (!destAppsloction.exists()) {
                                    destAppsloction.mkdirs()
                                }
                                deleteKey.add(selectedApps[j])

                                j++
                            }
                        }
                        if (confirmSelectedMedia[i] == 3 && selectedDocument.size > 0) {
                            val destDocloction =
                                File(Environment.getExternalStorageDirectory().toString() + "/BackupAppAndroid" + File.separator + "documents".replace(" ", ""))
                            var j = 0
                            while (j < selectedDocument.size) {
                                if (!destDocloction.exists()) {
                                    destDocloction.mkdirs()
                                }

                                deleteKey.add(selectedDocument[j])

                                j++
                            }
                        }
                        // Code 4 stands for the Other row, so both audio and contact keys are
                        // added under it.
                        if (confirmSelectedMedia[i] == 4) {
                            if (selectedAudio.size > 0) {
                                val destAudioloction =
                                    File(Environment.getExternalStorageDirectory().toString() + "/BackupAppAndroid" + File.separator + "audio".replace(" ", ""))
                                var j = 0
                                while (j < selectedAudio.size) {
                                    if (!destAudioloction.exists()) {
                                        destAudioloction.mkdirs()
                                    }
                                    deleteKey.add(selectedAudio[j])
                                    j++
                                }
                            }
                            if (selectedContact.size > 0) {
                                val destContactloction =
                                    File(Environment.getExternalStorageDirectory().toString() + "/BackupAppAndroid" + File.separator + "contacts".replace(" ", ""))
                                var j = 0
                                while (j < selectedContact.size) {
                                    if (!destContactloction.exists()) {
                                        destContactloction.mkdirs()
                                    }

                                    deleteKey.add(selectedContact[j])
                                    j++
                                }
                            }
                        }
                        println("pre.onPostExecute:::finished doInBackground")
                        i++
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        RequestHelper.showMessage(this@ConfirmDeleteActivity, "please select data for deletion")
                        progressDialog?.dismiss()
                    }

                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Shows the free bytes of the data partition and fills the second bar with free space as a
     * share of the total; both values come from setAdapterData.
     */
    private fun internalStorageProgress() {
        binding.confirmAvailableProgress.setMax(100)
        binding.tvAvailableSpace.setText(utility.getBytesString(freeInternalValue))
        binding.confirmAvailableProgress.setProgress(Methods.calculatePercentage(freeInternalValue, totalInternalValue).roundToInt())
    }

    override
    /**
     * Clears the same shared state as the cancel button before closing, so the next visit starts
     * from empty lists; super already starts closing the activity, and finish repeats that.
     */
    fun onBackPressed() {
        super.onBackPressed()
        reset()
        clearAll()
        confirmSelectedMediaSize.clear()
        confirmSelectedMedia.clear()
        finish()
    }

    /**
     * Clears the six path lists and the six Long lists in the companion object; callers clear the
     * selected lists, the RestoreManager lists and the confirm lists separately.
     */
    private fun reset() {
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
     * Callable from outside this class: true greys out and disables the confirm button, while
     * false restores the red background and enables it.
     */
    fun disableButton(istrue: Boolean) {
        if (istrue) {
            binding.btnConfirmDelete.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.disable_button_bg
                )
            )
            binding.btnConfirmDelete.setEnabled(false)
        } else {
            binding.btnConfirmDelete.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.btn_background_red
                )
            )
            binding.btnConfirmDelete.setEnabled(true)
        }
    }

    /**
     * Returns the total text last written by setUpStorageDetails or by a row click.
     */
    fun checkStats(): String {
        return  binding.txtStorageData.text.toString()
    }


    /**
     * Builds a non-cancelable confirmation dialog, so back presses and outside taps do nothing and
     * only its two buttons close it; the transparent window lets the inflated layout's own
     * background show.
     */
    private fun deleteDialog() {
        val v: View =
            LayoutInflater.from(this@ConfirmDeleteActivity).inflate(R.layout.delete_item_dialog, null)
        val mAlert = AlertDialog.Builder(this@ConfirmDeleteActivity)
        mAlert.setView(v)
        val btnedit: AppCompatButton = v.findViewById(R.id.delete_btn_item)
        val btnCancel: AppCompatButton = v.findViewById(R.id.cancel_btn_item)

        dialog = mAlert.create()
        dialog!!.setCancelable(false)
        dialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        btnedit.setOnClickListener {
            // execute only launches the coroutine and returns, so this dialog closes right away
            // while PreExecute brings up the progress dialog.
            execute()
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }

        btnCancel.setOnClickListener {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        (dialog as AlertDialog).show()
    }

    @SuppressLint("StaticFieldLeak")
    private inner class imageTask : AsyncTask<Void?, Void?, ArrayList<String>>() {
        override fun doInBackground(vararg p0: Void?): ArrayList<String> {
            var i: Int

            if (RestoreManager.selectedImage.size > 0) {
                println("imageTask.doInBackground::" + RestoreManager.selectedImage.size)

                i = 0
                while ((i < RestoreManager.selectedImage.size)) {
                   mPathsList.add(RestoreManager.selectedImage[i])
                   println("p0 = [" + RestoreManager.selectedImage[i].toString() + "]")
                    i++
                }
            }
            return mPathsList
        }

        override fun onPostExecute(result: ArrayList<String>?) {
            super.onPostExecute(result)
            videoTask().execute()
        }
    }


    @SuppressLint("StaticFieldLeak")
    private inner class videoTask : AsyncTask<Void, Void, ArrayList<String>>() {
        override fun doInBackground(vararg p0: Void?): ArrayList<String> {
            var i: Int
            if (RestoreManager.selectedVideos.size > 0) {
                i = 0
                while (i < RestoreManager.selectedVideos.size) {
                    mPathsList.add(RestoreManager.selectedVideos[i])
                    i++
                }
            }
            return mPathsList
        }

        override fun onPostExecute(result: ArrayList<String>?) {
            super.onPostExecute(result)
            appsTask().execute()
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class appsTask : AsyncTask<Void, Void, ArrayList<String>>() {
        override fun doInBackground(vararg p0: Void?): ArrayList<String> {
            var i: Int
            if (RestoreManager.selectedApps.size > 0) {
                i = 0
                while (i < RestoreManager.selectedApps.size) {
                    mPathsList.add(RestoreManager.selectedApps[i])
                    i++
                }
            }
            return mPathsList
        }

        override fun onPostExecute(result: ArrayList<String>?) {
            super.onPostExecute(result)
            documentTask().execute()
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class documentTask : AsyncTask<Void, Void, ArrayList<String>>() {
        override fun doInBackground(vararg p0: Void?): ArrayList<String> {
            var i: Int
            if (RestoreManager.selectedDocument.size > 0) {
                i = 0
                while (i < RestoreManager.selectedDocument.size) {
                    mPathsList.add(RestoreManager.selectedDocument[i])
                    i++
                }
            }
            return mPathsList
        }

        override fun onPostExecute(result: ArrayList<String>?) {
            super.onPostExecute(result)
            audioTask().execute()
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class audioTask : AsyncTask<Void, Void, ArrayList<String>>() {
        override fun doInBackground(vararg p0: Void?): ArrayList<String> {
            var i: Int
            if (RestoreManager.selectedAudio.size > 0) {
                i = 0
                while (i < RestoreManager.selectedAudio.size) {
                    mPathsList.add(RestoreManager.selectedAudio[i])
                    i++
                }
            }
            return mPathsList
        }

        /**
         * Contacts are appended here on the main thread rather than in a task of their own, so
         * they come last in mPathsList; only then do the placeholder rows appear and sorting
         * start.
         */
        override fun onPostExecute(result: ArrayList<String>?) {
            super.onPostExecute(result)
            var i: Int
            if (RestoreManager.selectedContacts.size > 0) {
                i = 0
                while (i < RestoreManager.selectedContacts.size) {
                    mPathsList.add(RestoreManager.selectedContacts[i])
                    i++
                }
            }
            setPreviewAdapter()
            getAlldata().execute()
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class getAlldata : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg p0: Void?): Void? {
            // A recreated screen sorts again, so the shared lists start empty.
            reset()
            listOf(selectedImages, selectedVideos, selectedApps, selectedDocument, selectedContact, selectedAudio).forEach { it.clear() }
            confirmSelectedMediaSize.clear()
            // sort each collected path into a category by its file extension
            for (p in mPathsList) {
                println("getAlldata.doInBackground$p")
                // The category comes from the text after the last dot, compared in lower case.
                val fileType = if (p.contains(".")) p.substring(p.lastIndexOf(".")).lowercase() else ""
                // Any extension not matched below, and any path with no dot, lands in the audio
                // bucket: "/music/song.MP3" gives ".mp3" and "notes" gives "", and both end up
                // there.
                if (fileType == ".pdf"
                    || fileType == ".PDF" || fileType == ".docx" || fileType == ".doc" || fileType == ".dot" || fileType == ".dotx" || fileType == ".ppt" || fileType == ".pptx" || fileType == ".xls" || fileType == ".xlsx" || fileType == ".txt" || fileType == ".rar" || fileType == ".zip"
                ) {
                    documentFilePathsSize.add(p)
                    selectedDocument.add(p)
                } else if (fileType == ".apk") {
                    appsFilePathsSize.add(p)
                    selectedApps.add(p)
                } else if (fileType == ".mov" || fileType == ".ogv" || fileType == ".avi" || fileType == ".mp4" || fileType == ".wmv" || fileType == ".mkv" || fileType == ".mpg" || fileType == ".3g2" || fileType == ".flv" || fileType == ".webm" || fileType == ".3gp" || fileType == ".mpeg4"
                ) {
                    videoPathsSize.add(p)
                    selectedVideos.add(p)
                    println("getAlldata.doInBackground::" + videoPathsSize)
                } else if (fileType == ".jpg" || fileType == ".png" || fileType == ".jpeg") {
                   imagePathsSize.add(p)
                    selectedImages.add(p)
                } else if (fileType == ".vcf") {
                    contactsFilePathsSize.add(p)
                    selectedContact.add(p)
                } else {
                    audioFilesPathSize.add(p)
                    selectedAudio.add(p)
                }
            }
            // Adds five totals in the order images, documents, videos, apps, then contacts plus
            // audio. They are taken from RestoreManager's size lists, not from the sorting above.
            confirmSelectedMediaSize.add(selectedImagedSize.sum())
            confirmSelectedMediaSize.add(selectedDocumentSize.sum())
            confirmSelectedMediaSize.add(selectedVideoSize.sum())
            confirmSelectedMediaSize.add(selectedAppsSize.sum())
            confirmSelectedMediaSize.add(
                selectedContactSize.sum() + selectedAudioSize.sum()
            )

            return null
        }

        /**
         * Order matters: initview creates utility, setAdapterData reads the partition sizes, and
         * only then can the two storage methods format those sizes and divide by them.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            progressDialog?.dismiss()
            initview()
            setAdapterData()
            setUpStorageDetails()
            internalStorageProgress()
        }
    }

    /**
     * Static lists shared by every instance and reachable from other classes. They outlive this
     * screen, which is why back, cancel and a finished deletion all clear them.
     */
    companion object {
        var selectedImages = ArrayList<String>()
        var selectedVideos = ArrayList<String>()
        var selectedApps = ArrayList<String>()
        var selectedDocument = ArrayList<String>()
        var selectedContact = ArrayList<String>()
        var selectedAudio = ArrayList<String>()
        /**
         * Hold path strings per category and are handed to DeleteConfirmAdapter in both adapter
         * setups.
         */
        var imagePathsSize = ArrayList<String>()
        var videoPathsSize = ArrayList<String>()
        var appsFilePathsSize = ArrayList<String>()
        var documentFilePathsSize = ArrayList<String>()
        var audioFilesPathSize = ArrayList<String>()
        var contactsFilePathsSize = ArrayList<String>()
        /**
         * Long lists cleared by reset and again after a deletion pass.
         */
        val imageList = ArrayList<Long>()
        val videoList = ArrayList<Long>()
        val appsList = ArrayList<Long>()
        val documentList = ArrayList<Long>()
        val audioList = ArrayList<Long>()
        val contactsList = ArrayList<Long>()
        private var totalByte: Long = 0
    }

}
