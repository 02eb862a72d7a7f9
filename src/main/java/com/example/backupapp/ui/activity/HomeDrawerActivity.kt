/*
 * Runs the app's main navigation-drawer screen: it sets up the toolbar, drawer actions and
 * navigation controller, shows or hides a banner ad by subscription and consent state, and
 * refreshes the drawer header from saved session values on each resume. Deleting the account runs
 * from a confirmation dialog into RemoveFile, which lists and removes the user's stored items,
 * then clears preferences and opens the start screen. A separate path, deleteDirectoryContents,
 * builds its own S3 client and walks prefixes through listS3DirFiles. Storage-permission helpers
 * ask for all-files access on Android 11 and later and READ_EXTERNAL_STORAGE below that, and a
 * stored counter tracks contacts-permission denials.
 */
package com.example.backupapp.ui.activity

import android.Manifest
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.DeleteObjectsRequest
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.ListObjectsV2Result
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.result.StorageListResult
import com.amplifyframework.storage.result.StorageRemoveResult
import com.bumptech.glide.Glide
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.Extentions.Extentions.Companion.getPreference
import com.example.backupapp.Extentions.Extentions.Companion.open_next_activity
import com.example.backupapp.Extentions.Extentions.Companion.opensetting
import com.example.backupapp.Extentions.Extentions.Companion.setPreference
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityHomeDrawerBinding
import com.example.backupapp.extentions.Utils.progressDialog
import com.example.backupapp.googleconsent.GoogleMobileAdsConsentManager
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper.isNetworkConnected
import com.example.backupapp.helper.RequestHelper.showMessage
import com.example.backupapp.helper.fileUploadHelper.UploadConstant
import com.example.backupapp.helper.searchInf.OnAdLoadResponse
import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.google.android.gms.ads.AdSize
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.FormError

import es.dmoral.toasty.Toasty

import timber.log.Timber

import kotlin.system.exitProcess

/**
 * Several lateinit fields are filled only by particular methods, so the order in which those
 * methods run matters; each field's comment says which method sets it.
 */
class HomeDrawerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeDrawerBinding
    private var userId: String? = null
    private lateinit var prefHelper: PrefHelper
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var userEmail: String? = null
    private var userPhoneNo: String? = null
    private var profilePic: String? = null
    private var userName: String? = null
    private var dialog: Dialog? = null
    /**
     * Holds the persisted denial count restored in onCreate from the opensetting preference;
     * onRequestPermissionsResult increments it and writes it back, so the count survives restarts.
     */
    private var counter = 0
    private var animSet: AnimatorSet? = null
    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread;
     * animatedHandler reposts itself here and stopRunnable clears it.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    private var leftToRight: Animation? = null
    private var rightToLeft: Animation? = null
    private var topanimation: Animation? = null
    private var bounce: Animation? = null
    private var botom: Animation? = null
    /**
     * Set only in the delete-button handler before RemoveFile starts; the Amplify callbacks and
     * deleteDirectoryContents read it, so they need that handler to have run first, or a lateinit
     * access exception is thrown.
     */
    private lateinit var dialog_del: Dialog
    /**
     * Assigned only in deleteDirectoryContents, which must run before listS3DirFiles uses it.
     */
    private lateinit var amazonS3: AmazonS3Client
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Converts the ad container's width from pixels to dp for an anchored adaptive banner; for
     * example, 1080 px at density 2.75 gives 392.7, which toInt truncates to 392 dp.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // When this is called from onCreate the container has not been measured yet, so its width
        // is 0 and the screen-width fallback below is what usually applies.
        var adWidthPixels = binding.appBarHomeDrawer.adslayout.getWidth().toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Order matters here: the binding must be inflated and set before the toolbar and nav host
     * exist, prefHelper must be created before any reads, and initView runs last because it looks
     * up the navigation controller in the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarHomeDrawer.toolbar)
        prefHelper = PrefHelper(this)
        userId = prefHelper.read("userKey", "")
        // Restores the stored denial count so later increments continue from it rather than from
        // 0.
        counter = getPreference(this, Extentions.opensetting).toInt()
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
            binding.layPrivacySetting.visibility = View.VISIBLE
        }
        val bp = ApplicationClass.getInstance()!!.bp
        // A subscription to either product hides the banner. Otherwise the container stays visible
        // and an ad is requested only when the consent manager allows it.
        if (bp.isSubscribed("contactbackup_monthly") || bp.isSubscribed("unlimited")) {
            binding.appBarHomeDrawer.adslayout.visibility = View.GONE
        } else {
            binding.appBarHomeDrawer.adslayout.visibility = View.VISIBLE
            // Any exception from the ad load is swallowed, so a failed ad request never stops
            // initView from running.
            try {
                if (googleMobileAdsConsentManager.canRequestAds) {

                    ApplicationClass.getInstance()!!.adsManager.loadAd(
                        getAdSize(),
                        binding.appBarHomeDrawer.adslayout,
                        this@HomeDrawerActivity
                    )

                }

            } catch (e: Exception) {
                e.message
            }
        }
        initView()
    }

    /**
     * Each run schedules itself again 800 ms later, so once posted it keeps repeating until
     * stopRunnable removes it.
     */
    private val animatedHandler: Runnable = object : Runnable {
        override fun run() {
            try {
                handler.postDelayed(this, 800)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * The header is refreshed only when the device is online. The passcode screen opens when the
     * user is logged in and lockopened is not "1"; setting it to "1" stops repeat launches on
     * later resumes until exitAppDialog resets it to "0".
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkConnected(this)) {
            fetchSessionData()

        }
        val isLogin = getPreference(this, "islogin")
        val isLockOpen = getPreference(this, "lockopened")
        if (isLogin == "1" && isLockOpen != "1") {
            startActivity(Intent(this, ChangePasscodeActivity::class.java))
            setPreference(this, "lockopened", "1")
        }

    }

    /**
     * Wires every drawer entry. Entries that open another screen close the drawer first, so it is
     * not still open when the user comes back.
     */
    private fun initView() {
        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navigationView = binding.navigationView
        (drawerLayout).setDrawerElevation(0f)
        val navController = findNavController(R.id.nav_host_fragment_content_home_drawer)
        binding.appBarHomeDrawer.ivDrawer.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        binding.appBarHomeDrawer.ivCrown.setOnClickListener {
            val iAp = Intent(this@HomeDrawerActivity, InAppPurchases::class.java)
            iAp.putExtra("fromDashboard", "1")
            startActivity(iAp)
        }
        // The profile image, name and My Profile entries share one rule: signed-in users go to the
        // profile screen and guests ("isGuest" == "1") get the login dialog.
        binding.profileImage.setOnClickListener {
            if (getPreference(this, "isGuest") != "1") {
                drawerLayout.closeDrawer(Gravity.LEFT)
                startActivity(Intent(this@HomeDrawerActivity, ProfileActivity::class.java))
            } else {
                loginDialog()
            }
        }
        binding.profileName.setOnClickListener {
            if (getPreference(this, "isGuest") != "1") {
                drawerLayout.closeDrawer(Gravity.LEFT)
                startActivity(Intent(this@HomeDrawerActivity, ProfileActivity::class.java))
            } else {
                loginDialog()
            }
        }
        binding.tvMyProfile.setOnClickListener {
            if (getPreference(this, "isGuest") != "1") {
                drawerLayout.closeDrawer(Gravity.LEFT)
                startActivity(Intent(this@HomeDrawerActivity, ProfileActivity::class.java))
            } else {
                loginDialog()
            }
        }
        binding.layoutVaultLock.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this@HomeDrawerActivity, VaultLockActivity::class.java))
        }
        binding.layoutPrivacyPolicy.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this@HomeDrawerActivity, PrivacyPolicyActivity::class.java))
        }
        binding.layoutPackage.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            val iAp = Intent(this@HomeDrawerActivity, InAppPurchases::class.java)
            iAp.putExtra("fromDashboard", "1")
            startActivity(iAp)
        }
        binding.layRateus.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            showRateApp()
        }
        // The row is visible only when onCreate found that privacy options are required; tapping
        // it opens the consent form through onOptionsItemSelected.
        binding.layPrivacySetting.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            googleMobileAdsConsentManager.isPrivacyOptionsRequired
            onOptionsItemSelected()
        }
        binding.layDelete.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            deleteAccountDialog()
        }
        binding.menuBackBtn.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home
            )
        )
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                // Only nav_home is a top-level destination. When the controller cannot navigate
                // up, this listener returns false, so onSupportNavigateUp falls through to super.
                false
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * Both outcomes end on the store page. A successful request runs the in-app review flow and
     * then opens the store listing whatever the flow's result was, and a failed request opens the
     * listing directly.
     */
    private fun showRateApp() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                manager.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener { task ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    }
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
        }
    }
    /**
     * Keeps the progress dialog in dialog; the delete flow uses its own dialog_del instead.
     */
    private fun initProgress() {
        dialog = progressDialog(this)
    }

    /**
     * Replaces the toolbar title text.
     */
    fun serText(headerText: String) {
        binding.appBarHomeDrawer.tvTitle.text = headerText
    }

    /**
     * Lets the navigation controller handle Up against appBarConfiguration first, and uses the
     * default activity behaviour only when it returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_home_drawer)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Attaches a newly loaded blink animation to the star icon each time the screen becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        addNewAnimation();
    }

    /**
     * Re-reads every session field on each call so edits made on other screens show up. The !!
     * uses below require read to return a non-null value for profilePic.
     */
    private fun fetchSessionData() {
        userId = prefHelper.read("userKey", "")
        userEmail = prefHelper.read("user_email", "")
        userPhoneNo = prefHelper.read("phoneNo", "")
        profilePic = prefHelper.read("userPhoto", "")
        userName = prefHelper.read("user_name", "")
        binding.profileUser.text = userId
        // An empty name shows a guest label for guests and a prompt label for everyone else.
        if (userName.isNullOrEmpty()) {

            if (getPreference(this, "isGuest") == "1") {
                binding.profileName.text = getString(R.string.guestuser)
            } else {
                binding.profileName.text = getString(R.string.enteruser)
            }
        } else {
            binding.profileName.text = userName
        }
        // The picture string has three cases: an http URL is loaded through Glide after replacing
        // "s96-c" with "s400-c", an empty string shows the placeholder, and anything else is
        // treated as Base64-encoded image bytes.
        if (profilePic!!.startsWith("http")) {
            Glide.with(this).load(profilePic!!.replace("s96-c", "s400-c"))
                .into(binding.profileImage)
        } else {
            if (profilePic!!.isEmpty()) {
                binding.profileImage.setImageResource(R.drawable.ic_placeholder_new)
            } else {
                // Base64.DEFAULT accepts standard Base64 and ignores line breaks in the stored
                // string.
                val decodedString: ByteArray = Base64.decode(profilePic, Base64.DEFAULT)
                val decodedByte: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                binding.profileImage.setImageBitmap(decodedByte)
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Subscribers go straight to the exit dialog. Others see a loaded interstitial first, and
        // its callback opens the dialog; if no ad is loaded, the dialog opens at once.
        val bp = ApplicationClass.getInstance()!!.bp
        if (bp.isSubscribed("contactbackup_monthly") || bp.isSubscribed("unlimited")) {
            exitAppDialog()

        }else{
            if (ApplicationClass.getInstance()!!.adsManager.mInterstitialAd!=null) {
                ApplicationClass.getInstance()!!.adsManager.showInterstitial(this,object :
                    OnAdResponse {
                    override fun openActivity() {
                        exitAppDialog()
                    }
                },false)
            }else{
                exitAppDialog()
            }
        }
    }

    /**
     * The confirmation dialog cannot be dismissed by touching outside it or pressing back; the
     * window is made transparent and full-width before it is shown.
     */
    private fun deleteAccountDialog() {
        val permission_dialog = LayoutInflater.from(this).inflate(R.layout.delete_account_dialog, null)
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        builder.setView(permission_dialog)
        val delete_btn: Button = permission_dialog.findViewById(R.id.delete_btn)
        val cancel_btn: Button = permission_dialog.findViewById(R.id.cancel_btn)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog.show()
        cancel_btn.setOnClickListener { alertDialog.dismiss() }
        // The steps run in this order: close the dialog, create the progress dialog that
        // RemoveFile's callbacks dismiss, and then, only when online, show it, start the removal,
        // sign out of Google and clear userKey.
        delete_btn.setOnClickListener {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            prefHelper = PrefHelper(this);
            dialog_del = progressDialog(this)
            if (isNetworkConnected(this)) {
                if (!dialog_del.isShowing) {
                    dialog_del.show()
                }
                // The key is read here and passed in as an argument, so clearing userKey a few
                // lines later does not affect the listing RemoveFile has already started.
                RemoveFile(prefHelper.read("userKey", "").toString())
                try {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
                    // A failed sign-out is only printed, so local deletion still continues.
                    mGoogleSignInClient.signOut()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                prefHelper.write("userKey", "")

            }
            else {
                // When offline nothing is removed or cleared; only the message is shown.
                showMessage(this, "Please make sure you have active internet connection.")
            }
        }
    }

    /**
     * Lists every stored item in the user's folder ("<key>/", so another user whose key starts
     * with this one is not reached, and an empty key lists nothing) and removes each one. Removal
     * is asynchronous and not awaited: the success branch below clears preferences and navigates
     * as soon as the listing returns, while individual removals may still be running or failing.
     */
    private fun RemoveFile(key: String) {
        Timber.tag("MyAmplifyApp").i("====:%s", key)
        Amplify.Storage.list("$key/",
            { result: StorageListResult ->
                for (item in result.items) {
                    Amplify.Storage.remove(item.key,
                        { result1: StorageRemoveResult ->
                            Timber.tag("MyAmplifyApp").i("Successfully removed: " + result1.key)
                        }
                    ) { error: StorageException? ->
                        Timber.d("MyAmplifyApp", "Remove failure", error)
                        // A failed removal closes the progress dialog; the isShowing check
                        // prevents a second dismiss when the listing callback has already closed
                        // it.
                        this.runOnUiThread {
                            if (dialog_del.isShowing) {
                                dialog_del.dismiss()
                            }
                        }
                    }
                }
                // The dialog, preference and navigation work is posted through runOnUiThread, so
                // it runs on the main thread whatever thread delivers the callback.
                this.runOnUiThread {
                    if (dialog_del.isShowing) {
                        dialog_del.dismiss()
                    }
                    prefHelper.clearSharedPreference()
                    open_next_activity(this, GetStartedActivity::class.java, this)
                    Toasty.info(this, "Account deleted successfully!", Toast.LENGTH_SHORT, true).show()
                }
            }
        ) { error: StorageException? ->
            Timber.d("MyAmplifyApp", "Remove failure", error)
            this.runOnUiThread {
                if (dialog_del.isShowing) {
                    dialog_del.dismiss()
                }
            }
        }
    }

    /**
     * Walks a prefix recursively using the "/" delimiter: each page returns direct objects and
     * sub-prefixes, and each sub-prefix is added and then listed in turn. For example, "u1/"
     * holding "u1/a.txt" and "u1/p/b.jpg" yields {"u1/a.txt", "u1/p/", "u1/p/b.jpg"}. The set
     * drops duplicates. Errors are printed and rethrown, and amazonS3 must already be assigned.
     */
    fun listS3DirFiles(bucketName: String?, dirPrefix: String?): Set<String> {
        val listObjectsV2Request = ListObjectsV2Request().withBucketName(bucketName).withPrefix(dirPrefix)
            .withDelimiter("/")
        val objectSummaries = HashSet<String>()
        try {
            var listObjectsResult: ListObjectsV2Result
            do {
                listObjectsResult = amazonS3.listObjectsV2(listObjectsV2Request)
//addd the folder
                for (folderPrefix in listObjectsResult.commonPrefixes) {
                    objectSummaries.add(folderPrefix)
                    val folderContent = listS3DirFiles(bucketName, folderPrefix)
                    objectSummaries.addAll(folderContent)
                }
                //add files
                for (os in listObjectsResult.objectSummaries) {
                    objectSummaries.add(os.getKey())
                }
                // The continuation token is stored on this call's own request object for the next
                // page, so a recursive call, which builds its own request, never changes this
                // loop's paging.
                listObjectsV2Request.setContinuationToken(listObjectsResult.getNextContinuationToken())
            } while (listObjectsResult.isTruncated())
        } catch (e: Exception) {
            println(e.message)
            throw e
        }
        return objectSummaries
    }

    /**
     * Each call builds a new Cognito credentials provider and client, then deletes every listed
     * key in one request. It returns false without deleting when the prefix is empty, and true
     * after a successful delete. Both the list and delete calls block until the service answers.
     */
    fun deleteDirectoryContents(bucketName: String?, directoryPrefix: String): Boolean {
        val credentialsProvider = CognitoCachingCredentialsProvider(
            this,
            UploadConstant.Congnito_identity_id, UploadConstant.cognito_region
        )
        amazonS3 = AmazonS3Client(credentialsProvider, Region.getRegion(Regions.US_EAST_1))

        val allFiles = listS3DirFiles(bucketName, directoryPrefix)
        if (allFiles.isEmpty()) {
            System.out.println("Given directory {} doesn't have any file $directoryPrefix")
            return false
        }
        val deleteObjectsRequest = DeleteObjectsRequest(bucketName).withKeys(*allFiles.toTypedArray<String>())
        return try {
            amazonS3.deleteObjects(deleteObjectsRequest)
            // dialog_del must already be assigned by the delete handler, or this call throws.
            dialog_del.dismiss()
            true
        } catch (e: Exception) {
            println(e.message)
            throw e
        }
    }

    /**
     * Cancel requests a new interstitial and then closes the dialog; even if that request throws,
     * the dialog still closes. Exit ends the whole app.
     */
    fun exitAppDialog() {
        val context = this
        val permission_dialog = LayoutInflater.from(context).inflate(R.layout.exit_dialog, null)
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setView(permission_dialog)
        val delete_btn: Button = permission_dialog.findViewById(R.id.exit_btn)
        val cancel_btn: Button = permission_dialog.findViewById(R.id.cancel_btn)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog.show()
        cancel_btn.setOnClickListener {
            try {

                ApplicationClass.getInstance()!!.adsManager.loadInterstitialAd(object :
                    OnAdLoadResponse {
                    override fun openActivity() {
                    }

                })
                alertDialog.dismiss()
            } catch (e: Exception) {
                e.message
                alertDialog.dismiss()
            }
        }
        delete_btn.setOnClickListener {
            // This is written before the process is killed, so on the next launch onResume sees
            // lockopened is not "1" and opens the passcode screen again.
            setPreference(context, "lockopened", "0")
            finishAffinity()
            alertDialog.dismiss()
            exitProcess(0)
        }
    }

    /**
     * The animations are loaded into fields on every call and started on the three icons. The
     * dialog can be cancelled, and its button opens the login chooser with the dashboard and guest
     * extras and then finishes this screen.
     */
    fun loginDialog() {
        val context = this
        leftToRight = AnimationUtils.loadAnimation(context, R.anim.lefttoright)
        rightToLeft = AnimationUtils.loadAnimation(context, R.anim.righttoleft)
        topanimation = AnimationUtils.loadAnimation(context, R.anim.top_animation)
        bounce = AnimationUtils.loadAnimation(context, R.anim.bounce)
        botom = AnimationUtils.loadAnimation(context, R.anim.bottom_animation)
        val permission_dialog = LayoutInflater.from(context).inflate(R.layout.login_dialog, null)
        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
        builder.setView(permission_dialog)
        val permission_btn: RelativeLayout = permission_dialog.findViewById(R.id.permission_btn)
        val ic_phone: ImageView = permission_dialog.findViewById(R.id.ic_phone)
        val ic_facebook: ImageView = permission_dialog.findViewById(R.id.ic_facebook)
        val ic_google: ImageView = permission_dialog.findViewById(R.id.ic_google)
        ic_phone.startAnimation(botom)
        ic_facebook.startAnimation(rightToLeft)
        ic_google.startAnimation(leftToRight)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog.show()
        permission_btn.setOnClickListener {
            alertDialog.dismiss()
            ApplicationClass.getInstance()!!.isfromDashboard = false
            val iplans = Intent(this@HomeDrawerActivity, SelectLoginActivity::class.java)
            iplans.putExtra("fromDashboard", "1")
            iplans.putExtra("guestscnerio", "1")
            startActivity(iplans)
            finish()
        }
    }

    /**
     * The billing processor is the application's, shared by every screen, so it is left running.
     */
    override fun onDestroy() {
        // Removes any pending animatedHandler posts so the main-looper handler stops rescheduling
        // it after the activity is gone.
        try {
            stopRunnable()
        } catch (e: Exception) {
            e.message
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 2296 warns only on API 30 and later, and only when all-files access is still not
        // granted; request 101 just shows an info toast.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(
                        this,
                        "Allow permission for storage access!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        if (requestCode == 101) {
            Toasty.info(this, "this is normal", Toast.LENGTH_SHORT).show()
        }
    }

    private fun addNewAnimation() {
        val animFadein = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        binding.appBarHomeDrawer.icStar.animation = animFadein
    }
    /**
     * removeCallbacks drops every pending post of this runnable and does nothing when none is
     * queued.
     */
    fun stopRunnable() {
        try {
            handler.removeCallbacks(animatedHandler)
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * Returns the first fragment in the activity's fragment manager that reports isVisible, in the
     * manager's list order, or null when none does; child fragments are not searched.
     */
    private val visibleFragment: Fragment?
        get() {
            val fragmentManager = supportFragmentManager
            val fragments = fragmentManager.fragments
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible) return fragment
            }
            return null
        }

    /**
     * This handles only request 401 when the first result is a denial. If no rationale would be
     * shown, the stored count is checked before the increment: a stored value of 2 opens settings
     * and then becomes 3. Each denial increments the count in both branches.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 401) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                // User has denied from permission dialog
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_CONTACTS
                    )
                ) {
                    // User has denied permission with never ask again
                    // Need to go to the settings
                    if (getPreference(this, opensetting).toInt() > 1) {
                        openSetting()
                    }
                    counter++
                    setPreference(
                        this@HomeDrawerActivity,
                        opensetting,
                        counter.toString()
                    )
                } else {
                    counter++
                    setPreference(
                        this@HomeDrawerActivity,
                        opensetting,
                        counter.toString()
                    )
                }
            }
        }
    }
    /**
     * Shows the consent privacy form and toasts any error it reports. When options are still
     * required, it rebuilds the options menu.
     */
    private fun onOptionsItemSelected() {
        googleMobileAdsConsentManager.showPrivacyOptionsForm(this) { formError: FormError? ->
            if (formError != null)
                Toast.makeText(this, formError.message, Toast.LENGTH_SHORT).show()
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                // Regenerate the options menu to include a privacy setting.
                invalidateOptionsMenu()
            }
        }
    }



    /**
     * The per-permission map is ignored: the outcome is decided by checkSelfPermission, the
     * storage check below, and the explanation dialog is shown when that check fails. Like the
     * launchers below, it is registered as a field because registration has to happen before the
     * activity is started.
     */
    val requestContactsPermissionsDefult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            val isGranted: Boolean = checkSelfPermission()
            if (!isGranted) {
                showAllowAllpermissions_new()
            }


        }

    /**
     * The dialog cannot be cancelled by touching outside it. LinkMovementMethod makes links in the
     * text clickable, and the transparent highlight hides the tap flash. The grant button records
     * isPermissionChecked before requesting, while close and deny only dismiss.
     */
    fun showAllowAllpermissions_new() {


            val permission_dialog = LayoutInflater.from(this).inflate(R.layout.allow_access_dialog, null)
            val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            builder.setView(permission_dialog)
            val contant: TextView = permission_dialog.findViewById(R.id.content)
            val permission_btn: Button = permission_dialog.findViewById(R.id.permission_btn)
            val delete_cancel_btn: ImageView = permission_dialog.findViewById(R.id.delete_cancel_btn)
            val deny: AppCompatButton = permission_dialog.findViewById(R.id.deny)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            alertDialog.show()
            contant.text = getString(R.string.strdnew)
            contant.movementMethod = LinkMovementMethod.getInstance()
            contant.highlightColor = Color.TRANSPARENT
            permission_btn.setOnClickListener {
                setPreference(this, "isPermissionChecked", "1")
                requestPermission_new()
                alertDialog.dismiss()
            }
            delete_cancel_btn.setOnClickListener { alertDialog.dismiss() }
            deny.setOnClickListener { alertDialog.dismiss() }

        }

    /**
     * Opens the system app-details page for this package, where the user can grant permissions by
     * hand.
     */
    private fun openSetting() {
        val settingsIntent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        settingsIntent.data = uri
        startActivity(settingsIntent)
    }

    var requestAllPermissions: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
        })


    val requestPermissionsBelow11 = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
    }


    /**
     * On API 30 and later it opens the all-files-access settings page for this package; if
     * launching that intent throws, it retries with the general page without package data. Below
     * API 30 it requests READ_EXTERNAL_STORAGE at runtime.
     */
    private fun requestPermission_new() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", packageName, null)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                requestAllPermissions.launch(intent)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                requestAllPermissions.launch(intent)
            }

        } else {
            //Below android 11
            requestPermissionsBelow11.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * Mirrors requestPermission_new: on API 30 and later it checks the all-files-access state, and
     * below that it checks whether READ_EXTERNAL_STORAGE is granted.
     */
    private fun checkSelfPermission(): Boolean {



        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11 (R) or above
            Environment.isExternalStorageManager()
        } else {
            //Below android 11
            val write =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            write == PackageManager.PERMISSION_GRANTED
        }
    }
}
