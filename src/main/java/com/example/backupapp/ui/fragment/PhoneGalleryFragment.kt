/*
 * Shows the phone's storage usage and per-category totals, and starts the backup flows from the
 * home screen. fetchData clears the shared URI and size lists and launches one IO coroutine that
 * runs countapps and the four MediaStore queries in turn; each query writes its labels on the main
 * thread, then phoneDataBindChart fills the progress bars and updateTextTask polls the labels to
 * enable the buttons. Quick backup runs readyToQuickBackup, then execute, which runs onPreExecute,
 * doInBackground and onPostExecute in that order. Those steps copy the scanned URIs into
 * PickerManager and write every contact into one vCard file. Storage and contact permissions go
 * through dialogs and activity-result launchers, whose callbacks read fromDashboardItemClick,
 * itemType and isFromQuickbackup to decide where to resume.
 */
package com.example.backupapp.ui.fragment

import android.Manifest
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CONTACTS
import android.accounts.NetworkErrorException
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.os.StatFs
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.system.ErrnoException
import android.text.format.Formatter
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.UserTable
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.architecture.ApiHelper.ApiInterface
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.databinding.FragmentPhoneGalleryBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.network.ConnectionDetector
import com.example.backupapp.ui.activity.AdvanceRestoreActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.model.AppIication
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.gson.JsonObject

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeoutException

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * The CoroutineScope context is built from the main dispatcher, job and handler. The coroutines
 * started in this class go through lifecycleScope instead, so cancelling job does not stop them.
 */
class PhoneGalleryFragment : Fragment() , CoroutineScope {

    /**
     * Set by countapps to the source file of each launchable app in turn, so after a scan it holds
     * the last one visited.
     */
    private var absolutePath: File? = null
    private var animatedVectorDrawable: AnimatedVectorDrawable? = null
    private var animatedVectorDrawableCompat: AnimatedVectorDrawableCompat? = null
    /**
     * Sum in bytes of the app sizes in list, set on the main thread at the end of countapps.
     * phoneDataBindChart declares a local with the same name holding gigabytes, which hides this
     * field there.
     */
    private var appsizeconvert: Long = 0
    private lateinit var availableSpace: String
    /**
     * Free bytes on the data partition, computed once in initView as block size times available
     * blocks.
     */
    private var availableSpaceByte: Long = 0
    lateinit var binding: FragmentPhoneGalleryBinding
    internal var cloudapps: Int = 0
    internal var clouddoc: Int = 0
    internal var cloudimage: Int = 0
    internal var cloudvideo: Int = 0
    var cursor: Cursor? = null
    lateinit var dialog: Dialog
    /**
     * Set to true when a category tile or the contacts tile was tapped without the needed
     * permission. The permission callbacks then route back to that item instead of rescanning or
     * backing up.
     */
    private var fromDashboardItemClick = false
    /**
     * Starts true and is cleared by readyToQuickBackup. While it stays true, onResume checks the
     * auth session whenever the device is online.
     */
    private var isFromAds = true
    /**
     * Set by the quick-backup button so that a later permission grant resumes the backup rather
     * than only rescanning the storage.
     */
    private var isFromQuickbackup = false
    /**
     * Name of the tile that asked for storage access. Of these names, only "others" is acted on in
     * the permission callbacks, where it leads to a contact-permission prompt.
     */
    private var itemType = ""
    /**
     * Handler on the main looper, created in initView. updateTextTask is posted and removed
     * through it, so it must exist before fetchData's coroutine reaches its main-thread step.
     */
    var mainHandler: Handler? = null
    /**
     * The backupFiles directory under the app's private files dir. onPreExecute creates it, and
     * getContactsPathList builds the vCard path from it.
     */
    private var newfolder: File? = null
    private lateinit var noInternetDialog: AlertDialog
    private lateinit var noInternetDialogBuilder: AlertDialog.Builder
    private lateinit var prefHelper: PrefHelper
    private var storage_path: String? = null
    lateinit var tabs: TabLayout
    /**
     * Sum in gigabytes of the five file categories. phoneDataBindChart sets it and uses it as the
     * denominator for each bar's share.
     */
    private var total = 0f

    private lateinit var totalSpace: String
    /**
     * Total and used bytes on the data partition. usedSpaceByte is the difference between total
     * and free bytes, set in initView and shown by fetchData.
     */
    private var totalSpaceByte: Long = 0
    private var usedSpaceByte: Long = 0
    private var userId: String? = null
    /**
     * One vCard text per contact read successfully, rebuilt empty at the start of each
     * getContactsPathList run.
     */
    private var vCard: ArrayList<String>? = null
    private var vfile: String? = null
    /**
     * Each URI list is filled together with a matching size list in the same query loop, so index
     * i of imagePathList and of imagesize describe the same item. The same pairing holds for songs
     * and audioSize, videos and videoSize, documents and documentSize, and apps and list.
     */
    private var imagePathList = ArrayList<Uri>()
    private var songsPathsList = ArrayList<Uri>()
    private var videoPathList = ArrayList<Uri>()
    private var documentPathList = ArrayList<Uri>()
    private var appsPathsList = ArrayList<Uri>()
    /**
     * One vCard content URI per contact, added by getContacts without clearing. onPostExecute also
     * appends the URI of the written .vcf file, so after a backup the list is one longer than the
     * contact count.
     */
    private var contactPathsList = ArrayList<Uri>()
    /**
     * Only read by fetchData, where it must be non-empty, along with five other lists, for the
     * stored counts to be shown without a new scan.
     */
    private var doclistPaths = ArrayList<String>()
    private var imagesize = ArrayList<Long>()
    private var audioSize = ArrayList<Long>()
    private var videoSize = ArrayList<Long>()
    private var documentSize = ArrayList<Long>()
    /**
     * Byte sizes of the launchable apps' public source files, in the same order as appsPathsList.
     */
    var list = ArrayList<Long>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPhoneGalleryBinding.inflate(inflater, container, false)
        val view = binding.root
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until here because everything in initView reads or writes binding views.
        initView()
    }

    /**
     * The progress dialog is a lateinit field, so it has to be built before any code asks
     * dialog.isShowing. fetchData, onPreExecute and sendTokenToAmplify all read it.
     */
    private fun initProgress() {
        dialog = Utils.progressDialog(requireActivity())
        Log.d("dialogDismiss","dialog Initial${dialog}")
    }
    private fun initView() {

        // initProgress must come first in initView, because fetchData at the end of this method
        // dismisses the dialog.
        initProgress()

        mainHandler = Handler(Looper.getMainLooper())

        // The "isStartDialog" flag reads "1" only after the welcome dialog's button has been
        // pressed once. From then on, each view creation asks first for storage access and, once
        // that is held, for the contact permissions. Before that, successfulLoginDialog is shown
        // further down instead.
        if (Extentions.getPreference(
                requireActivity(),
                "isStartDialog"
            ) == "1"
        ) {


            if (!checkSelfPermission()) {
                showAllowAllpermissions_new()
            } else if (!checkcontactPermission()) {
                ContactPermissionDialogueDefault()
            }
        }
        try {
            // Only builds the no-network dialog and its button handler. Nothing in this call shows
            // the dialog.
            internetDialog()
        } catch (e: SocketException) {
            e.message
        }

        val animationPalygon: Animation =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.bottom_poly)
        val animation: Animation =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce)
        AnimationUtils.loadAnimation(requireContext(), R.anim.lefttoright)
        binding.btnPolygon.startAnimation(animationPalygon)
        binding.btnHomePhone.startAnimation(animation)

        // Both gradient stops use the same color, so the ring is drawn in one flat color with the
        // gradient call.
        val colors = intArrayOf(Color.parseColor("#4B45FF"), Color.parseColor("#4B45FF"))
        binding.piechart.setGradientColors(2, colors, null, 35.0f)
        binding.piechart.setSaveEnabled(false)

        val path = Environment.getExternalStorageDirectory().path
        val stat = StatFs(path)
        val total = stat.blockSize.toLong() * stat.blockCount.toLong() / (1024 * 1024)

        // The storage figures on screen come from the data partition, not from the
        // external-storage numbers above. For example, a block size of 4096 and 1,000,000
        // available blocks give 4,096,000,000 free bytes.
        val path1: String = Environment.getDataDirectory().getPath()
        val stat1 = StatFs(path1)
        val blockSize: Long = stat1.blockSize.toLong()
        val totalBlocks: Long = stat1.blockCount.toLong()
        val availableBlocks: Long = stat1.availableBlocks.toLong()

        // The same byte counts are kept twice: once as formatted strings for the labels and once
        // as raw longs for the percentage math below.
        availableSpace = Formatter.formatFileSize(requireActivity(), blockSize * availableBlocks)
        totalSpace = Formatter.formatFileSize(requireActivity(), blockSize * totalBlocks)
        availableSpaceByte = blockSize * availableBlocks
        totalSpaceByte = blockSize * totalBlocks
        binding.phonesizeavailable.text =
            requireActivity().let { Formatter.formatFileSize(it, availableSpaceByte) }.toString()

        prefHelper = PrefHelper(requireActivity())
        userId = prefHelper.read("userKey", "")

        // Builds the label by splitting off the last three characters, which are taken as the unit
        // with its leading space. "128 GB" becomes "Phone Storage 128.0 GB", because the number
        // part has no dot and gets ".0" appended. "64.00 GB" becomes "Phone Storage 64.0 GB",
        // because ".00" is shortened to ".0". "12.50 GB" keeps "12.50".
        if (!totalSpace.contains(".")) {

            binding.totalSpace.text = "Phone Storage ${
                totalSpace.substring(
                    0,
                    totalSpace.length - 3
                ).replace(".00", ".0")
            }.0${totalSpace.substring(totalSpace.length - 3)}"

        } else {
            binding.totalSpace.text = "Phone Storage ${
                totalSpace.substring(
                    0,
                    totalSpace.length - 3
                ).replace(".00", ".0")
            }${totalSpace.substring(totalSpace.length - 3)}"

        }
        try {

            // A local total hides the float field of the same name. Used bytes are total minus
            // free, and Methods.calculatePercentage of used over total is rounded to set the
            // ring's progress.
            val total = totalSpaceByte
            usedSpaceByte = total - availableSpaceByte
            Methods.calculatePercentage(usedSpaceByte, total).roundToInt()

            val colors = intArrayOf(Color.parseColor("#4B45FF"), Color.parseColor("#4B45FF"))
            binding.piechart.setGradientColors(2, colors, null, 35.0f)
            binding.piechart.setProgress(Methods.calculatePercentage(usedSpaceByte, totalSpaceByte).roundToInt(), true)


        } catch (e: Exception) {
            e.message
        }
        // The cast requires the host activity to be HomeDrawerActivity. The title is set right
        // after the navigation to the cloud destination.
        binding.cloudBtn.setOnClickListener {
            findNavController().navigate(R.id.action_nav_home_to_nav_home_2)
            (requireActivity() as HomeDrawerActivity).serText("Cloud Storage")

        }
        // Advanced backup needs a network connection. Users without either subscription see the
        // interstitial first when one is loaded, and the same step runs when it closes. Every path
        // then opens DashboardMainActivity with PickerManager's fragment number set to null if
        // storage access is held, or shows the storage dialog otherwise.
        binding.btnAdvanceBackup.setOnClickListener {
            if (RequestHelper.isNetworkConnected(requireActivity())) {

                // A user holding either product id skips the interstitial. Every ad-gated action
                // in this class uses this pair of checks.
                if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") &&
                    !ApplicationClass.instance!!.bp.isSubscribed("unlimited")
                ) {
                    if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null)
                        ApplicationClass.instance!!.adsManager.showInterstitial(
                            requireActivity(),
                            object : OnAdResponse {
                                override fun onAdClosed() {
                                    if (checkSelfPermission()) {
                                        val intent = Intent(
                                            requireActivity(),
                                            DashboardMainActivity::class.java
                                        )
                                        PickerManager.setFragmentNo(null)
                                        startActivity(intent)
                                    } else {
                                        showAllowAllpermissions()
                                    }
                                }
                            }
                        )

                    else {
                        if (checkSelfPermission()) {
                            val intent = Intent(
                                requireActivity(),
                                DashboardMainActivity::class.java
                            )
                            PickerManager.setFragmentNo(null)
                            startActivity(intent)
                        } else {
                            showAllowAllpermissions()
                        }
                    }
                } else {
                    if (checkSelfPermission()) {
                        val intent = Intent(
                            requireActivity(),
                            DashboardMainActivity::class.java
                        )
                        PickerManager.setFragmentNo(null)
                        startActivity(intent)
                    } else {
                        showAllowAllpermissions()
                    }
                }
            } else {
                Toasty.error(requireActivity(), "Please check your internet connection.")
                    .show()
            }
        }



        // The flags are set before any permission check, so that a permission grant later in this
        // flow resumes quick backup rather than a dashboard item.
        binding.btnquickbackup.setOnClickListener {

            isFromQuickbackup = true
            fromDashboardItemClick = false
            if (checkSelfPermission()) {


                // After storage access passes, a network connection is required. The interstitial
                // check then only decides whether quickBackupCall runs at once or after the ad
                // closes.
                if (RequestHelper.isNetworkConnected(requireActivity())) {
                    if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") &&
                        !ApplicationClass.instance!!.bp.isSubscribed("unlimited")
                    ) {
                        if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {
                            ApplicationClass.instance!!.adsManager.showInterstitial(
                                requireActivity(),
                                object : OnAdResponse {
                                    override fun onAdClosed() {
                                        quickBackupCall()
                                    }
                                }
                            )
                        } else {
                            quickBackupCall()
                        }
                    } else {
                        quickBackupCall()
                    }
                } else {
                    Toasty.error(requireActivity(), "Please check your internet connection.")
                        .show()
                    // A progress dialog left showing by an earlier step is closed when the network
                    // check fails.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }


            } else {

                    showAllowAllpermissions()
            }

        }


        // click image
        binding.layHomeellipseimage.setOnClickListener {
            // The category tiles map to fixed fragment numbers: images 0, videos 1, documents 2,
            // apps 3, contacts 4 and others 5. navToAdvanceActivity stores the same number in
            // PickerManager before starting the activity, so the order of the two calls here does
            // not change what the dashboard receives.
            if (checkSelfPermission()) {
                if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") &&
                    !ApplicationClass.instance!!.bp.isSubscribed("unlimited")
                ) {
                    if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {
                        ApplicationClass.instance!!.adsManager.showInterstitial(
                            requireActivity(),
                            object : OnAdResponse {
                                override fun onAdClosed() {
                                    navToAdvanceActivity(0, false)
                                    PickerManager.setFragmentNo(0)
                                }
                            }
                        )
                    } else {
                        navToAdvanceActivity(0, false)
                        PickerManager.setFragmentNo(0)
                    }
                } else {
                    navToAdvanceActivity(0, false)
                    PickerManager.setFragmentNo(0)
                }
            } else {
                // Without storage access, the tile is recorded so the permission callback knows an
                // item click started the request.
                fromDashboardItemClick = true
                itemType = "image"
                showAllowAllpermissions()
            }
        }

        //Click on video on home screen

        binding.layHomeellipsevideo.setOnClickListener {
            if (checkSelfPermission()) {
                if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") &&
                    !ApplicationClass.instance!!.bp.isSubscribed("unlimited")
                ) {
                    if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {
                        ApplicationClass.instance!!.adsManager.showInterstitial(
                            requireActivity(),
                            object : OnAdResponse {
                                override fun onAdClosed() {
                                    PickerManager.setFragmentNo(1)
                                    navToAdvanceActivity(1, false)
                                }
                            }
                        )
                    } else {
                        PickerManager.setFragmentNo(1)
                        navToAdvanceActivity(1, false)
                    }
                } else {
                    PickerManager.setFragmentNo(1)
                    navToAdvanceActivity(1, false)
                }
            } else {
                fromDashboardItemClick = true
                itemType = "video"
                showAllowAllpermissions()
            }
        }

        //Click on documents on home screen
        binding.layHomeellipsedocs.setOnClickListener {
            if (checkSelfPermission()) {
                if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") &&
                    !ApplicationClass.instance!!.bp.isSubscribed("unlimited")
                ) {
                    if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {
                        ApplicationClass.instance!!.adsManager.showInterstitial(
                            requireActivity(),
                            object : OnAdResponse {
                                override fun onAdClosed() {
                                    PickerManager.setFragmentNo(2)
                                    navToAdvanceActivity(2, false)
                                }
                            }
                        )
                    } else {
                        PickerManager.setFragmentNo(2)
                        navToAdvanceActivity(2, false)
                    }
                } else {
                    PickerManager.setFragmentNo(2)
                    navToAdvanceActivity(2, false)
                }
            } else {
                fromDashboardItemClick = true
                itemType = "docs"
                showAllowAllpermissions()
            }
        }


        // Click on application on home screen
        binding.layHomeellipseapps.setOnClickListener {
            if (checkSelfPermission()) {

                if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") &&
                    !ApplicationClass.instance!!.bp.isSubscribed("unlimited")
                ) {
                    if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {
                        ApplicationClass.instance!!.adsManager.showInterstitial(
                            requireActivity(),
                            object : OnAdResponse {
                                override fun onAdClosed() {
                                    navToAdvanceActivity(3, false)
                                    PickerManager.setFragmentNo(3)
                                }
                            }
                        )
                    } else {
                        navToAdvanceActivity(3, false)
                        PickerManager.setFragmentNo(3)
                    }
                } else {
                    navToAdvanceActivity(3, false)
                    PickerManager.setFragmentNo(3)
                }
            } else {
                fromDashboardItemClick = true
                itemType = "apps"
                showAllowAllpermissions()
            }
        }

        // Click on others

        binding.layHomeellipseothers.setOnClickListener {

            // The others tile opens fragment 5 directly, with no subscription or interstitial
            // check.
            if (checkSelfPermission()) {
                PickerManager.setFragmentNo(5)
                navToAdvanceActivity(5, false)
            } else {
                fromDashboardItemClick = true
                itemType = "others"
                showAllowAllpermissions()
            }

        }
        //  click contacts  on home screen

        binding.layHomeellipsecontacts.setOnClickListener {
            // Contacts need both contact permissions before storage access is checked. If they are
            // missing, the contact prompt is shown and storage is not checked on this tap.
            if (!checkcontactPermission()) {
                fromDashboardItemClick = true
                ContactPermissionDialogueDefault()
            } else {
                if (checkSelfPermission()) {

                    PickerManager.setFragmentNo(4)
                    navToAdvanceActivity(4, false)
                } else {
                    fromDashboardItemClick = true
                    itemType = "contacts"
                    showAllowAllpermissions()
                }
            }

        }

        prefHelper.read("isPermissionChecked", false)

        // The welcome dialog appears until its button writes "1" for "isStartDialog".
        if (Extentions.getPreference(requireActivity(), "isStartDialog") != "1") {
            successfulLoginDialog()
        }

        // calApi and fetchUserFromQuery do their network work in a coroutine or in callbacks. This
        // catch therefore sees only exceptions thrown while the calls are being started.
        if (!ConnectionDetector.isNotConnectedToInternet) {
            try {
                calApi()
                fetchUserFromQuery(userId)
            } catch (e: Exception) {
                handleNetworkException(e)
            }
        } else {
            ThreadUtils.runOnUiThread {
                Toasty.error(
                    requireActivity(),
                    "Oops! We couldn't connect to the server. Please check your internet connection and try again.\n" +
                            "it may be due to a temporary server problem. \n" +
                            "Please try again later.",
                    Toast.LENGTH_LONG,
                    true
                )
                    .show()
            }
        }

        // The scan starts after the listeners are set up, whatever the network state.
        fetchData()
    }

    /**
     * Storage access is checked first. The contact permission is then checked with
     * PackageManager.checkPermission for a fixed package name. If that is granted, the backup
     * starts at once; otherwise checkPermission re-checks both contact permissions for this app
     * and prompts when needed.
     */
    internal fun quickBackupCall() {
        try {
            if (checkSelfPermission()) {
                val packageManager = requireActivity().packageManager
                if (packageManager.checkPermission(
                        Manifest.permission.READ_CONTACTS,
                        "com.cloud.storage.driveapp.photo.storage"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    readyToQuickBackup()
                } else {
                    checkPermission()
                }

            } else {

                showAllowAllpermissions_new()
            }
        } catch (e: java.lang.Exception) {
            e.message
        }
    }

    /**
     * Stores the fragment number in PickerManager and then starts DashboardMainActivity, or
     * AdvanceRestoreActivity when isFromCloud is true. Calls in this class pass false.
     */
    internal fun navToAdvanceActivity(fragmentNumber: Int, isFromCloud: Boolean) {

        if (!isFromCloud) {
            val intent = Intent(requireActivity(), DashboardMainActivity::class.java)
            PickerManager.setFragmentNo(fragmentNumber)
            requireActivity().startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), AdvanceRestoreActivity::class.java)
            PickerManager.setFragmentNo(fragmentNumber)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Sorts the exception into network-type failures, UnknownHostException and everything else.
     * All three branches post the same long error toast on the UI thread, so the message does not
     * depend on the type.
     */
    private fun handleNetworkException(e: Exception) {
        val isNetworkError = e is ConnectException ||
                e is NetworkErrorException ||
                e is ErrnoException ||
                e is HttpException ||
                e is NetworkOnMainThreadException ||
                e is TimeoutException

        if (isNetworkError || e is IOException) {
            e.message
            ThreadUtils.runOnUiThread {
                Toasty.error(
                    requireActivity(),
                    "Oops! We couldn't connect to the server. Please check your internet connection and try again.\n" +
                            "it may be due to a temporary server problem. \n" +
                            "Please try again later.",
                    Toast.LENGTH_LONG,
                    true
                )
                    .show()
            }
        } else if (e is UnknownHostException) {
            e.message
            ThreadUtils.runOnUiThread {
                Toasty.error(
                    requireActivity(),
                    "Oops! We couldn't connect to the server. Please check your internet connection and try again.\n" +
                            "it may be due to a temporary server problem. \n" +
                            "Please try again later.",
                    Toast.LENGTH_LONG,
                    true
                )
                    .show()
            }
        } else {
            e.message
            ThreadUtils.runOnUiThread {
                Toasty.error(
                    requireActivity(),
                    "Oops! We couldn't connect to the server. Please check your internet connection and try again.\n" +
                            "it may be due to a temporary server problem. \n" +
                            "Please try again later.",
                    Toast.LENGTH_LONG,
                    true
                )
                    .show()
            }
        }
    }


    /**
     * Clearing isFromAds stops onResume from re-running the auth-session check after the backup
     * has started. The pre-, main and post-steps then run from an IO coroutine tied to the view
     * lifecycle.
     */
    private fun readyToQuickBackup() {
        isFromAds = false
        lifecycleScope.launch(Dispatchers.IO) {
            execute()
        }
    }

    /**
     * Upgrade prompt. Its button closes the dialog, opens InAppPurchases with "fromDashboard" set
     * to "1", and finishes the host activity.
     */
    fun showDialogNew() {
        val layoutInflaterAndroid = LayoutInflater.from(requireContext())
        val view = layoutInflaterAndroid.inflate(R.layout.login_dialog_upgrade, null)
        val alerBuilder =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).setView(view)

        val desc_TV = view.findViewById<TextView>(R.id.desc_TV)
        val permission_btn = view.findViewById<RelativeLayout>(R.id.permission_btn)
        desc_TV.text = "Upgrade your plan with premium to use quick backup feature"

        alerBuilder.setCancelable(true)

        val alertDialog = alerBuilder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT

        alertDialog.show()

        permission_btn.setOnClickListener {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            val intent = Intent(requireActivity(), InAppPurchases::class.java)
            intent.putExtra("fromDashboard", "1")
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Cancelled in onDestroy, onDestroyView and onDetach. After that, anything launched in this
     * class's own scope starts out cancelled, but lifecycleScope work is not affected.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job + handler


    /**
     * Catches failures from coroutines launched in this class's own scope and only prints their
     * stack traces.
     */
    val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Can run up to three times during teardown. Cancelling a job that is already cancelled has no
     * further effect.
     */
    internal fun cancelJob() {
        job.cancel()
        Log.d("dialogDismiss", "Job Canceled")
    }

    /**
     * Launchers are registered as fields because registerForActivityResult must be called before
     * the fragment is created. When both contact permissions end up granted, the flow goes to the
     * contacts dashboard after a tile click, resumes quick backup, or otherwise scans the contacts
     * on an IO coroutine.
     */
    val requestContactsPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {

        if (checkcontactPermission()) {
            if (fromDashboardItemClick) {
                navToAdvanceActivity(4, false)
            } else {
                if (isFromQuickbackup) {
                    val packageManager = requireActivity().packageManager
                    // Quick backup resumes only if the fixed package name reports READ_CONTACTS as
                    // granted. Otherwise the callback does nothing more.
                    val result = packageManager.checkPermission(READ_CONTACTS,
                        "com.cloud.storage.driveapp.photo.storage"
                    )
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        readyToQuickBackup()
                    }
                } else {
                    try {
                        lifecycleScope.launch(Dispatchers.IO) {
                            getContacts()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        } else {
            // A refusal still goes to the home screen, which counts it and opens the app settings
            // after repeated refusals.
            requireActivity().onRequestPermissionsResult(401, it.keys.toTypedArray(),
                it.values.map { granted -> if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        }

    }

    /**
     * After this contact request, the storage-access prompt is shown if storage access is still
     * missing.
     */
    val requestContactsPermissionsDefult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {

        if (!checkSelfPermission()) {
            showAllowAllpermissions_new()
        }

    }

    /**
     * Receives the return from the all-files-access settings screen. The result code is not read;
     * access is checked again with checkSelfPermission. Only when access is now held does the flow
     * continue: to a contact prompt for the "others" tile, to quick backup, or to a full rescan
     * followed by a contact read.
     */
    var requestAllPermissions =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (checkSelfPermission()) {
                if (fromDashboardItemClick) {

                    // Only the "others" item acts here; the other item types do nothing further,
                    // so the user taps the tile again. The contact prompt appears if either
                    // contact permission is missing for the fixed package name.
                    when (itemType) {
                        "others" -> {
                            val packageManager = requireActivity().packageManager

                            val result1 = packageManager.checkPermission(
                                READ_CONTACTS,
                                "com.cloud.storage.driveapp.photo.storage"
                            )
                            val result2 = packageManager.checkPermission(
                                WRITE_CONTACTS,
                                "com.cloud.storage.driveapp.photo.storage"
                            )

                            if (result1 != PackageManager.PERMISSION_GRANTED || result2 != PackageManager.PERMISSION_GRANTED)
                                ContactPermissionDialogue()
                        }
                    }
                } else {

                    if (isFromQuickbackup) {
                        val packageManager = requireActivity().packageManager
                        val result = packageManager.checkPermission(
                            READ_CONTACTS,
                            "com.cloud.storage.driveapp.photo.storage"
                        )
                        if (result == PackageManager.PERMISSION_GRANTED) {
                            readyToQuickBackup()
                        } else {
                            ContactPermissionDialogue()
                        }
                    } else {
                        // The rescan runs on an IO coroutine, while getContacts below runs on the
                        // thread that delivered this callback, outside that coroutine.
                        try {
                            lifecycleScope.launch(Dispatchers.IO) {
                                countapps()
                                queryImageStorage()
                                queryVideoStorage()
                                queryAudioStorage()
                                queryDocuments()
                            }
                            val packageManager = requireActivity().packageManager
                            val result = packageManager.checkPermission(
                                READ_CONTACTS,
                                "com.cloud.storage.driveapp.photo.storage"
                            )
                            if (result == PackageManager.PERMISSION_GRANTED) {
                                getContacts()
                            } else {
                                ContactPermissionDialogue()
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                }
            }
        }

    /**
     * Return path for the runtime READ_EXTERNAL_STORAGE request used below Android 11. It routes
     * the same way as requestAllPermissions, except that its rescan branch reads no contacts.
     */
    val requestPermissionsBelow11 = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {

        if (checkSelfPermission()) {
            if (fromDashboardItemClick) {

                when (itemType) {
                    "others" -> {
                        val packageManager = requireActivity().packageManager

                        val result1 = packageManager.checkPermission(
                            READ_CONTACTS,
                            "com.cloud.storage.driveapp.photo.storage"
                        )
                        val result2 = packageManager.checkPermission(
                            WRITE_CONTACTS,
                            "com.cloud.storage.driveapp.photo.storage"
                        )

                        if (result1 != PackageManager.PERMISSION_GRANTED || result2 != PackageManager.PERMISSION_GRANTED)
                            ContactPermissionDialogue()
                    }
                }
            } else {

                if (isFromQuickbackup) {
                    val packageManager = requireActivity().packageManager
                    val result = packageManager.checkPermission(
                        READ_CONTACTS,
                        "com.cloud.storage.driveapp.photo.storage"
                    )
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        readyToQuickBackup()
                    } else {
                        ContactPermissionDialogue()
                    }
                } else {
                    try {
                        lifecycleScope.launch(Dispatchers.IO) {
                            countapps()
                            queryImageStorage()
                            queryVideoStorage()
                            queryAudioStorage()
                            queryDocuments()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    /**
     * The line drawable may be the compat or the platform animated type depending on how it was
     * inflated, so both are checked. The matching field keeps the one that was started.
     */
    private fun startLineAnimation() {
        val animatedDrawable: Drawable = binding.buyLine.drawable
        if (animatedDrawable is AnimatedVectorDrawableCompat) {
            animatedVectorDrawableCompat = animatedDrawable
            animatedVectorDrawableCompat!!.start()
        } else if (animatedDrawable is AnimatedVectorDrawable) {
            animatedVectorDrawable = animatedDrawable
            animatedVectorDrawable!!.start()
        }
    }

    private val animatedHandler = object : Runnable {
        override fun run() {
            startLineAnimation()
        }
    }


    /**
     * The font scale is fixed before any view is inflated, so the layouts here are not enlarged by
     * the system font-size setting.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)


    }

    /**
     * Sets the activity configuration's font scale to 1 and makes scaledDensity equal to density.
     * For example, with density 2.75 and a system font scale of 1.3, scaledDensity becomes 2.75
     * instead of 3.575. The change is applied to the context's resources, so other text inflated
     * from them is affected as well.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f // Set your desired fixed font scale
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }


    /**
     * The three steps run one after another. onPreExecute must finish first, because the vCard
     * path used in doInBackground is built from the folder it creates.
     */
    private suspend fun execute() {
        coroutineScope {
            onPreExecute()
            val result = doInBackground()
            onPostExecute(result)
        }

    }

    /**
     * Runs on the main thread because it shows the dialog. The result of mkdir is not checked; a
     * failure shows up later, when the .vcf file cannot be created.
     */
    private suspend fun onPreExecute() {
        withContext(Dispatchers.Main) {
            if (!dialog.isShowing) {
                dialog.show()
            }

            newfolder = File(
                requireContext().filesDir,
                "backupFiles"
            )
            if (!newfolder!!.exists()) {
                newfolder!!.mkdir()
            }
        }
    }


    /**
     * Adds every scanned URI to PickerManager's matching selection set. The local lists are not
     * cleared here, so they keep their contents for the next call. The contacts file is written
     * inside the same IO block, and the fixed string that is returned is only passed on to
     * onPostExecute.
     */
    private suspend fun doInBackground(): String {
        withContext(Dispatchers.IO) {

            try {
                //Adding the selected paths to the PickerManager
                if (imagePathList.size > 0) {
                    for (i in 0 until imagePathList.size) {
                        PickerManager.selectedImage.add(imagePathList[i])
                    }
                }
                if (videoPathList.size > 0) {
                    for (i in 0 until videoPathList.size) {
                        PickerManager.selectedVideo.add(videoPathList[i])
                    }
                }
                if (appsPathsList.size > 0) {
                    for (i in 0 until appsPathsList.size) {
                        PickerManager.selectedApps.add(appsPathsList[i])
                    }
                }
                if (documentPathList.size > 0) {
                    for (i in 0 until documentPathList.size) {
                        PickerManager.selectedDocument.add(documentPathList[i])
                    }
                }
                if (songsPathsList.size > 0) {
                    for (i in 0 until songsPathsList.size) {
                        PickerManager.selectedAudio.add(songsPathsList[i])
                    }
                }
            } catch (e: Exception) {
                e.message
            }

            getContactsPathList()
        }
        return "task completed"
    }

    /**
     * Writes all contacts into one .vcf file in backupFiles, opened with append false so each run
     * replaces the previous file. Each contact is read by get and, if an entry was added, written
     * and registered with PickerManager as type 6. For example, with 3 contacts where the second
     * read fails, vCard goes 0, 1, 1, 2, and only contacts 0 and 2 are written and registered.
     * Returns contactPathsList itself.
     */
    private fun getContactsPathList(): ArrayList<Uri> {
        try {
            vfile = "contactfiles.vcf"
            vCard = ArrayList()
            storage_path = "$newfolder${File.separator}$vfile"
            File(storage_path).createNewFile()
            val mFileOutputStream = FileOutputStream(storage_path, false)

            for (a in 0 until contactPathsList.size) {
                // A contact whose read fails adds no entry and is skipped.
                val countBefore = vCard!!.size
                get(a)
                if (vCard!!.size == countBefore) continue
                Timber.d("TAG", "VcF String is" + vCard!!.last())
                mFileOutputStream.write(vCard!!.last().toByteArray())
                PickerManager.add(contactPathsList[a], 6)
            }
            mFileOutputStream.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return contactPathsList
    }

    /**
     * Builds one vCard URI per contact from its lookup key and appends it to contactPathsList,
     * which has to be cleared beforehand to avoid counting twice; fetchData does this. The size
     * label passes the contact count to getBytesString, so 300 contacts show as "0.29 KB".
     */
    fun getContacts() {
        val contactsCursor = requireActivity().contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        try {
            if ((contactsCursor?.count ?: 0) > 0) {
                while (contactsCursor != null && contactsCursor.moveToNext()) {
                    val lookupKey = contactsCursor.getString(
                        contactsCursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)
                    )
                    val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey)
                    println("GalleryFragment.getVcardString::::$uri")
                    contactPathsList.add(uri)
                }
            }
            contactsCursor?.close()
        } catch (e: Exception) {
            e.message
            contactsCursor?.close()
        } finally {
            contactsCursor?.close()
        }
        try {
            ThreadUtils.runOnUiThread {
                binding.sizeContacts.text = contactPathsList.size.toLong().getBytesString()
                binding.totalContacts.text = "${contactPathsList.size} contacts"
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The written file's URI is added both to contactPathsList and to PickerManager's vCard
     * selection. If storage_path is null, File throws, the exception is swallowed, and the dialog
     * is still dismissed before the backup confirmation opens.
     */
    private suspend fun onPostExecute(result: String) {
        withContext(Dispatchers.IO) {
            try {
                val storeDir = File(storage_path)
                val uri = Uri.fromFile(storeDir)

                contactPathsList.add(uri)
                PickerManager.selectedContactVcf.add(uri)


            } catch (e: Exception) {
                e.message
            }
            withContext(Dispatchers.Main) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                openBackupConfirmation()
            }
        }
    }

    /**
     * A null collection counts as empty, so the size sums above fall back to 0.
     */
    private fun <T> isNotNullOrEmpty(collection: Collection<T>?): Boolean {
        return collection?.isNotEmpty() ?: false
    }

    /**
     * Byte totals per category are converted to gigabytes, and the five file categories are summed
     * into total; contacts are left out. A category with at least 1073741824 bytes (1024³) gets
     * its percentage share of total. A smaller non-empty one gets a fixed 10, so it stays visible.
     * For example, 3 GiB of images against 1 GiB of video gives calculatePercentage(3.0, 4.0) for
     * images. Contacts use their count, not bytes, as the size.
     */
    internal fun phoneDataBindChart() {

        val videototalsize = if (isNotNullOrEmpty(videoSize)) videoSize.sum() else 0L
        val imagestotalsize = if (isNotNullOrEmpty(imagesize)) imagesize.sum() else 0L
        val appstotalsize = if (isNotNullOrEmpty(list)) list.sum() else 0L
        val documentstotalsize = if (isNotNullOrEmpty(documentSize)) documentSize.sum() else 0L
        val audiototalsize = if (isNotNullOrEmpty(audioSize)) audioSize.sum() else 0L
        val contactstotalsize = if (isNotNullOrEmpty(contactPathsList)) contactPathsList.size.toLong() else 0L
        val videosizeconvert = videototalsize.getbyte()
        val imagesizeconvert = imagestotalsize.getbyte()
        val appsizeconvert = appstotalsize.getbyte()
        val documentsizeconvert = documentstotalsize.getbyte()
        val audiosizeconvert = audiototalsize.getbyte()
        val contactssizeeconvert = contactstotalsize.getbyte()
        total = videosizeconvert + imagesizeconvert + appsizeconvert + documentsizeconvert + audiosizeconvert

        if (appsPathsList.size > 0) {
            if (appstotalsize >= 1073741824L)
                binding.appsProgress.setProgress(Methods.calculatePercentage(appsizeconvert, total).roundToInt())
            else
                binding.appsProgress.setProgress(10)
        }
        if (imagePathList.size > 0) {
            if (imagestotalsize >= 1073741824L)
                binding.imgProgress.setProgress(Methods.calculatePercentage(imagesizeconvert, total).roundToInt())
            else
                binding.imgProgress.setProgress(10)
        }
        if (videoPathList.size > 0) {
            if (videototalsize >= 1073741824L)
                binding.videoProgress.setProgress(Methods.calculatePercentage(videosizeconvert, total).roundToInt())
            else
                binding.videoProgress.setProgress(10)
        }
        if (documentPathList.size > 0) {
            if (documentstotalsize >= 1073741824L)
                binding.docsProgress.setProgress(Methods.calculatePercentage(documentsizeconvert, total).roundToInt())
            else
                binding.docsProgress.setProgress(10)
        }
        if (songsPathsList.size > 0) {
            if (audiototalsize >= 1073741824L)
                binding.otherProgress.setProgress(Methods.calculatePercentage(audiosizeconvert, total).roundToInt())
            else
                binding.otherProgress.setProgress(10)
        }
        if (contactPathsList.size > 0) {
            if (contactssizeeconvert >= 1073741824L)
                binding.contactsProgress.setProgress(Methods.calculatePercentage(contactssizeeconvert, total).roundToInt())
            else
                binding.contactsProgress.setProgress(10)
        }
    }


    /**
     * Converts bytes to gibibytes: 1,610,612,736 bytes gives 1.5.
     */
    private fun Long.getbyte(): Float {
        val b = (this / 1024.0 / 1024.0 / 1024.0).toFloat()
        Timber.d("size gb", b.toString())
        println("size gb${b}")
        return b
    }

    /**
     * Reads the whole vCard of contact number cur through an asset file descriptor and adds it to
     * vCard before anything else. A failure in the open or read step adds nothing, which
     * getContactsPathList relies on to skip that contact. When the "photo" preference is on, the
     * photo block, from its marker up to END:VCARD, is cut out only in the logged copy; the stored
     * string keeps it. A failure in that later step leaves the entry in place.
     */
    private fun get(cur: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val backupPhoto: Boolean = prefs.getBoolean("photo", false)
        try {
            val fd = requireActivity().contentResolver.openAssetFileDescriptor(
                contactPathsList[cur],
                "r"
            )
            val inputStream: FileInputStream = fd!!.createInputStream()
            val buf = inputStream.readBytes()
            val vcardstring = String(buf)

            Timber.d("vcardstring", "" + vcardstring)
            vCard!!.add(vcardstring)
            if (backupPhoto) {
                if (vcardstring.contains("PHOTO;ENCODING=BASE64;JPEG") || vcardstring.contains("PHOTO;ENCODING=BASE64;TYPE=JPEG")) {
                    var blockIndex = vcardstring.indexOf("PHOTO;ENCODING=BASE64;JPEG")
                    if (blockIndex == -1) blockIndex = vcardstring.indexOf("PHOTO;ENCODING=BASE64;TYPE=JPEG")
                    val blockEnd = vcardstring.indexOf("END:VCARD")
                    val stringToReplace = vcardstring.substring(blockIndex, blockEnd)
                    Timber.d("stringToReplace ", "" + stringToReplace)
                    Timber.d("vcardstring", "" + vcardstring.replace(stringToReplace, ""))
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queries all external images, newest DATE_TAKEN first, and builds each content URI from the
     * row's _ID. The URI and the size are appended together so the two lists stay aligned. use
     * closes the cursor when the block ends. The labels are then set on the main thread, because
     * this runs from the IO coroutine in fetchData.
     */
    internal suspend fun queryImageStorage() {
        val projection = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media._ID
        )
        val sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC"

        val queryCursor = requireActivity().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )
        try {
            queryCursor.use { cursor ->
                if (cursor != null) {
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                    println("GalleryFragment.queryImageStorage:::$sizeColumn")
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val size = cursor.getLong(sizeColumn)
                        val contentUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        println("GalleryFragment.queryImageStorage:::$size")
                        imagePathList.add(contentUri)
                        imagesize.add(size)
                        println("dsajdjaljl:::>>$size")
                    }
                } else {
                    Timber.d("TAG", "Cursor is null!")
                }
            }
            queryCursor?.close()
        } catch (e: Exception) {
            e.message
            queryCursor?.close()
        } finally {
            queryCursor?.close()
        }
        withContext(Dispatchers.Main) {
            try {
                val imagestotalsize = if (isNotNullOrEmpty(imagesize)) imagesize.sum() else 0L
                binding.sizeImages.text = imagestotalsize.getBytesString()
                binding.totalImages.text = "${imagesize.size} images"
                println("imagesize::>>${(if (isNotNullOrEmpty(imagesize)) imagesize.sum() else 0L).getBytesString()}")
                println("imagesize::>>${imagesize.size}")
            } catch (e: Exception) {
                e.message
                println("imagesize::>>${e.message}")
            }
        }
    }


    /**
     * Detaching and re-attaching rebuilds the fragment's view. On API 24 and above, the two steps
     * are committed as separate immediate transactions, so each runs on its own.
     */
    fun recreateFragment(fragment: Fragment) {
        if (Build.VERSION.SDK_INT >= 24) {
            requireActivity().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
            requireActivity().supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        } else {
            requireActivity().supportFragmentManager.beginTransaction().detach(fragment).attach(fragment)
                .commitNow()
        }
    }

    /**
     * Same pattern as the image query, ordered by _ID descending. Audio results fill the "others"
     * labels. dataname is a column index, so the log line prints the index and not the name.
     */
    internal suspend fun queryAudioStorage() {
        val projection = arrayOf(
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media._ID
        )
        val sortOrder = MediaStore.Audio.Media._ID + " DESC"
        val queryCursor = requireActivity().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )
        try {
            queryCursor.use { cursor ->
                if (cursor != null) {
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    val dataname = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val size = cursor.getLong(sizeColumn)
                        val contentUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id
                        )

                        songsPathsList.add(contentUri)
                        audioSize.add(size)
                        println("dsajdjaljl:::>>$id:::$dataname:::")
                    }
                } else {
                    Timber.d("TAG", "Cursor is null!")
                }
            }
            queryCursor?.close()
        } catch (e: Exception) {
            e.message
            queryCursor?.close()
        } finally {
            queryCursor?.close()
        }
        withContext(Dispatchers.Main) {
            binding.sizeOthers.text =
                (if (isNotNullOrEmpty(audioSize)) audioSize.sum() else 0L).getBytesString()
            binding.totalsOthers.text = "${audioSize.size} files"

            println(
                "audiosize::>>${(if (isNotNullOrEmpty(audioSize)) audioSize.sum() else 0L)
                    .getBytesString()}"
            )
        }
    }

    /**
     * Newest DATE_TAKEN first. The display name and date are read into locals that only this loop
     * sees; only the URI and size are kept.
     */
    internal suspend fun queryVideoStorage() {
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media._ID
        )
        val sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC"
        val queryCursor = requireActivity().contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )
        try {
            queryCursor.use { cursor ->
                if (cursor != null) {
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)

                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                    val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val data = cursor.getString(dataColumn)
                        val size = cursor.getLong(sizeColumn)
                        val date = cursor.getString(dateColumn)

                        val contentUri: Uri =
                            ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                            )
                        videoPathList.add(contentUri)
                        videoSize.add(size)
                        println("dsajdjaljl:::>>${size}")

                    }
                } else {
                    Timber.d("TAG", "Cursor is null!")
                }
            }
            queryCursor?.close()
        } catch (e: Exception) {
            e.message
            queryCursor?.close()
        } finally {
            queryCursor?.close()
        }
        withContext(Dispatchers.Main) {
            try {
                binding.sizeVideos.text =
                    (if (isNotNullOrEmpty(videoSize)) videoSize.sum() else 0L).getBytesString()
                binding.totalVideos.text = "${videoSize.size} videos"
            } catch (e: Exception) {
                e.message
            }
        }
        println("videosize::>>${(if (isNotNullOrEmpty(videoSize)) videoSize.sum() else 0L).getBytesString()}")
    }

    /**
     * One MIME type is looked up per extension, 12 in all, and the selection has exactly one "=?"
     * clause per type joined by OR. Adding or removing an extension means changing both so that
     * the counts still match.
     */
    internal suspend fun queryDocuments() {
        val docTypes = arrayOf(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtx"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("html"),
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("zip")
        )

        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_TAKEN,
            MediaStore.Files.FileColumns._ID
        )
        val selection =
            MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"

        val sortOrder = MediaStore.Files.FileColumns.DATE_TAKEN + " DESC"
        val queryCursor = requireActivity().contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            docTypes,
            sortOrder
        )
        try {
            queryCursor.use { cursor ->
                if (cursor != null) {
                    val idColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val sizessColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val size = cursor.getLong(sizessColumn)
                        val contentUri: Uri =
                            ContentUris.withAppendedId(
                                MediaStore.Files.getContentUri("external"),
                                id
                            )

                        documentPathList.add(contentUri)

                        println("documentPathList = ${documentPathList.size}")
                        documentSize.add(size)
                        println("dsajdjaljl:::>>$size")
                    }
                } else {
                    Timber.d("TAG", "Cursor is null!")
                }
            }
            queryCursor?.close()
        } catch (e: Exception) {
            e.message
            queryCursor?.close()
        } finally {
            queryCursor?.close()
        }
        withContext(Dispatchers.Main) {
            println("PhoneGalleryFragment.queryDocuments${if (isNotNullOrEmpty(documentSize)) documentSize.sum() else null}")
            println("PhoneGalleryFragment.queryDocuments${documentSize.size}")
            binding.sizeDocs.text =
                (if (isNotNullOrEmpty(documentSize)) documentSize.sum() else 0L).getBytesString()
            binding.totalsDocs.text = "${documentSize.size} documents"
        }
        println("videosize::>>${(if (isNotNullOrEmpty(documentSize)) documentSize.sum() else 0L).getBytesString()}")
    }

    /**
     * Keeps only installed packages that have a launch intent. The file URI of each source dir
     * goes into appsPathsList and the public source file's length into list. Each app is also
     * registered in a local AppIication that is dropped when the method ends. A package that
     * throws is logged and skipped, leaving both lists aligned.
     */
    internal suspend fun countapps() {
        val packs: List<ApplicationInfo> =
            requireActivity().packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val iap = AppIication()

        for (i in packs) {

            try {
                if (requireActivity().applicationContext.packageManager
                        .getLaunchIntentForPackage(i.packageName) != null
                ) {

                    absolutePath=File(i.sourceDir)
                    val uri = Uri.fromFile(File(i.sourceDir))
                    println("GalleryFragment.countapps::::$uri")
                    appsPathsList.add(uri)
                    val publicSourceDir = File(i.publicSourceDir).length()

                    val name = i.loadLabel(requireActivity().applicationContext.packageManager).toString()
                    val icon: Drawable =
                        i.loadIcon(requireActivity().applicationContext.packageManager)
                    val package1: String = i.packageName
                    val systemApp = 0L

                    iap.addApp(systemApp, name, uri, icon, package1, publicSourceDir)
                    list.add(publicSourceDir)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        try {
            withContext(Dispatchers.Main) {
                appsizeconvert = if (isNotNullOrEmpty(list)) list.sum() else 0L

                println("skjahkhdksahkhk::>>$appsizeconvert")
                val appstotalsize = appsizeconvert.getBytesString()
                binding.totalApps.text = "${list.size} apps"
                binding.sizeApps.text = appstotalsize
            }
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * Divides by 1024 first, then keeps dividing until the value is below 512, moving up through
     * the units. For example, 700,000 bytes gives 683.59 KB, which is not below 512, so it becomes
     * "0.67 MB". 0 gives "0.00 KB". Values that are still 512 or more after TB return an empty
     * string.
     */
    fun Long.getBytesString(): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var unitsIndex = 0
        var size = this.toDouble()
        while (unitsIndex < units.size) {
            size /= 1024
            if (size < 512) {
                return String.format(Locale.US, "%.2f ${units[unitsIndex]}", size)
            }
            unitsIndex++
        }
        return ""
    }

    /**
     * Enables the quick-backup and home buttons once none of the five count labels reads
     * "Loading..." and the image size label is not "0.0 KB", then removes pending posts of
     * updateTextTask. Until then, the home button stays disabled.
     */
    private fun minusOneSecond() {
        if (!(binding.totalImages.text == "Loading...")
            && !(binding.totalVideos.text == "Loading...") && !(binding.totalApps.text == "Loading...")
            && !(binding.totalsDocs.text == "Loading...") && !(binding.totalsOthers.text == "Loading...") && binding.sizeImages.text != "0.0 KB"
        ) {
            binding.btnquickbackup.isEnabled = true
            binding.btnquickbackup.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.btnquickbackup.isClickable = true
            binding.btnHomePhone.isEnabled = true
            binding.btnHomePhone.isClickable = true
            mainHandler!!.removeCallbacks(updateTextTask)
        } else {
            binding.btnHomePhone.isEnabled = false
        }
    }

    /**
     * Re-checks the labels and reposts itself after 1000 ms. fetchData posts it after the chart is
     * drawn, and onDestroy and onDestroyView remove it.
     */
    private val updateTextTask = object : Runnable {
        override fun run() {
            minusOneSecond()
            mainHandler!!.postDelayed(this, 1000)
        }
    }

    /**
     * The session check needs a network connection and runs only while isFromAds is still true,
     * that is, before a quick backup has started.
     */
    override fun onResume() {
        super.onResume()
        if (RequestHelper.isNetworkConnected(requireActivity()) && isFromAds) {
            checkAuthSession()
        }
    }

    /**
     * The used-space label comes from the byte count computed in initView. Because all five labels
     * are set to "Loading..." just before the check, the progress dialog is dismissed here. Stored
     * counts are reused only if all six lists are non-empty. Otherwise the lists are cleared and
     * the scan runs in order: apps, images, videos, audio, documents, then the chart and polling,
     * then contacts. As a result, phoneDataBindChart runs while contactPathsList is still empty.
     */
    private fun fetchData() {
        binding.phonesizeused.text = usedSpaceByte.let {

            Formatter.formatFileSize(
                requireActivity(), it

            )
        }

        binding.totalImages.text = "Loading..."
        binding.totalVideos.text = "Loading..."
        binding.totalApps.text = "Loading..."
        binding.totalsDocs.text = "Loading..."
        binding.totalsOthers.text = "Loading..."

        if ((binding.totalImages.text == "Loading...")
            || (binding.totalVideos.text == "Loading...") || (binding.totalApps.text == "Loading...")
            || (binding.totalsDocs.text == "Loading...") || (binding.totalsOthers.text == "Loading...")
        ) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }


        }

        if (doclistPaths.size > 0 && imagesize.size > 0 && videoSize.size > 0 && audioSize.size > 0 && appsPathsList.size > 0 && contactPathsList.size > 0) {
            binding.totalImages.text = "${imagesize.size} images"
            binding.totalVideos.text = "${videoSize.size} videos"
            binding.totalApps.text = "${appsPathsList.size} apps"
            binding.totalsDocs.text = "${doclistPaths.size} documents"
            binding.totalsOthers.text = "${audioSize.size} files"
            binding.totalContacts.text = "${contactPathsList.size} files"
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } else {
            imagePathList.clear()
            imagesize.clear()
            videoPathList.clear()
            videoSize.clear()
            songsPathsList.clear()
            audioSize.clear()
            documentPathList.clear()
            documentSize.clear()
            appsPathsList.clear()
            list.clear()
            contactPathsList.clear()

            lifecycleScope.launch(Dispatchers.IO) {
                if (checkSelfPermission()) {
                    countapps()
                    queryImageStorage()
                    queryVideoStorage()
                    queryAudioStorage()
                    queryDocuments()
                    withContext(Dispatchers.Main) {
                        phoneDataBindChart()
                        mainHandler?.post(updateTextTask)
                    }

                    if (checkcontactPermission()) {
                        getContacts()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showDialog()
                    }
                }

            }


        }
    }

    /**
     * Sends the stored UserID to getTotalUsedSize through Retrofit's enqueue, which returns at
     * once and calls back later. A successful body is only logged, while an HTTP error or a
     * failure shows the no-connection toast. A missing or empty id shows the same toast text
     * without any call.
     */
    private fun calApi() {
        val jsonObject = JsonObject()
        if (userId != "" && userId != null) {
            jsonObject.addProperty("UserID", userId)
            val apiService = RetrofitHelper.getInstance().create(ApiInterface::class.java)
            Timber.d("UserID", userId.toString())

            lifecycleScope.launch(Dispatchers.IO) {
                apiService.getTotalUsedSize(jsonObject).enqueue(object : retrofit2.Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>
                    ) {
                        if (response.isSuccessful) {
                            val res = response.body().toString()

                            Timber.d("response", res)
                        } else {
                            ThreadUtils.runOnUiThread {
                                Toasty.error(
                                    requireActivity(),
                                    "No internet connection. Please check and try again.",
                                    Toast.LENGTH_LONG,
                                    true
                                )
                                    .show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        ThreadUtils.runOnUiThread {
                            Toasty.error(
                                requireActivity(),
                                "No internet connection. Please check and try again.",
                                Toast.LENGTH_LONG,
                                true
                            )
                                .show()
                        }
                    }
                })
            }

        } else {
            ThreadUtils.runOnUiThread {
                Toasty.error(
                    requireActivity(),
                    "No internet connection. Please check and try again.",
                    Toast.LENGTH_SHORT,
                    true
                )
                    .show()
            }
        }
    }

    /**
     * Fetches this user's UserTable row through the Amplify API. When data comes back, the email,
     * phone number, photo and name are stored in PrefHelper. Errors in the callback and in the
     * call itself are ignored.
     */
    private fun fetchUserFromQuery(id: String?) {

        if (id != "" && id != null) {
            try {
                Amplify.API.query(
                    ModelQuery.get(UserTable::class.java, id),
                    { response ->
                        if (response.hasData()) {
                            try {
                                response.data.planInMb?.let { planMb ->
                                    val planSizeMB: Int = planMb.toInt()
                                }
                            } catch (e: java.lang.Exception) {
                                e.message
                            }

                            prefHelper.write("user_email", response.data.userEmailAddress)
                            prefHelper.write("phoneNo", response.data.userPhoneNo)
                            prefHelper.write("userPhoto", response.data.profilePicture)
                            prefHelper.write("user_name", response.data.userName)
                        }
                    },
                    { error ->

                    }
                )
            } catch (e: java.lang.Exception) {

            }
        }

    }

    /**
     * The dialog cannot be cancelled. Its button dismisses it only once a connection is back, and
     * shows it otherwise.
     */
    private fun internetDialog() {
        noInternetDialogBuilder = AlertDialog.Builder(requireActivity())
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.no_network_dialog, null)
        noInternetDialogBuilder.setView(view)
        noInternetDialog = noInternetDialogBuilder.create()
        noInternetDialog.setCancelable(false)
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val icon = view.findViewById<ImageView>(R.id.ic_alert_triangle)
        Glide.with(requireActivity())
            .asGif()
            .load(R.raw.no_internet_)
            .into(icon)
        view.findViewById<LinearLayout>(R.id.btn_package).setOnClickListener {
            if (RequestHelper.isNetworkConnected(requireActivity())) {
                if (noInternetDialog.isShowing) {
                    noInternetDialog.dismiss()
                }
            } else {
                if (!noInternetDialog.isShowing) {
                    noInternetDialog.show()
                }
            }

        }
    }

    /**
     * Explains why storage access is needed. Allow records "isPermissionChecked" as "1" before
     * requesting, which showDialog later reads to skip this prompt. The close icon and deny button
     * only dismiss.
     */
    private fun showAllowAllpermissions() {
        val view =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.allow_access_dialog, null)
        val builder =
            AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
                .setView(view)
        val context = view.findViewById<TextView>(R.id.content)
        val button = view.findViewById<Button>(R.id.permission_btn)
        val imageView = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        val declinebtn = view.findViewById<AppCompatButton>(R.id.deny)

        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog.show()
        context.text = getString(R.string.strdialogue)
        context.movementMethod = LinkMovementMethod.getInstance()
        context.highlightColor = Color.TRANSPARENT


        button.setOnClickListener {

            Extentions.setPreference(
                requireActivity(), "isPermissionChecked", "1"
            )

            requestPermission()
            alertDialog.dismiss()
        }

        imageView.setOnClickListener { alertDialog.dismiss() }

        declinebtn.setOnClickListener {

            alertDialog.dismiss()
        }

    }

    /**
     * Same dialog as showAllowAllpermissions but with a different text resource. Its button calls
     * requestPermission_new, whose body matches requestPermission.
     */
    fun showAllowAllpermissions_new() {
        val view =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.allow_access_dialog, null)
        val builder =
            AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
                .setView(view)
        val context = view.findViewById<TextView>(R.id.content)
        val button = view.findViewById<Button>(R.id.permission_btn)
        val imageView = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        val declinebtn = view.findViewById<AppCompatButton>(R.id.deny)

        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog.show()
        context.text = getString(R.string.strdnew)
        context.movementMethod = LinkMovementMethod.getInstance()
        context.highlightColor = Color.TRANSPARENT

        button.setOnClickListener {

            Extentions.setPreference(
                requireActivity(), "isPermissionChecked", "1"
            )

            requestPermission_new()
            alertDialog.dismiss()
        }

        imageView.setOnClickListener { alertDialog.dismiss() }
        declinebtn.setOnClickListener {
            alertDialog.dismiss()
        }

    }

    /**
     * Contact-permission prompt whose title comes from a string resource. Allow dismisses the
     * dialog before requesting; if both permissions are already held, checkContactsPermission
     * requests nothing.
     */
    private fun ContactPermissionDialogue() {
        val view =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.allow_access_dialog, null)
        val builder =
            AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
                .setView(view)
        val context = view.findViewById<TextView>(R.id.content)
        val button = view.findViewById<Button>(R.id.permission_btn)
        val allowaccess = view.findViewById<TextView>(R.id.allow_access)
        val imageView = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        val declinebtn = view.findViewById<AppCompatButton>(R.id.deny)
        allowaccess.text=getString(R.string.contactpermission)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog.show()
        context.text = "Please grant the permission to access your contact list to create a secure backup of your contacts on our cloud storage.\n"
        context.movementMethod = LinkMovementMethod.getInstance()
        context.highlightColor = Color.TRANSPARENT


        button.setOnClickListener {
            alertDialog.dismiss()
            checkContactsPermission()
        }

        imageView.setOnClickListener { alertDialog.dismiss() }

        declinebtn.setOnClickListener {


            alertDialog.dismiss()
        }

    }

    /**
     * Same prompt with a literal title. Here the request is launched before the dialog is
     * dismissed.
     */
    private fun ContactPermissionDialogueDefault() {
        val view =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.allow_access_dialog, null)
        val builder =
            AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
                .setView(view)
        val context = view.findViewById<TextView>(R.id.content)
        val button = view.findViewById<Button>(R.id.permission_btn)
        val allowaccess = view.findViewById<TextView>(R.id.allow_access)
        val imageView = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        val declinebtn = view.findViewById<AppCompatButton>(R.id.deny)
        allowaccess.text="Contacts Permission"
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog.show()
        context.text = "Please grant the permission to access your contact list to create a secure backup of your contacts on our cloud storage.\n"
        context.movementMethod = LinkMovementMethod.getInstance()
        context.highlightColor = Color.TRANSPARENT


        button.setOnClickListener {

            checkContactsPermission()
            alertDialog.dismiss()

        }

        imageView.setOnClickListener { alertDialog.dismiss() }

        declinebtn.setOnClickListener {
            alertDialog.dismiss()
        }

    }

    /**
     * Opens this app's details page in system settings, where the user can grant permissions by
     * hand.
     */
    private fun openSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        startActivity(intent)
    }

    /**
     * When both contact permissions are held, quick backup starts if the network is up; otherwise
     * a toast appears. Both branches for missing permissions open the same contact dialog, so the
     * rationale checks do not change the result.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED

        ) {
            if (RequestHelper.isNetworkConnected(requireActivity())) {
                readyToQuickBackup()
            } else {
                Toasty.error(requireActivity(), "Please Check Your Internet Connection.").show()
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_CONTACTS
            )
        ) {
            ContactPermissionDialogue()
        } else {
            ContactPermissionDialogue()
        }
    }

    /**
     * On Android 11 and above, opens the all-files-access screen for this package. If that launch
     * throws, the generic screen without package data is tried. Older versions use the runtime
     * READ_EXTERNAL_STORAGE request. Results arrive in requestAllPermissions or
     * requestPermissionsBelow11.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {

                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                requestAllPermissions.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                requestAllPermissions.launch(intent)
            }

        } else {
            requestPermissionsBelow11.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }

    }

    private fun requestPermission_new() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {

                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                requestAllPermissions.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                requestAllPermissions.launch(intent)
            }

        } else {
            requestPermissionsBelow11.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }

    }

    /**
     * Android 11 and above count storage access as all-files access; older versions count it as
     * READ_EXTERNAL_STORAGE being granted.
     */
    private fun checkSelfPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Handles results by request code. 101 starts quick backup whatever the result. 2295 reads two
     * entries, so it needs at least two results. For 401, a denial where a rationale should be
     * shown opens app settings, and an empty result array shows "Permission Denied".
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            101 -> {
                readyToQuickBackup()
            }
            2295 -> if (grantResults.isNotEmpty()) {
                val readCheck = grantResults[0]
                val writeCheck = grantResults[1]
            }
            401 -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        openSetting()
                    }
                } else {
                    Toast.makeText(requireActivity(), "Permission Denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Called when the scan finds no storage access. If the user has already pressed allow once,
     * only the progress dialog is closed; otherwise the storage prompt appears.
     */
    fun showDialog() {
        if (Extentions.getPreference(
                requireActivity(),
                "isPermissionChecked"
            ) == "1"
        ) {

            if (dialog.isShowing) {
                dialog.dismiss()
            }


        } else {
            showAllowAllpermissions_new()
        }
    }


    /**
     * Welcome dialog. Its button writes "isStartDialog" as "1", which switches initView to the
     * permission prompts on later visits, and then asks for storage access first and contacts
     * second.
     */
    private fun successfulLoginDialog() {
        val view =
            LayoutInflater.from(requireActivity()).inflate(R.layout.successful_dialog, null)
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
            .setView(view)
        val next_btn_thanks = view.findViewById<Button>(R.id.next_btn_thanks)
        val gif_img = view.findViewById<ImageView>(R.id.gif_img)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes!!.width = WindowManager.LayoutParams.MATCH_PARENT

        if (!alertDialog.isShowing) {
            alertDialog.show()
        }

        Glide.with(this)
            .asGif()
            .load(R.raw.success_gif)
            .into(gif_img)

        next_btn_thanks.setOnClickListener {
            Extentions.setPreference(
                requireActivity(),
                "isStartDialog", "1"
            )
            alertDialog.dismiss()

            if (!checkSelfPermission()) {
                showAllowAllpermissions_new()
            } else if (!checkcontactPermission()) {
                ContactPermissionDialogueDefault()
            }
        }
    }

    /**
     * True only when both READ_CONTACTS and WRITE_CONTACTS are granted to this app.
     */
    internal fun checkcontactPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_CONTACTS
        )
        val result1 = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_CONTACTS
        )
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Launches the request only when at least one of the two permissions is missing. The answer is
     * handled by requestContactsPermissions.
     */
    private fun checkContactsPermission() {

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            requestContactsPermissions.launch(
                arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS
                )
            )
        }
    }

    /**
     * The request goes through the activity with code 30, so the result is delivered to the
     * activity and not to this fragment's launchers.
     */
    private fun requestPermissionNew() {

        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 30
        )
    }

    /**
     * The cast requires the session to be a Cognito session. A signed-out session triggers the
     * federated sign-in; errors are only logged.
     */
    private fun checkAuthSession() {
        Amplify.Auth.fetchAuthSession(
            { result ->
                val session = result as AWSCognitoAuthSession
                if (session.isSignedIn) {
                    Timber.d("MyAmplifyApp", "Is user signed in: ${session.isSignedIn}")
                } else {
                    Timber.d("MyAmplifyApp", "Is user signed in: ${session.isSignedIn}")
                    sendTokenToAmplify()
                }
            },
            { error ->
                Timber.d("MyAmplifyApp", error.toString())
            }
        )
    }

    /**
     * Shows the progress dialog, then gets the current Firebase user's ID token without forcing a
     * refresh. The token is passed to AWSMobileClient's federatedSignIn through the Cognito
     * plugin's escape hatch. The dialog is dismissed on the UI thread only inside the two sign-in
     * callbacks.
     */
    private fun sendTokenToAmplify() {
        if (!dialog.isShowing) {
            dialog.show()
        }
        val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            val idToken: Task<GetTokenResult>? = currentUser.getIdToken(false)
            idToken?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result?.token
                    val mobileClient =
                        Amplify.Auth.getPlugin("awsCognitoAuthPlugin").escapeHatch as AWSMobileClient?
                    mobileClient?.federatedSignIn(
                        "securetoken.google.com/your-firebase-project-id",
                        token,
                        object : Callback<UserStateDetails> {
                            override fun onResult(result: UserStateDetails?) {
                                Timber.d("MyAmplifyApp", "federatedSignIn: ${result?.userState}")
                                ThreadUtils.runOnUiThread {
                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                }
                            }

                            override fun onError(e: Exception?) {
                                Timber.d("MyAmplifyApp", e.toString())
                                ThreadUtils.runOnUiThread {
                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()
        // Stop updating the TextView when the Fragment is destroyed
        mainHandler?.removeCallbacks(updateTextTask)
        cancelJob()
    }
    /**
     * Polling stops with the view because updateTextTask reads binding views that no longer exist
     * after this point.
     */
    override fun onDestroyView() {

        super.onDestroyView()
        mainHandler?.removeCallbacks(updateTextTask)
        cancelJob()
    }
    override fun onDetach() {

        super.onDetach()
        // Cancelling job again here has no effect if one of the earlier teardown calls already
        // cancelled it.
        cancelJob()
    }

}
