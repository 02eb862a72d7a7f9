/*
 * Shows the animated get-started screen and decides where the user goes next. It starts the icon
 * animations, asks for notification permission on API 33 and up, and shows a banner ad only when
 * neither subscription is active and ad consent allows it. After a 3-second delay on a main-thread
 * Handler, the Get Started button and privacy link appear. A tap, or a granted notification
 * permission, reads the PrefHelper values "isAgree", "isFirstTime" and "isSetIntro" to choose
 * between the in-app purchase screen, the intro slider, the login screen and a consent dialog. It
 * also fetches the Amplify auth session and, when the identity lookup fails, signs the current
 * Firebase user into Cognito.
 */
package com.example.backupapp.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentGetStartedBinding
import com.example.backupapp.googleconsent.GoogleMobileAdsConsentManager
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.activity.PrivacyPolicyActivity
import com.example.backupapp.ui.activity.SelectLoginActivity
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.gms.ads.AdSize
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * Must be hosted by a navigation graph that has the getStartedFragment destination and its action
 * to the intro slider. Most fields are lateinit, so each must be set by onCreate, initView or
 * Animation before it is read.
 */
class GetStartedFragment : Fragment() {
    private lateinit var binding: FragmentGetStartedBinding
    private lateinit var rightToLeft: Animation
    private lateinit var leftToRight: Animation
    /**
     * Loaded once in Animation and loaded again in afterDelayAnimation, so the field holds the
     * later instance after the reveal.
     */
    private lateinit var blink_for_tick: Animation
    private lateinit var rotate: Animation
    private lateinit var shake: Animation
    private lateinit var bottom: Animation
    /**
     * Created in initView on the main looper. getStartedButtonHandler posts the delayed reveal on
     * it, and stopHandler clears it.
     */
    private lateinit var mHandler: Handler
    private lateinit var prefHelper: PrefHelper
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Holds the last value read from the "isAgree" preference. It is read again on every tap and
     * in getStarted, so it is never stale at decision time.
     */
    private var agreeContinue: Boolean = false
    private lateinit var snackbar: Snackbar
    private lateinit var connectivity: ConnectivityStatus
    private lateinit var noInternetDialog: AlertDialog
    lateinit var noInternetDialogBuilder: AlertDialog.Builder
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Read from the "userKey" preference in initView, with an empty string when absent. It is
     * passed unchanged to fetchUserFromQuery.
     */
    private var userId: String? = null
    /**
     * Shown before the user query and dismissed when the query answers.
     */
    private var dialog: Dialog? = null
    /**
     * Set to true when the consent dialog is accepted. Later taps in this same fragment instance
     * then skip the dialog even though the isFirstTime value captured at reveal time is still 0.
     */
    private var isFromStart: Boolean = false
    /**
     * Set to true on the not-yet-agreed path of both the tap handler and getStarted.
     */
    var checkClick: Boolean = false
    /**
     * Stops the pending reveal so it does not touch the binding once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopHandler()
    }

    /**
     * stopHandler is also called from onDestroyView and onDestroy. Repeated calls only remove
     * messages that are already gone.
     */
    override fun onDetach() {
        super.onDetach()
        stopHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container only supplies layout parameters.
        binding = FragmentGetStartedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The font-scale check below compares the incoming scale with the current resources.
     * adjustFontScale pins that to 1.0 in onCreate, so a system font-size change forces a
     * recreate, and the recreate pins the scale again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val configuration = resources.configuration
        configuration?.let {
            newConfig.densityDpi
            configuration.densityDpi
        }
        configuration?.let {
            if (newConfig.fontScale != configuration.fontScale)
                requireActivity().recreate() // re-create the activity to apply new font size
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The consent manager must exist before the ad check below reads canRequestAds.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(requireActivity())
        initView()
        Animation()
        // Runs asynchronously, so the session result arrives after the view is set up.
        fetchUserSession()
        // Ads are shown only when the user is subscribed to neither product id.
        if (!ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") && !ApplicationClass.instance!!.bp.isSubscribed("unlimited")
        ) {
            binding.adslayoutNew.visibility = View.VISIBLE
            // Without consent the ad container stays visible but nothing is loaded into it.
            if (googleMobileAdsConsentManager.canRequestAds) {

                ApplicationClass.instance!!.adsManager
                    .loadAd(
                        getAdSize(),
                        binding.adslayoutNew,
                        requireActivity()
                    )
            }
        } else {
            binding.adslayoutNew.visibility = View.GONE
        }
    }

    /**
     * The dialog is not cancelable, so the Allow button is its only way out. Allow stores
     * "isAgree" as true, which makes later taps go straight to in-app purchases.
     */
    private fun showBottomPermissionDialog() {
        bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.DialogTheme)
        bottomSheetDialog.setContentView(R.layout.layout_permission_dialog)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()

        val btnAllow = bottomSheetDialog.findViewById<Button>(R.id.btnAllow)
        btnAllow?.setOnClickListener {
            prefHelper.write("isAgree", true)
            bottomSheetDialog.dismiss()
        }
    }


    /**
     * Builds a non-cancelable consent dialog, and accepting it does not navigate. "Yes" stores
     * "isFirstTime" = 1 and sets isFromStart, so the next tap or permission result calls
     * agreeContinue. Cancel only closes the dialog, so with "isFirstTime" still 0 the dialog
     * appears again on the next tap.
     */
    private fun showUserConcernDialog() {
        // Get the layout inflater
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.permissionsdialog_new, null)

        // When the fragment has no context, the builder is null and the !! on the next line
        // throws.
        val builder = context?.let { AlertDialog.Builder(it, R.style.CustomAlertDialog) }
        builder!!.setView(view)
        val tvContent =
            view.findViewById<View>(R.id.content) as TextView

        val btnYesContinue = view.findViewById<AppCompatButton>(R.id.permission_btn)
        val btnCancel = view.findViewById<ImageView>(R.id.delete_cancel_btn)
        builder.setCancelable(false)

        val alertDialog: AlertDialog = builder.create()
        // A transparent window background lets the layout's own shape show. The width is set
        // before show so the dialog spans the screen.
        alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT

        alertDialog.show()

        val strLongText =
            "This app requires access to manage all files that allow you to create a backup of your gallery (photos and videos), contacts, documents, and other files in end-to-end encrypted form on our secure servers. Your information (email/phone) is secured on our cloud and only collected for registration and user identification purpose. Please allow access to continue. By joining, you agree to our Privacy Policy"

        // The clickable span starts at the fixed index 390, so any change to strLongText needs
        // that index recomputed. An index past the text's length makes setSpan throw.
        val spannableString = SpannableString(strLongText)

        val clickable1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(requireActivity(), PrivacyPolicyActivity::class.java))
            }

            // super keeps the default link styling, such as the underline, and only the colour is
            // replaced.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.main_color)
            }
        }
        // the link covers the trailing "Privacy Policy" text
        spannableString.setSpan(clickable1, 390, strLongText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvContent.text = spannableString
        // Without LinkMovementMethod the TextView never delivers taps to the ClickableSpan.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = ContextCompat.getColor(requireContext(), R.color.main_color)

        btnYesContinue.setOnClickListener {
            prefHelper.write("isFirstTime", 1)
            isFromStart = true
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }


    /**
     * Chooses the next screen. If "isSetIntro" is 0, which is also the default when it is unset,
     * it navigates to the intro slider; otherwise it starts SelectLoginActivity. When an
     * interstitial is loaded, the same choice runs in openActivity after the ad. For example, on a
     * fresh install "isSetIntro" reads 0, so the user sees the intro slider.
     */
    private fun agreeContinue() {
        // Read before the ad is shown, so the callback uses the value from tap time.
        val isSetIntro = prefHelper.read("isSetIntro", 0)
        if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {
            ApplicationClass.instance!!.adsManager
                .showInterstitial(
                    requireActivity(),
                    object : OnAdResponse {
                        override fun openActivity() {
                            if (isSetIntro != null && isSetIntro == 0) {
                                val currentDestination = findNavController().currentDestination
                                // Navigating only while still on this destination keeps a second
                                // tap, or a late ad callback, from firing the action from another
                                // destination, where it would throw.
                                if (currentDestination!!.id == R.id.getStartedFragment) {
                                    findNavController().navigate(R.id.action_getStartedFragment_to_introSliderFragment)
                                }
                            } else {
                                val intent = Intent(requireActivity(), SelectLoginActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    })
        } else {
            if (isSetIntro != null && isSetIntro == 0) {
                val currentDestination = findNavController().currentDestination
                if (currentDestination!!.id == R.id.getStartedFragment) {
                    findNavController().navigate(R.id.action_getStartedFragment_to_introSliderFragment)
                }
            } else {
                val intent = Intent(requireActivity(), SelectLoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The order matters. mHandler must exist before getStartedButtonHandler posts on it, and
     * prefHelper must exist before userId is read and before the delayed tap logic runs.
     */
    private fun initView() {
        // Called first; a permission result later reaches requestPermissionLauncher and may run
        // getStarted before the button appears.
        askNotificationPermission()
        mHandler = Handler(Looper.getMainLooper())
        // Marks the shared application instance as coming from the dashboard.
        ApplicationClass.instance!!.isfromDashboard = true
        prefHelper = PrefHelper(requireActivity())
        userId = prefHelper.read("userKey", "")
        internetDialog()
        getStartedButtonHandler()

        binding.tvPrivacyPolicy.setOnClickListener{
            startActivity(Intent(requireActivity(), PrivacyPolicyActivity::class.java))
        }

    }

    /**
     * Loads the UserTable row for userId through the Amplify GraphQL API. On data it sets the plan
     * size in bytes, caches email, phone, photo and name in preferences, and opens
     * HomeDrawerActivity. The error callback only dismisses the dialog and logs.
     */
    private fun fetchUserFromQuery(userId: String?) {

        if (!dialog?.isShowing!!) {
            dialog?.show()
        }
        try {
            // A null userId makes the !! throw before the query starts; the outer catch only logs
            // it. An empty id is sent as is.
            Amplify.API.query(
                ModelQuery[UserTable::class.java, userId!!],
                { response: GraphQLResponse<UserTable> ->
                    if (response.hasData()) {
                        try
                        {
                            if (response.data.planInMb != null) {
                                val planInMb = response.data.planInMb
                                // If the conversion fails, the empty catch below leaves
                                // PickerManager.userPlanSize as it was.
                                val conversion: Int = planInMb.toInt()
                                // The Long constant makes the product Long. For example, 4096 MB
                                // gives 4096 * 1048576 = 4,294,967,296 bytes, which would overflow
                                // an Int.
                                PickerManager.userPlanSize = conversion * 1048576L
                                println("GetStartedActivity.convertMbToByte$conversion")
                            }
                        }
                        catch (e :java.lang.Exception)
                        {

                        }

                        // These preferences are written only when the response has data.
                        prefHelper.write("user_email", response.data.userEmailAddress)
                        prefHelper.write("phoneNo", response.data.userPhoneNo)
                        prefHelper.write("userPhoto", response.data.profilePicture)
                        prefHelper.write("user_name", response.data.userName)
                        dialog?.dismiss()

                        startActivity(Intent(requireActivity(), HomeDrawerActivity::class.java))
                    }
                },
                { error: ApiException ->
                    dialog?.dismiss()
                    println("EditProfileActivity.fetchUserFromQuery$error")
                }
            )
        } catch (e: java.lang.Exception) {
            println("EditProfileActivity.fetchUserFromQuery$e")
        }
    }
    /**
     * Starts the looping decorations. One leftToRight instance is shared by both clouds, so they
     * move in step, and one rotate instance turns every icon. bottom and blink_for_tick are only
     * loaded here.
     */
    private fun Animation() {
        rightToLeft = AnimationUtils.loadAnimation(requireActivity(), R.anim.righttoleft)
        binding.icCloud2.startAnimation(rightToLeft)
        leftToRight = AnimationUtils.loadAnimation(requireActivity(), R.anim.lefttoright)
        binding.icCloud1.startAnimation(leftToRight)
        binding.icCloud3.startAnimation(leftToRight)
        blink_for_tick = AnimationUtils.loadAnimation(requireActivity(), R.anim.blink_for_tick)
        rotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate)
        binding.icFileText1.startAnimation(rotate)
        binding.icMusicBlue.startAnimation(rotate)
        binding.icMusicYellow.startAnimation(rotate)
        binding.icYoutube1.startAnimation(rotate)
        binding.icImage2.startAnimation(rotate)
        binding.icImage1.startAnimation(rotate)
        binding.icFileText2.startAnimation(rotate)
        bottom = AnimationUtils.loadAnimation(requireActivity(), R.anim.bottom_animation)
    }
    /**
     * Runs inside the delayed reveal. The try catches requireActivity throwing if the fragment was
     * detached during the 3-second wait.
     */
    private fun afterDelayAnimation() {
        try {
            shake = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake)
            blink_for_tick = AnimationUtils.loadAnimation(requireActivity(), R.anim.blink_for_tick)
        } catch (e: Exception) {
            e.message
        }
    }
    override fun onDestroy() {
        super.onDestroy()

        stopHandler()
    }
    /**
     * Runnables posted with postDelayed carry a what of 0, so removeMessages(0) drops the pending
     * reveal. The try also absorbs the lateinit exception when mHandler was never created because
     * the view was not built.
     */
    private fun stopHandler() {
        try {
            mHandler.removeMessages(0)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Resets "lockopened" to "0" only when both stored strings equal "1". Every other combination
     * is left unchanged. It runs after each button tap and at the end of getStarted.
     */
    private fun checkAppLock() {

        var islogin =
            Extentions.getPreference(requireActivity(), "islogin")
        var lockOpen =
            Extentions.getPreference(requireActivity(), "lockopened")

        if (islogin == "1" && lockOpen == "1") {
            Extentions.setPreference(requireActivity(), "lockopened", "0")

        }
    }
    /**
     * Reveals the button after 3000 ms and wires its routing. "isFirstTime" is read once at
     * reveal, not at tap time. If "isAgree" is true, the tap opens InAppPurchases with
     * fromDashboard "0", after an interstitial when one is loaded. Otherwise a null or non-zero
     * "isFirstTime", or isFromStart, leads to agreeContinue, and anything else shows the consent
     * dialog. For example, on a fresh install (false, 0, false) the first tap shows the dialog,
     * and after "Yes" the next tap reaches agreeContinue.
     */
    private fun getStartedButtonHandler() {
        mHandler.postDelayed({
            binding.btnGetStarted!!.visibility = View.VISIBLE
            binding.tvPrivacyPolicy.visibility = View.VISIBLE
            val isFirstTime = prefHelper.read("isFirstTime", 0)
            afterDelayAnimation()
            binding.btnGetStarted!!.setOnClickListener {
                agreeContinue = prefHelper.read("isAgree", false)
                if (agreeContinue == true) {

                    if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {

                        ApplicationClass.instance!!.adsManager
                            .showInterstitial(
                                requireActivity(),
                                object : OnAdResponse {
                                    override fun openActivity() {

                                        val intent = Intent(requireActivity(), InAppPurchases::class.java)
                                        intent.putExtra("fromDashboard", "0")
                                        startActivity(intent)
                                    }
                                })

                    } else {

                        val intent = Intent(requireActivity(), InAppPurchases::class.java)
                        intent.putExtra("fromDashboard", "0")
                        startActivity(intent)
                    }
                } else {
                    checkClick = true
                    if (isFirstTime == null || isFirstTime != 0 || isFromStart) {
                        agreeContinue()
                    } else {
                        showUserConcernDialog()
                    }
                }
                checkAppLock()
            }
        }, 3000)
    }

    /**
     * Asks Amplify for the current auth session. A successful identity only logs, while a failed
     * identity calls userLogin. The error callback does nothing, and the try only covers
     * exceptions thrown synchronously by the call.
     */
    private fun fetchUserSession() {
        try {
            Amplify.Auth.fetchAuthSession(
                {
                    val session = it as AWSCognitoAuthSession
                    when (session.identityId.type) {
                        AuthSessionResult.Type.SUCCESS -> {
                            println("SUCCESS::>")
                            println("GetStartedActivity.fetchUserSession" + session.identityId)
                            println(
                                "SelectLoginActivity.fetchUserSession" + AuthSessionResult.Type.SUCCESS
                            )

                        }
                        AuthSessionResult.Type.FAILURE -> {
                            println("FAILURE::>")
                            userLogin()
                        }
                        else -> {}
                    }
                },
                { }
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no Firebase user is signed in. Otherwise it gets the ID token without
     * forcing a refresh, gets the AWSMobileClient through the Cognito plugin's escape hatch, and
     * calls federatedSignIn with that token. The sign-in result and error callbacks are empty.
     */
    private fun userLogin() {
        val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        if (user != null) {
            val result = user.getIdToken(false);
            result?.addOnCompleteListener {
                if (it.isSuccessful) {
                    val token = it.result?.token
                    // The cast yields null if the escape hatch is not an AWSMobileClient, and the
                    // safe call below then skips sign-in.
                    val client = (Amplify.Auth.getPlugin("awsCognitoAuthPlugin") as AuthPlugin<*>).escapeHatch as AWSMobileClient?
                    val key = "securetoken.google.com/your-firebase-project-id"

                    client?.federatedSignIn(key, token, object : Callback<UserStateDetails> {
                        override fun onError(e: Exception?) {

                        }

                        override fun onResult(result: UserStateDetails?) {
                        }

                    })
                }
            }
        }
    }

    /**
     * Builds the no-internet dialog once, without showing it, and creates the ConnectivityStatus
     * used by checkInternetConnectivity. The dialog is not cancelable, so its button is the only
     * way to close it, and the button dismisses it only while a network is connected.
     */
    private fun internetDialog() {

        noInternetDialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(requireActivity())

        val view = inflater.inflate(R.layout.layout_no_internet, null)
        noInternetDialogBuilder!!.setView(view)

        noInternetDialog = noInternetDialogBuilder.create()
        noInternetDialog.setCancelable(false)
        val btnAllow = view.findViewById<Button>(R.id.btnAllow)
        val content = view.findViewById<TextView>(R.id.tvMessageNotInternet)
        content.text = getString(R.string.no_inter_message)

        btnAllow.setOnClickListener {
            val isConnected = RequestHelper.isNetworkConnected(requireActivity())
            if (isConnected) {
                noInternetDialog.dismiss()
            } else {
                if (!noInternetDialog.isShowing) {
                    noInternetDialog.show()
                }
            }
        }

        connectivity = ConnectivityStatus(requireActivity())
    }

    /**
     * Observes connectivity with this fragment as the lifecycle owner. Each "available" emission
     * runs fetchUserFromQuery again and hides the dialog. Each "unavailable" emission shows the
     * dialog if it is not already showing.
     */
    private fun checkInternetConnectivity() {
        try {
            connectivity.observe(this) { isConnectivityAvailable ->
                if (isConnectivityAvailable) {
                    fetchUserFromQuery(userId)
                    if (noInternetDialog.isShowing()) {
                        noInternetDialog.dismiss()
                    }
                }
                if (!isConnectivityAvailable) {
                    if (!noInternetDialog.isShowing()) {
                        noInternetDialog.show()
                    }
                }
            }
        } catch (e: Exception) {
            println("UploadConfirmationActivity.checkInternetConnectivity" + e.message)
        }
    }

    /**
     * Converts the banner container width from pixels to dp for an adaptive anchored banner.
     * Before layout the container width is 0, so the screen width is used. For example, 1080 px at
     * a density of 2.75 gives 392 dp.
     */
    private fun getAdSize(): AdSize {

        val display = requireActivity()!!.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.adslayoutNew.width.toFloat()

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()

        return requireActivity()?.let {
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(it, adWidth)
        }!!
    }

    /**
     * Pins the font scale before the view is created. prefHelper is also created here so the
     * permission callback can use it even before initView runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefHelper = PrefHelper(requireActivity())
        val configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)
    }
    /**
     * Sets fontScale to 1.0 and scaledDensity equal to density, so sp renders the same as dp. For
     * example, at a density of 3.0, 16sp is 48 px whatever the system font size. The change is
     * applied to the context's resources.
     */
    private fun adjustFontScale( configuration: Configuration) {
        configuration.fontScale = 1.0.toFloat()
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Below API 33, or when the permission is already granted, nothing is requested and getStarted
     * is not triggered from here.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // Register ActivityResultCallback to get result of this request
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // A grant runs the same routing as a button tap, reading "isFirstTime" fresh from
                // preferences.
                Toast.makeText(
                    requireActivity(),
                    "Notifications permission granted",
                    Toast.LENGTH_SHORT
                ).show()
                getStarted()
            } else {
                // A denial still shows the consent dialog on first use, unless it was accepted in
                // this instance, and always shows the settings snackbar.
                var isFirstTime = prefHelper.read("isFirstTime", 0)
                if (isFirstTime != null && isFirstTime == 0 && !isFromStart) {
                    showUserConcernDialog()
                }
                // The request is launched from initView, inside onViewCreated, so a view exists
                // when the result arrives.
                showSnackbar(requireView())
            }
        }

    /**
     * Puts the app name into the error text. The action opens the app's notification settings only
     * on API 33 and up; on older versions tapping it does nothing.
     */
    private fun showSnackbar(view: View) {
        val snackbarMessage =
            String.format(getString(R.string.txt_error_post_notification), getString(R.string.app_name))
        val formattedString = String.format(snackbarMessage)
        snackbar =
            Snackbar.make(view, formattedString, Snackbar.LENGTH_SHORT)
        snackbar.setAction(getString(R.string.goto_settings))
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                )
            }
        }
        snackbar.show()
    }

    /**
     * Repeats the button's routing but reads "isFirstTime" at call time, so a value written by the
     * consent dialog is seen. prefHelper is rebuilt first so this works even from the permission
     * callback.
     */
    private fun getStarted() {
        prefHelper = PrefHelper(requireActivity())
        agreeContinue = prefHelper.read("isAgree", false)
        // Read here but not used in the routing below.
        var user_key = prefHelper.read("userKey", "")
        if (agreeContinue == true) {
            if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {

                ApplicationClass.instance!!.adsManager
                    .showInterstitial(
                        requireActivity(),
                        object : OnAdResponse {
                            override fun openActivity() {

                                val intent = Intent(requireActivity(), InAppPurchases::class.java)
                                intent.putExtra("fromDashboard", "0")
                                startActivity(intent)
                            }
                        })

            } else {

                val intent = Intent(requireActivity(), InAppPurchases::class.java)
                intent.putExtra("fromDashboard", "0")
                startActivity(intent)
            }
        } else {
            checkClick = true
            var isFirstTime = prefHelper.read("isFirstTime", 0)
            if (isFirstTime == null || isFirstTime != 0 || isFromStart) {
                agreeContinue()
            } else {
                showUserConcernDialog()
            }
        }
        checkAppLock()
    }


}
