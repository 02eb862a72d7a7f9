/*
 * Shows the user's cloud storage summary and leads into the restore screens. initView fills
 * placeholder labels, builds the no-internet dialog and the connectivity observer, and wires the
 * buttons; onViewCreated then loads a rewarded ad. Category tiles reach navToAdvanceActivity after
 * either a storage-access request or, for free users, a rewarded ad. Until goToNextActivity or
 * onActivityResult reads it, the chosen category is kept in the isFrom* flags or in
 * fromDashboardItemClick and itemType. Quick restore lists the user's stored objects, fills the
 * shared RestoreManager collections and opens RestoreConfirmActivity.
 */
package com.example.backupapp.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageListOptions
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentGalleryCloudBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.network.ConnectionDetector
import com.example.backupapp.ui.activity.AdvanceRestoreActivity
import com.example.backupapp.ui.activity.ContentBrowserActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.RestoreConfirmActivity
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import es.dmoral.toasty.Toasty

import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The fragment is the listener for its own rewarded ad. Each ad callback either does nothing or
 * reloads the ad and calls goToNextActivity.
 */
class CloudGalleryFragment : Fragment(), MaxRewardedAdListener {

    /**
     * These hold whichever animated drawable startAnimation or startLineAnimation last started.
     * Both methods write the same two fields, so a later call replaces the earlier reference.
     */
    private var animatedVectorDrawableCompat: AnimatedVectorDrawableCompat? = null
    private var animatedVectorDrawable: AnimatedVectorDrawable? = null

    /**
     * Assigned in loadAppLovinAd from onViewCreated, after initView has attached the tile
     * listeners. Those listeners read it only when tapped, and by then it is set.
     */
    private lateinit var rewardedAd: MaxRewardedAd
    /**
     * These are the category flags for the rewarded-ad path. A tile sets one just before showAd,
     * and goToNextActivity reads them and clears all of them when the ad closes or fails.
     */
    private var isFromImages = false
    private var isFromVideos = false
    private var isFromDocument = false
    private var isFromApps = false
    private var isFromContacts = false
    private var isFromAudio = false

    /**
     * Count of other files. Only the fill check in initView reads it, together with the category
     * counts below.
     */
    var totalothers: Int = 0
    var usedSpace: Long = 0
    /**
     * Set together with itemType when a tile is tapped without storage access. The 2296 branch of
     * onActivityResult uses both to pick the content screen, and opens DashboardMainActivity when
     * this is false.
     */
    var fromDashboardItemClick: Boolean = false
    /**
     * Assigned only in calApi, which runs on connected events of the observer. The allow buttons
     * of the _new and default permission dialogs write through it.
     */
    private lateinit var prefHelper: PrefHelper
    /**
     * Null until calApi or readyToQuickRestore reads the stored user key. calApi skips the request
     * when the key is null or empty.
     */
    private var userId: String? = null
    /**
     * Built by showDialogue, which initView calls before checkInternetConnectivity. The observer
     * and onResume therefore never read it unassigned.
     */
    private lateinit var noInternetDialog: AlertDialog

    lateinit var binding: FragmentGalleryCloudBinding

    /**
     * The counts and sizes here are never assigned in this file, so they keep their zero defaults
     * unless other code sets them. itemType is the exception, because the tiles write it.
     */
    var cloudcontact: Int = 0
    var clouddoc: Int = 0
    var cloudimage: Int = 0
    var cloudvideo: Int = 0
    var cloudapps: Int = 0
    var itemType: String = ""
    var cloudoccupiedstorage: Long = 0L
    var cloudphonesize: Long = 0L
    var cloudvideossize: Long = 0L
    var cloudappsize: Long = 0L
    var clouddocsize: Long = 0L
    var cloudothersize: Long = 0L
    var cloudContactSize: Long = 0L
    var cloudotherstorage = ""
    /**
     * Sum of the five category sizes in GiB. callclouddata writes it and uses it there as the
     * second argument to calculatePercentage.
     */
    var totalcloudprogress = 0.0f
    /**
     * Progress dialog created in initProgress. readyToQuickRestore shows it before listing, and
     * each of the three listing outcomes dismisses it on the UI thread.
     */
    lateinit var dialog: Dialog

    lateinit var tabs: TabLayout

    lateinit var noInternetDialogBuilder: AlertDialog.Builder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGalleryCloudBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * initView runs first, so the progress dialog, the no-internet dialog and the click listeners
     * all exist before the ad load begins.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadAppLovinAd()
    }

    private fun initProgress() {
        // Must run before readyToQuickRestore touches the lateinit dialog, which is why initView
        // calls it first.
        dialog = Utils.progressDialog(requireActivity())
    }

    private fun initView() {
        initProgress()

        // Both gradient stops use the same color, so the chart fill shows one solid color.
        val colorInt = intArrayOf(
            Color.parseColor("#4B45FF"),
            Color.parseColor("#4B45FF")
        )

        binding.piechart.setGradientColors(2, colorInt, null, 35f)
        // Keeps the chart from saving or restoring its own view state across recreation.
        binding.piechart.setSaveEnabled(false)
        val animFadeIn = AnimationUtils.loadAnimation(requireActivity(), R.anim.bottom_poly)
        val animbounce = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce)
        binding.polygon.startAnimation(animFadeIn)
        binding.cloudBtn.startAnimation(animbounce)
        binding.cloudtotalImages.text = "Loading..."
        binding.cloudtotalVideos.text = "Loading..."
        binding.cloudtotalApps.text = "Loading..."
        binding.cloudtotalsDocs.text = "Loading..."
        binding.cloudtotalsOthers.text = "Loading..."

        binding.cloudsizeImages.text = "0.0 KB"
        binding.cloudsizeVideos.text = "0.0 KB"
        binding.cloudsizeApps.text = "0.0 KB"
        binding.cloudsizeDocs.text = "0.0 KB"
        binding.cloudsizeOthers.text = "0.0 KB"
        // The check reads back the placeholders written just above, so the used and available
        // labels start at 0.00 KB.
        if (binding.cloudtotalImages.text == "Loading..." || binding.cloudtotalVideos.text == "Loading..." || binding.cloudtotalApps.text == "Loading..." || binding.cloudtotalsDocs.text == "Loading..." || binding.cloudtotalsOthers.text == "Loading...") {
            binding.cloudphonesizeused.text = "0.00 KB"
            binding.cloudphonesizeavailable.text = "0.00 KB"
        }
        // showDialogue must run before checkInternetConnectivity, because the observer shows or
        // dismisses noInternetDialog and that field is lateinit until this call.
        showDialogue()
        // Any exception from setting up the observer is caught and dropped, so the screen still
        // loads, only without connectivity updates.
        try {
            checkInternetConnectivity()
        } catch (e: Exception) {
            e.message
        }
        // getBytesString turns a zero plan into "0.0 KB": 0 / 1024 formats as "0.00 ", and ".00"
        // becomes ".0". The second test catches that, and the label falls back to 100.0 GB. A plan
        // of 107374182400 bytes divides to 104857600 KB, then 102400 MB, both at least 512, and
        // then 100 GB, giving "Cloud  Storage 100.0 GB".
        if (getBytesString(PickerManager.userPlanSize) != "0.00 KB" && getBytesString(
                PickerManager.userPlanSize
            ) != "0.0 KB"
        ) {
            binding.totalSpace.text = "Cloud  Storage " + getBytesString(
                PickerManager.userPlanSize
            )?.replace(".00", ".0")
        } else {
            binding.totalSpace.text = "Cloud  Storage " + "100.0 " + "GB"
        }

        // All five counts must be positive. If any one is zero, every placeholder and every 0.0 KB
        // size set above stays in place.
        if (cloudapps > 0 && cloudimage > 0 && cloudvideo > 0 && clouddoc > 0 && totalothers > 0) {
            binding.cloudtotalImages.text = cloudimage.toString() + " " + "images"
            binding.cloudtotalVideos.text = cloudvideo.toString() + " " + "videos"
            binding.cloudtotalApps.text = cloudapps.toString() + " " + "apps"
            binding.cloudtotalsDocs.text = clouddoc.toString() + " " + "documents"
            binding.cloudtotalsOthers.text = totalothers.toString() + "" + "files"
            binding.cloudsizeImages.text = "${getBytesString(cloudphonesize)}"
            binding.cloudsizeVideos.text = "${getBytesString(cloudvideossize)}"
            binding.cloudsizeApps.text = "${getBytesString(cloudappsize)}"
            binding.cloudsizeDocs.text = "${getBytesString(clouddocsize)}"
            // cloudotherstorage is shown as given, while the other sizes go through
            // getBytesString.
            binding.cloudsizeOthers.text = "${cloudotherstorage}"
            binding.cloudphonesizeused.text = "${getBytesString(cloudoccupiedstorage)}"
            binding.cloudphonesizeavailable.text =
                "${getBytesString(PickerManager.userPlanSize)}"
        }

        // The cast requires HomeDrawerActivity as the host. With any other activity it throws
        // ClassCastException after the navigation has already been issued.
        binding.btnHome.setOnClickListener {
            findNavController().navigate(R.id.action_nav_home_2_to_nav_home)
            (requireActivity() as HomeDrawerActivity).serText("Phone Drive")
        }

        // Subscribers, and users with no interstitial loaded, go straight to quickRestoreNew.
        // Other users see the interstitial first and continue from onAdClosed. Without a network,
        // only an error toast is shown.
        binding.btnAdvanceRestore.setOnClickListener {
            if (RequestHelper.isNetworkConnected(requireActivity())) {
                // The !! throws if the application instance is not set. The same holds for every
                // tile listener below.
                val bp = ApplicationClass.instance!!.bp
                val adsManager = ApplicationClass.instance!!.adsManager
                if (bp.isSubscribed("contactbackup_monthly") || bp.isSubscribed(
                        "unlimited"
                    ) || adsManager.mInterstitialAd == null
                ) {
                    quickRestoreNew()
                } else {
                    adsManager.showInterstitial(
                        requireActivity(),
                        object : OnAdResponse {
                            override fun onAdClosed() {
                                quickRestoreNew()
                            }
                        }
                    )
                }
            } else {
                Toasty.error(requireActivity(), "Please Check Your Internet Connection.").show()
            }
        }
        // With storage access this calls checkPermission, which leads to the cloud listing.
        // Without it, the _new dialog goes through requestPermission_new and code 2297 back to
        // checkPermission. Any exception on this path is swallowed, so a failure leaves the screen
        // as it was.
        binding.btnQuickRestore.setOnClickListener {
            if (RequestHelper.isNetworkConnected(requireActivity())) {
                try {
                    if (checkSelfPermission()) {
                        checkPermission()
                    } else {
                        showAllowAllpermissions_new()
                    }
                } catch (e: Exception) {
                }
            } else {
                Toasty.error(
                    requireActivity(),
                    "Please Check Your Internet Connection.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // With storage access the tile opens AdvanceRestoreActivity at index 0. Without it, the
        // tile records its category so that a 2296 return opens ContentBrowserActivity. Below
        // Android R the request uses 2295 instead, which ends in checkPermission_new and ignores
        // itemType.
        binding.cloudlayHomeellipseimage.setOnClickListener {
            if (checkSelfPermission()) {
                val bp = ApplicationClass.instance!!.bp
                if (!bp.isSubscribed("contactbackup_monthly") && !bp.isSubscribed(
                        "unlimited"
                    )
                ) {
                    // Free users see the rewarded ad only when it is loaded and the category has
                    // items. Otherwise navigation happens at once, and after the ad
                    // goToNextActivity finishes it. The flag is set only for the ad, so a later
                    // ad event (each failed load) cannot open the screen a second time.
                    if (rewardedAd.isReady && cloudimage > 0) {
                        isFromImages = true
                        rewardedAd.showAd()
                        return@setOnClickListener
                    }
                }
                navToAdvanceActivity(0, true)
            } else {
                fromDashboardItemClick = true
                itemType = "image"
                showAllowAllpermissions()
            }
        }

        // Same flow as the image tile, using index 1, with the video count gating the ad.
        binding.cloudlayHomeellipsevideo.setOnClickListener {
            if (checkSelfPermission()) {
                val bp = ApplicationClass.instance!!.bp
                if (!bp.isSubscribed("contactbackup_monthly") && !bp.isSubscribed(
                        "unlimited"
                    )
                ) {
                    if (rewardedAd.isReady && cloudvideo > 0) {
                        isFromVideos = true
                        rewardedAd.showAd()
                        return@setOnClickListener
                    }
                }
                navToAdvanceActivity(1, true)
            } else {
                fromDashboardItemClick = true
                itemType = "video"
                showAllowAllpermissions()
            }
        }

        // Same flow as the image tile, using index 2, with the document count gating the ad.
        binding.cloudlayHomeellipsedocs.setOnClickListener {
            if (checkSelfPermission()) {
                val bp = ApplicationClass.instance!!.bp
                if (!bp.isSubscribed("contactbackup_monthly") && !bp.isSubscribed(
                        "unlimited"
                    )
                ) {
                    if (rewardedAd.isReady && clouddoc > 0) {
                        isFromDocument = true
                        rewardedAd.showAd()
                        return@setOnClickListener
                    }
                }
                navToAdvanceActivity(2, true)
            } else {
                fromDashboardItemClick = true
                itemType = "docs"
                showAllowAllpermissions()
            }
        }

        // Same flow as the image tile, using index 3, with the app count gating the ad.
        binding.cloudlayHomeellipseapps.setOnClickListener {
            if (checkSelfPermission()) {
                val bp = ApplicationClass.instance!!.bp
                if (!bp.isSubscribed("contactbackup_monthly") && !bp.isSubscribed(
                        "unlimited"
                    )
                ) {
                    if (rewardedAd.isReady && cloudapps > 0) {
                        isFromApps = true
                        rewardedAd.showAd()
                        return@setOnClickListener
                    }
                }
                navToAdvanceActivity(3, true)
            } else {
                fromDashboardItemClick = true
                itemType = "apps"
                showAllowAllpermissions()
            }
        }


        // Before its ad this tile sets isFromAudio, which goToNextActivity maps to index 5 (audio),
        // matching the direct navigation below.
        binding.cloudlayHomeellipseothers.setOnClickListener {
            if (checkSelfPermission()) {
                val bp = ApplicationClass.instance!!.bp
                if (!bp.isSubscribed("contactbackup_monthly") && !bp.isSubscribed(
                        "unlimited"
                    )
                ) {
                    // This gate reads the byte size cloudothersize rather than a count, so the ad
                    // shows whenever any bytes are recorded for others.
                    if (rewardedAd.isReady && cloudothersize > 0) {
                        isFromAudio = true
                        rewardedAd.showAd()
                        return@setOnClickListener
                    }
                }
                navToAdvanceActivity(5, true)
            } else {
                fromDashboardItemClick = true
                itemType = "others"
                showAllowAllpermissions()
            }

        }

        // Before its ad this tile sets isFromContacts, so goToNextActivity opens index 4 (contacts).
        binding.cloudlayHomeellipsecontacts.setOnClickListener {
            if (checkSelfPermission()) {
                val bp = ApplicationClass.instance!!.bp
                if (!bp.isSubscribed("contactbackup_monthly") && !bp.isSubscribed(
                        "unlimited"
                    )
                ) {
                    // This gate also reads a byte size, cloudContactSize, not the cloudcontact
                    // count.
                    if (rewardedAd.isReady && cloudContactSize > 0) {
                        isFromContacts = true
                        rewardedAd.showAd()
                        return@setOnClickListener
                    }
                }
                navToAdvanceActivity(4, true)
            } else {
                fromDashboardItemClick = true
                itemType = "contact"
                showAllowAllpermissions()
            }
        }
    }

    /**
     * Needs storage access first. Without it the general permission dialog runs, and on R and
     * later the 2296 result opens DashboardMainActivity, unless a tile has already set
     * fromDashboardItemClick.
     */
    fun quickRestoreNew() {
        if (checkSelfPermission()) {
            // The WRITE_CONTACTS check goes through PackageManager for the package named in the
            // call. When it reports no grant, checkPermission_new asks for the permission and then
            // opens the same screen.
            val res: Int = requireActivity().packageManager.checkPermission(
                Manifest.permission.WRITE_CONTACTS,
                "com.cloud.storage.driveapp.photo.storage"
            )
            if (res == PackageManager.PERMISSION_GRANTED) {
                val intent =
                    Intent(requireActivity(), AdvanceRestoreActivity::class.java)
                // Resets the shared index, which navToAdvanceActivity sets for the tiles, before
                // this screen starts.
                PickerManager.fragmentNo = null
                startActivity(intent)
            } else {
                checkPermission_new()
            }
        } else {
            showAllowAllpermissions()
        }
    }

    /**
     * Rebuilds the no-internet dialog on each call, including onResume while none is showing. The
     * observer shows or hides whichever instance the field holds at that moment.
     */
    private fun showDialogue() {
        noInternetDialogBuilder = AlertDialog.Builder(requireActivity())
        val dialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.no_network_dialog, null)
        noInternetDialogBuilder.setView(dialogView)
        noInternetDialog = noInternetDialogBuilder.create()
        // The dialog is not cancelable, so back and outside taps leave it up. Only btnPackage or a
        // connected event from the observer dismisses it.
        noInternetDialog.setCancelable(false)
        // The transparent window background lets the layout's own shape show through.
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val ic_alert = dialogView.findViewById<ImageView>(R.id.ic_alert_triangle)
        // Glide.with(this) ties the GIF load to the fragment's lifecycle, so the load stops when
        // the fragment is destroyed.
        Glide.with(this)
            .asGif()
            .load(R.raw.no_internet_)
            .into(ic_alert)
        val btnPackage = dialogView.findViewById<LinearLayout>(R.id.btn_package)
        btnPackage.setOnClickListener {
            // Re-checks the network on each tap. When connected the dialog closes; otherwise it
            // stays up.
            if (RequestHelper.isNetworkConnected(requireActivity())) {
                noInternetDialog.dismiss()
            } else {
                if (!noInternetDialog.isShowing) {
                    noInternetDialog.show()
                }
            }

        }
    }

    /**
     * Explains the access request. The allow button starts requestPermission, which uses code 2296
     * on R and later and 2295 before. The cross and deny buttons only close the dialog, so a
     * tapped tile's category stays recorded but nothing opens.
     */
    fun showAllowAllpermissions() {

        val dialogBuilder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)

        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.allow_access_dialog, null)
        dialogBuilder.setView(view)
        val desc = view.findViewById<TextView>(R.id.content)
        val allow = view.findViewById<Button>(R.id.permission_btn)
        val cross = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        val deny = view.findViewById<AppCompatButton>(R.id.deny)

        dialogBuilder.setCancelable(false)
        val alertDialog = dialogBuilder.create()
        alertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // A MATCH_PARENT width on the window attributes lets the card span the width of the
        // screen.
        alertDialog?.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        alertDialog.show()
        desc.text =
            "The Cloud drive app requires permission to create backup of your Gallery (Photos and videos), contacts, documents, and other files in end-to-end encrypted form on our secure cloud storage. Your email/phone and other related information are secured on our servers and only collected for registration and identification purpose of the user to restore data easily without any problem"
        // LinkMovementMethod makes any links in the text respond to taps, and the transparent
        // highlight hides the press color.
        desc.movementMethod = LinkMovementMethod.getInstance()
        desc.highlightColor = Color.TRANSPARENT

        allow.setOnClickListener {
            requestPermission()
            alertDialog.dismiss()
        }
        cross.setOnClickListener {
            alertDialog.dismiss()
        }
        deny.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Variant for the quick-restore button. Allow records isPermissionChecked before requesting,
     * so the flag is written even if the user then refuses in settings. requestPermission_new
     * returns through code 2297 to checkPermission.
     */
    fun showAllowAllpermissions_new() {

        val dialogBuilder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)

        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.allow_access_dialog, null)
        dialogBuilder.setView(view)
        val desc = view.findViewById<TextView>(R.id.content)
        val allow = view.findViewById<Button>(R.id.permission_btn)
        val cross = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        val deny = view.findViewById<AppCompatButton>(R.id.deny)

        dialogBuilder.setCancelable(false)
        val alertDialog = dialogBuilder.create()
        alertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog?.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        alertDialog.show()
        desc.text =
            "To continue,this app required permission to access your phone data i.e. contacts,images,videos,apps,documents and audio files.Your data will be securely backed-up on cloud,Press okay to continoue by giving permission "
        desc.movementMethod = LinkMovementMethod.getInstance()
        desc.highlightColor = Color.TRANSPARENT

        allow.setOnClickListener {
            prefHelper.write("isPermissionChecked", true)
            requestPermission_new()
            alertDialog.dismiss()
        }
        cross.setOnClickListener {
            alertDialog.dismiss()
        }
        deny.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Same dialog as the _new variant, but allow leads to requestPermission_defualt and code 2298,
     * which onActivityResult does not handle.
     */
    fun showAllowAllpermissions_defulat() {

        val dialogBuilder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)

        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.allow_access_dialog, null)
        dialogBuilder.setView(view)
        val desc = view.findViewById<TextView>(R.id.content)
        val allow = view.findViewById<Button>(R.id.permission_btn)
        val cross = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        val deny = view.findViewById<AppCompatButton>(R.id.deny)

        dialogBuilder.setCancelable(false)
        val alertDialog = dialogBuilder.create()
        alertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog?.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        alertDialog.show()
        desc.text =
            "To continue,this app required permission to access your phone data i.e. contacts,images,videos,apps,documents and audio files.Your data will be securely backed-up on cloud,Press okay to continoue by giving permission "
        desc.movementMethod = LinkMovementMethod.getInstance()
        desc.highlightColor = Color.TRANSPARENT

        allow.setOnClickListener {
            prefHelper.write("isPermissionChecked", true)
            requestPermission_defualt()
            alertDialog.dismiss()
        }
        cross.setOnClickListener {
            alertDialog.dismiss()
        }
        deny.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * A fresh dialog is created here only when the current one is not showing, so a visible one
     * can still be dismissed through the field.
     */
    override fun onResume() {
        super.onResume()
        if (!noInternetDialog.isShowing) showDialogue()
    }

    /**
     * Both branches of the rationale check launch the same request. When WRITE_CONTACTS is already
     * held, the listing starts at once. Otherwise the launcher callback starts it after the system
     * dialog, whatever the user chose.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_CONTACTS)) {
                requestMultiplePermissions.launch(arrayOf(Manifest.permission.WRITE_CONTACTS))
            } else {
                requestMultiplePermissions.launch(arrayOf(Manifest.permission.WRITE_CONTACTS))
            }
        } else {
            readyToQuickRestore()
        }
    }

    /**
     * Called for code 2295 and from quickRestoreNew. When WRITE_CONTACTS is held it opens
     * AdvanceRestoreActivity directly. Otherwise it opens it after requestMultiplePermissions_new,
     * which does so whatever the answer.
     */
    private fun checkPermission_new() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_CONTACTS)) {
                requestMultiplePermissions_new.launch(arrayOf(Manifest.permission.WRITE_CONTACTS))
            } else {
                requestMultiplePermissions_new.launch(arrayOf(Manifest.permission.WRITE_CONTACTS))
            }
        } else {
            val intent =
                Intent(requireActivity(), AdvanceRestoreActivity::class.java)
            PickerManager.fragmentNo = null
            startActivity(intent)
        }
    }

    /**
     * Requests WRITE_CONTACTS only when it is missing, and does nothing when it is held. After a
     * request, the launcher's callback still opens AdvanceRestoreActivity.
     */
    private fun checkPermission_defualt() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_CONTACTS)) {
                requestMultiplePermissions_new.launch(arrayOf(Manifest.permission.WRITE_CONTACTS))
            } else {
                requestMultiplePermissions_new.launch(arrayOf(Manifest.permission.WRITE_CONTACTS))
            }
        }
    }

    /**
     * On R and later this opens the all-files access page for this package with code 2296. If that
     * intent cannot be started, the catch retries the same action without the package data.
     * Earlier versions request WRITE_EXTERNAL_STORAGE at runtime with code 2295.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts(
                    "package",
                    requireActivity().packageName, null
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                startActivityForResult(intent, 2296)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2296)
            }
        } else {
            // Fragment.requestPermissions delivers the answer to this fragment's
            // onRequestPermissionsResult, where code 2295 leads to checkPermission_new.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                2295
            )
        }
    }

    /**
     * Same as requestPermission but with code 2297. That result runs checkPermission, and so the
     * quick-restore listing, without re-checking all-files access.
     */
    private fun requestPermission_new() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts(
                    "package",
                    requireActivity().packageName, null
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                startActivityForResult(intent, 2297)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2297)
            }
        } else {
            // Below R the runtime request uses 2295, not 2297, so its result goes to the 2295
            // branch of onRequestPermissionsResult.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                2295
            )
        }
    }

    /**
     * Uses code 2298 on R and later. Below R, ActivityCompat.requestPermissions is called on the
     * activity, so the answer goes to the activity's onRequestPermissionsResult and not to this
     * fragment's.
     */
    private fun requestPermission_defualt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts(
                    "package",
                    requireActivity().packageName, null
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                startActivityForResult(intent, 2298)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 2298)
            }
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                2298
            )
        }
    }

    /**
     * Storage-access test used by every tile and restore entry point: all-files access on R and
     * later, WRITE_EXTERNAL_STORAGE before that.
     */
    private fun checkSelfPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * fromCloudFrag chooses the screen: true opens AdvanceRestoreActivity and false opens
     * ContentBrowserActivity. The intent carries no extras, so the category index goes into the
     * shared PickerManager.fragmentNo before the start. The indexes used here are 0 image, 1
     * video, 2 docs, 3 apps, 4 contacts and 5 others.
     */
    private fun navToAdvanceActivity(fragmentNo: Int, fromCloudFrag: Boolean) {
        if (!fromCloudFrag) {
            val intent = Intent(requireActivity(), ContentBrowserActivity::class.java)
            PickerManager.fragmentNo = fragmentNo
            requireActivity().startActivity(intent)
        } else {
            val intent =
                Intent(requireActivity(), AdvanceRestoreActivity::class.java)
            PickerManager.fragmentNo = fragmentNo
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Converts bytes to GiB by dividing by 1024 three times, so 1610612736 bytes gives 1.5. The
     * result is a Float, so very large sizes lose their low digits.
     */
    fun getbyte(sizeinBytes: Long): Float {
        val sizeInGb = (sizeinBytes.toDouble() / 1024.0 / 1024.0 / 1024.0).toFloat()
        Timber.d("size gb", sizeInGb.toString())
        println("size gb$sizeInGb")
        return sizeInGb
    }

    /**
     * digitGroups is the whole number of powers of 1024 in size, and it picks the unit. The power
     * is turned into an Int before it divides the Long, so the division is integer. For 1536
     * bytes, digitGroups is 1 and 1536 / 1024 = 1, shown as "1 KB". Zero or negative sizes return
     * "0" with no unit.
     */
    private fun formatSize(size: Long): String? {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble()).toInt()
        ) + " " + units.get(digitGroups)
    }

    /**
     * Reads the stored user key on each call. When the key is non-empty and the shared
     * ConnectionDetector flag reports a connection, it passes a JSON body with UserID to the
     * calApi overload that takes it.
     */
    private fun calApi() {
        prefHelper = PrefHelper(requireActivity())
        userId = prefHelper.read("userKey", "")
        val jsonObject = JsonObject()
        if (userId != "" && userId != null) {
            jsonObject.addProperty("UserID", userId)
            if (!ConnectionDetector.isNotConnectedToInternet) {
                // This scope is created per call and is not tied to the fragment, so the request
                // is not cancelled when the view goes away.
                CoroutineScope(Dispatchers.IO).launch {
                    calApi(jsonObject)
                }
            } else {
                // The no-connection toast is posted to the UI thread. With an empty or null key,
                // nothing is shown at all.
                ThreadUtils.runOnUiThread {
                    Toasty.error(
                        requireActivity(),
                        "Internet not connected,Please check your internet connection.",
                        Toast.LENGTH_SHORT,
                        true
                    ).show()
                }
            }
        }
    }

    /**
     * Each size is converted to GiB and summed into totalcloudprogress. In the when blocks, a bar
     * gets a calculatePercentage value if its category holds at least 1 GiB and 10 otherwise. The
     * five calls after them then set every bar again from calculatePercentage(size, total), and
     * those later values are the ones the bars keep.
     */
    fun callclouddata() {
        val cli: Long = cloudvideossize
        val cum: Long = cloudphonesize
        val appsSize: Long = cloudappsize
        val docsSize: Long = clouddocsize
        val othersSize: Long = cloudothersize

        val videoSize: Float = getbyte(cli)
        val imageSize: Float = getbyte(cum)
        val appSize: Float = getbyte(appsSize)
        val docSize: Float = getbyte(docsSize)
        val otherSize: Float = getbyte(othersSize)

        println("cloud video count $videoSize")
        println("cloud image count $imageSize")
        println("cloud apps count $appSize")
        println("cloud docs count $docSize")
        println("cloud others count $otherSize")
        // With all five sizes zero, the total is 0.0, and that zero is what calculatePercentage
        // receives as its second argument below.
        totalcloudprogress = (videoSize + imageSize + appSize + docSize + otherSize)
        when {
            // 1024L * 1024 * 1024 is computed in Long, so the 1 GiB threshold of 1073741824 bytes
            // does not overflow Int.
            1024L * 1024 * 1024 <= cloudphonesize -> {
                binding.cloudimgProgress.setProgress(
                    Methods.calculatePercentage(
                        imageSize.toDouble(),
                        10.0
                    )
                        .roundToInt()
                )

            }

            else -> {
                binding.cloudimgProgress.setProgress(10)
            }
        }
        when {
            1024L * 1024 * 1024 <= cloudvideossize -> {
                binding.cloudvideoProgress.setProgress(
                    Methods.calculatePercentage(
                        videoSize.toDouble(),
                        totalcloudprogress.toDouble()
                    )
                        .roundToInt()
                )

            }

            else -> {
                binding.cloudvideoProgress.setProgress(10)
            }
        }
        when {
            1024L * 1024 * 1024 <= cloudappsize -> {
                binding.cloudappsProgress.setProgress(
                    Methods.calculatePercentage(
                        appSize.toDouble(),
                        totalcloudprogress / 100.toDouble()
                    )
                        .roundToInt()
                )

            }

            else -> {
                binding.cloudappsProgress.setProgress(10)
            }
        }
        when {
            1024L * 1024 * 1024 <= clouddocsize -> {
                binding.clouddocsProgress.setProgress(
                    Methods.calculatePercentage(
                        docSize.toDouble(),
                        totalcloudprogress.toDouble()
                    )
                        .roundToInt()
                )

            }

            else -> {
                binding.clouddocsProgress.setProgress(10)
            }
        }
        when {
            1024L * 1024 * 1024 <= cloudothersize -> {
                binding.cloudotherProgress.setProgress(
                    Methods.calculatePercentage(
                        otherSize.toDouble(),
                        totalcloudprogress.toDouble()
                    )
                        .roundToInt()
                )

            }

            else -> {
                binding.cloudotherProgress.setProgress(10)
            }
        }


        print("Other" + otherSize)
        binding.cloudappsProgress.setProgress(
            Methods.calculatePercentage(
                appSize.toDouble(),
                totalcloudprogress.toDouble()
            )
                .roundToInt()
        )
        binding.cloudimgProgress.setProgress(
            Methods.calculatePercentage(
                imageSize.toDouble(),
                totalcloudprogress.toDouble()
            )
                .roundToInt()
        )
        binding.cloudvideoProgress.setProgress(
            Methods.calculatePercentage(
                videoSize.toDouble(),
                totalcloudprogress.toDouble()
            )
                .roundToInt()
        )
        binding.clouddocsProgress.setProgress(
            Methods.calculatePercentage(
                docSize.toDouble(),
                totalcloudprogress.toDouble()
            )
                .roundToInt()
        )
        binding.cloudotherProgress.setProgress(
            Methods.calculatePercentage(
                otherSize.toDouble(),
                totalcloudprogress.toDouble()
            )
                .roundToInt()
        )
    }

    /**
     * Divides by 1024 before the first test, so output starts at KB, and 500 bytes gives "0.49
     * KB". It stops at the first unit where the value is under 512: 629145600 bytes passes KB and
     * MB and shows "0.59 GB". Locale.US keeps the decimal separator a dot, which the ".00"
     * replacement and initView's string checks rely on. Values still at 512 or above after TB
     * return an empty string.
     */
    fun getBytesString(bytes: Long): String? {
        val unit = 1024
        val units = arrayOf("KB", "MB", "GB", "TB")
        var outputBytes = bytes.toDouble()
        for (i in units.indices) {
            outputBytes /= unit.toDouble()
            if (outputBytes < 512) {
                // The "%.2f " format leaves a trailing space before the unit. The replacement
                // turns "100.00 " into "100.0 ".
                return String.format(
                    Locale.US,
                    "%.2f ",
                    outputBytes
                ).replace(".00", ".0") + units[i]
            }
        }
        return ""
    }

    /**
     * Shows the progress dialog, then lists the user's cloud objects on an IO coroutine and sorts
     * each key into the RestoreManager collection for its category. Nothing here clears those
     * collections first, so repeated runs add to them.
     */
    private fun readyToQuickRestore() {
        if (!dialog.isShowing) {
            dialog.show()
        }
        // A null userId (calApi has not read the stored key yet) is read from the stored key here.
        if (userId == null) {
            userId = PrefHelper(requireActivity()).read("userKey", "")
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Lists every public-level object in the user's own folder ("<userId>/", so neither
            // "u1" reaches "u12/..." nor an empty id everyone's objects). Keys are split on "/", so
            // the second segment is the category and the third tells thumbnails apart. A key with
            // fewer than three segments throws on s[2] inside the callback.
            Amplify.Storage.list("$userId/",
                StorageListOptions.builder().accessLevel(StorageAccessLevel.PUBLIC).build(),
                Consumer { result ->
                    for (item in result.items) {
                        val s = item.key.split("/").toTypedArray()
                        val prefix = s[1]
                        val slast = s[2]
                        if (prefix.equals(
                                "image",
                                ignoreCase = true
                            )
                        ) {
                            // Keys whose third segment is "thumbs" are removed from the list
                            // instead of added, and their sizes are not recorded. Only image and
                            // video keys get this filter.
                            if (slast.equals("thumbs", ignoreCase = true)) {
                                RestoreManager.selectedImage.remove(item.key)
                            } else {
                                RestoreManager.selectedImage.add(item.key)
                                RestoreManager.selectedImagedSize.add(item.size)
                            }
                            println("RestoreManager.selectedImage.size = " + RestoreManager.selectedImage.size)
                        }
                        if (prefix.equals(
                                "video",
                                ignoreCase = true
                            )
                        ) {
                            if (slast.equals("thumbs", ignoreCase = true)) {
                                RestoreManager.selectedVideos.remove(item.key)
                            } else {
                                RestoreManager.selectedVideos.add(item.key)
                                RestoreManager.selectedVideoSize.add(item.size)
                            }
                        }
                        if (prefix.equals(
                                "audio",
                                ignoreCase = true
                            )
                        ) {
                            RestoreManager.selectedAudio.add(item.key)
                            RestoreManager.selectedAudioSize.add(item.size)
                        }
                        if (prefix.equals(
                                "apps",
                                ignoreCase = true
                            )
                        ) {
                            RestoreManager.selectedApps.add(item.key)
                            RestoreManager.selectedAppsSize.add(item.size)
                        }
                        if (prefix.equals(
                                "document",
                                ignoreCase = true
                            )
                        ) {
                            RestoreManager.selectedDocument.add(item.key)
                            RestoreManager.selectedDocumentSize.add(item.size)
                        }
                        if (prefix.equals("contact", ignoreCase = true)) {
                            RestoreManager.selectedContacts.add(item.key)
                            RestoreManager.selectedContactSize.add(item.size)
                            println("GalleryFragment.readyToQuickRestore:::" + RestoreManager.selectedContacts.size)
                        }
                    }
                    // Any listed object counts, even one under an unknown category. The confirm
                    // screen can therefore open with empty category lists.
                    if (result.items.size > 0) {
                        ThreadUtils.runOnUiThread {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        // This runs on the Amplify callback thread, not the UI thread.
                        // Nothing opens if the fragment has been detached by the time the
                        // listing returns.
                        val act = activity ?: return@Consumer
                        val intent = Intent(act, RestoreConfirmActivity::class.java)
                        intent.putExtra("quickRestore", 2)
                        act.startActivity(intent)
                    } else {
                        // An empty listing leaves the collections as they were and shows a message
                        // instead of opening the screen.
                        ThreadUtils.runOnUiThread {
                            RequestHelper.showMessage(requireActivity(), "Does not have any cloud data")
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                    }
                },
                Consumer { error ->
                    Timber.d("MyAmplifyApp", "List failure", error)
                    // A listing failure is logged and reported, and the progress dialog is closed
                    // on the UI thread, as in the other outcomes.
                    ThreadUtils.runOnUiThread {
                        RequestHelper.showMessage(requireActivity(), "some thing went wrong!, please try again!")
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                })
        }
    }

    /**
     * Upgrade prompt which, unlike the permission dialogs, can be cancelled. The button opens
     * InAppPurchases with fromDashboard set and finishes the host activity, so leaving the
     * purchase screen does not return here.
     */
    fun showDialogNew() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.login_dialog_upgrade, null)
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        dialogBuilder.setView(view)
        val allow_btn = view.findViewById<RelativeLayout>(R.id.permission_btn)
        val desc = view.findViewById<TextView>(R.id.desc_TV)

        desc.text = "Upgrade your plan with premium to use quick restore feature"

        dialogBuilder.setCancelable(true)
        val alertDialog = dialogBuilder.create()
        alertDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog?.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        alertDialog.show()
        allow_btn.setOnClickListener {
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
     * Request codes are matched to the senders here. 2295 is the pre-R storage request, whose
     * answer comes through onRequestPermissionsResult, and 2296/2297 come from the all-files
     * settings screen. 2298 has no branch, so the default
     * request path does nothing on return.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Code 2295 is also handled here: it runs checkPermission_new, just as
            // onRequestPermissionsResult does for the same code.
            2295 -> {
                checkPermission_new()
            }

            // Code 2297 comes from requestPermission_new and goes on to checkPermission and the
            // quick-restore listing.
            2297 -> {
                checkPermission()
            }

            // Only code 2296 re-checks all-files access. Each category, including "others" and
            // "contact", opens its content screen.
            2296 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // The flag is false only if no tile on this instance has been tapped without
                    // access. The request then came from quickRestoreNew, and the dashboard opens
                    // with no category index.
                    if (fromDashboardItemClick) {
                        if (itemType == "image") {
                            navToAdvanceActivity(0, false)
                        } else if (itemType == "video") {
                            navToAdvanceActivity(1, false)
                        } else if (itemType == "docs") {
                            navToAdvanceActivity(2, false)
                        } else if (itemType == "apps") {
                            navToAdvanceActivity(3, false)
                        } else if (itemType == "others") {
                            // The "others" item type maps to index 5, the same index the tile uses
                            // directly.
                            navToAdvanceActivity(5, false)
                        } else if (itemType == "contact") {
                            navToAdvanceActivity(4, false)
                        }
                    } else {
                        val intent =
                            Intent(requireActivity(), DashboardMainActivity::class.java)
                        PickerManager.fragmentNo = null
                        startActivity(intent)
                    }
                } else {
                    // If access is still missing after the settings screen, only a toast is shown,
                    // and the stored category waits for the next attempt.
                    Toast.makeText(
                        requireActivity(),
                        "Allow permission for storage access!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {}
        }
    }

    /**
     * Acts only on code 2295. It runs checkPermission_new without reading grantResults, so the
     * contacts step follows even if storage access was denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2295) {
            checkPermission_new()
        }
    }


    /**
     * The observer is tied to the view's lifecycle, so it is removed with the view, and each
     * connected event calls calApi.
     */
    private fun checkInternetConnectivity() {
        // counter only numbers the connected events in the log.
        var counter = 0
        connectivity = ConnectivityStatus(this.requireActivity())

        try {
            connectivity!!.observe(viewLifecycleOwner) { isConnected ->
                if (isConnected) {
                    ThreadUtils.runOnUiThread {
                        if (noInternetDialog.isShowing) {
                            noInternetDialog.dismiss()
                        }
                    }
                    // Exceptions thrown by calApi itself, as opposed to inside its coroutine, are
                    // logged here, so the observer keeps handling later events.
                    try {
                        calApi()
                        Timber.d("called from Cloud", "" + counter++)
                    } catch (e: Exception) {
                        Timber.e(e, "Exception occurred during API call")
                    }
                    // Your internet connection is available.
                } else {
                    // There is no internet connection.
                    ThreadUtils.runOnUiThread {
                        // Showing the dialog only when it is not visible keeps repeated disconnect
                        // events from calling show on it again.
                        if (!noInternetDialog.isShowing) {
                            noInternetDialog.show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            println("UploadConfirmationActivity.checkInternetConnectivity" + e.message)
        }
    }

    private var connectivity: ConnectivityStatus? = null

    /**
     * Starts linesIv's drawable when it is animated, checking the compat class first. A static
     * drawable is left untouched.
     */
    private fun startAnimation() {
        val mCallback: Drawable = binding.linesIv.drawable
        if (mCallback is AnimatedVectorDrawableCompat) {
            animatedVectorDrawableCompat = mCallback
            animatedVectorDrawableCompat?.start()
        } else if (mCallback is AnimatedVectorDrawable) {
            animatedVectorDrawable = mCallback
            animatedVectorDrawable?.start()
        }
    }

    /**
     * Same as startAnimation but for buyLine, and it writes the same fields, so after both run
     * they hold buyLine's drawable.
     */
    private fun startLineAnimation() {
        val mCallback: Drawable = binding.buyLine.drawable
        if (mCallback is AnimatedVectorDrawableCompat) {
            animatedVectorDrawableCompat = mCallback
            animatedVectorDrawableCompat?.start()
        } else if (mCallback is AnimatedVectorDrawable) {
            animatedVectorDrawable = mCallback
            animatedVectorDrawable?.start()
        }
    }

    /**
     * The font scale is fixed before onCreateView, so the layout inflates with text sizes that
     * ignore the user's font setting.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)
    }

    /**
     * Changes the activity's Configuration object in place and makes scaledDensity equal to
     * density. At density 2.75, 14sp becomes 38.5px whatever the system font scale.
     * updateConfiguration then applies this to the fragment context's resources.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1f
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Creates the rewarded ad for the unit id from resources, with this fragment as listener, and
     * starts the first load. The hidden and failed callbacks each load again, so another load
     * starts after every show or failure.
     */
    private fun loadAppLovinAd() {
        rewardedAd =
            MaxRewardedAd.getInstance(
                getString(R.string.app_lovin_ad_id),
                requireActivity()
            )
        rewardedAd.setListener(this)

        rewardedAd.loadAd()
    }

    /**
     * A finished load needs no action, because the tiles check isReady when tapped.
     */
    override fun onAdLoaded(ad: MaxAd) {

    }

    /**
     * Reloads, then calls goToNextActivity. When no flag is set, as after a background load fails,
     * that call does nothing.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        rewardedAd.loadAd()
        goToNextActivity()
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    /**
     * Even if the ad cannot be shown, the user still reaches the chosen category.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        rewardedAd.loadAd()
        goToNextActivity()
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    /**
     * Navigation happens when the ad closes, whether or not a reward was granted, because
     * onUserRewarded is empty.
     */
    override fun onAdHidden(ad: MaxAd) {
        rewardedAd.loadAd()
        goToNextActivity()
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {

    }

    override fun onRewardedVideoStarted(ad: MaxAd) {

    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {

    }

    /**
     * Checks the flags in a fixed order and acts on the first one set, clearing every flag before
     * navigating. With none set, the call does nothing.
     */
    private fun goToNextActivity() {
        when {
            isFromImages -> {
                resetFlags()
                navToAdvanceActivity(0, true)
            }

            isFromVideos -> {
                resetFlags()
                navToAdvanceActivity(1, true)
            }

            isFromDocument -> {
                resetFlags()
                navToAdvanceActivity(2, true)
            }

            isFromApps -> {
                resetFlags()
                navToAdvanceActivity(3, true)
            }

            isFromContacts -> {
                resetFlags()
                navToAdvanceActivity(4, true)
            }

            // The "others" tile sets isFromAudio, so this branch opens index 5, the same index
            // the others tile uses when no ad is shown.
            isFromAudio -> {
                resetFlags()
                navToAdvanceActivity(5, true)
            }
        }
    }

    /**
     * Clears all six flags, so the next ad event finds nothing to act on.
     */
    private fun resetFlags() {
        isFromImages = false
        isFromVideos = false
        isFromDocument = false
        isFromApps = false
        isFromAudio = false
        isFromContacts = false
    }


    /**
     * Registered in the property initializer, so the launcher exists before the fragment is
     * created, as registerForActivityResult requires. The callback ignores the grant map and
     * starts the cloud listing anyway, and any exception is swallowed.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            try {
                readyToQuickRestore()
            } catch (e: Exception) {
                e.message
            }
        }

    /**
     * Same kind of registration. Whatever the answer, it opens AdvanceRestoreActivity with the
     * shared index cleared.
     */
    private val requestMultiplePermissions_new: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            try {
                val intent =
                    Intent(requireActivity(), AdvanceRestoreActivity::class.java)
                PickerManager.fragmentNo = null
                startActivity(intent)
            } catch (e: Exception) {
                e.message
            }
        }
}
