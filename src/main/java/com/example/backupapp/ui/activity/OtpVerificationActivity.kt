/*
 * Verifies a phone number with an SMS code, then signs the user in through Firebase and an AWS
 * Cognito federated login. On start it asks Firebase to send a code and runs a two-minute
 * countdown; when the countdown ends, the resend link appears. The code is checked when the button
 * is pressed, or automatically once six characters are typed. After Firebase sign-in, a refreshed
 * ID token goes to the Cognito plugin, and the user record is then looked up by phone number
 * through the Amplify API. An existing record is saved to preferences directly, while a missing
 * one is registered through LoginViewModel, whose observer saves the same keys; both paths open
 * InAppPurchases and finish.
 */
package com.example.backupapp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.architecture.resource.Status
import com.example.backupapp.databinding.ActivityOtpVerificationBinding
import com.example.backupapp.extentions.Utils.progressDialog
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.DateHelper.CurrentDate
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper.hide
import com.example.backupapp.helper.RequestHelper.isNetworkConnected
import com.example.backupapp.helper.RequestHelper.show
import com.example.backupapp.helper.RequestHelper.showMessage
import com.example.backupapp.myApp.ApplicationClass.Companion.tokenNew
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.viewmodel.LoginViewModel
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Keeps phone-auth state between asynchronous callbacks: the verification id and resend token from
 * onCodeSent, the tick count of the running countdown, and the plan size passed on to
 * registration.
 */
class OtpVerificationActivity : BaseActivity() {
    /**
     * Replaced on every onCodeSent, so after a resend only the newest code's id is paired with the
     * entered code.
     */
    private var sendVerificationId: String = ""
    private lateinit var forceToken : PhoneAuthProvider.ForceResendingToken
    private lateinit var auth: FirebaseAuth
    /**
     * Rebuilt on each sendVerficationCode call, so every code request gets its own callback
     * object.
     */
    private lateinit var callback : PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var phoneNumber: String
    private lateinit var spannable: SpannableString
    private lateinit var binding : ActivityOtpVerificationBinding
    private lateinit var prefHelper: PrefHelper
    lateinit var view: View
    lateinit var noInternetDialogBuilder: AlertDialog.Builder
    private lateinit var noInternetDialog : AlertDialog
    private lateinit var connectivity: ConnectivityStatus
    private val loginViewModel:LoginViewModel by viewModel()
    var dialog: Dialog? = null
    /**
     * The default is overwritten in init by the freePlanSize extra, and this value is sent as the
     * plan size when a new user is registered.
     */
    private var freePlan = "102400"
    /**
     * Counts countdown ticks for the progress bar; 120 one-second ticks map to 100 percent.
     */
    private var i = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog is created first because later steps show it, and init runs before
        // initObserver so prefHelper exists before the observer writes to it.
        initProgress()
        init()
        initObserver()
    }

    // for showing progress dialog
    private fun initProgress() {
        dialog = progressDialog(this)
    }

    // initializing LoginViewmodel observer
    private fun initObserver(){
        // Handles the result of registering a new user, which fetchUserList starts when the
        // Amplify lookup finds no record.
        loginViewModel.userLoginRequest().observe(this){
            println("observerLogin")
            when(it.status){
                Status.SUCCESS->{
                    // let runs even when data is null, so the null-safe calls below can write null
                    // values under these keys.
                    it.data.let { it ->
                        Timber.d("googleSuccess", "initObserver: ${it?.userEmailAddress}")
                        println("googleLogin---${it}")

                        prefHelper.write("userKey", it?.id)
                        prefHelper.write("phoneNo", it?.userPhoneNo)
                        prefHelper.write("userPhoto", it?.profilePicture)
                        prefHelper.write("isAgree", true)
                        Extentions.setPreference(this, "isGuest", "0")
                        dialog?.dismiss()
                        startActivity(Intent(this, InAppPurchases::class.java))
                        finish()
                    }
                }
                Status.ERROR->{
                    Timber.d("googleSuccess", "initObserver: ${it.message}")
                    dialog?.dismiss()
                }
                // Loading shows a toast and the dialog; SUCCESS and ERROR both dismiss the dialog.
                Status.LOADING->{
                    println("progress")
                    showMessage(this,"progress")
                    dialog?.show()
                }
            }
        }
    }

    // initializing view and elements listeners
    private fun init() {
        // Keeps the keyboard hidden when the screen opens; it can still open when the OTP field is
        // tapped.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        prefHelper= PrefHelper(this)
        auth = FirebaseAuth.getInstance()
        // The caller must supply both phoneNo and freePlanSize extras, because the !! operator
        // throws if either is absent.
        phoneNumber = intent.getStringExtra("phoneNo")!!
        freePlan = intent.getStringExtra("freePlanSize")!!
        println("OtpVerificationActivity.init$freePlan")
        // back button click
        binding.imgBack.setOnClickListener { onBackPressed() }

        // timer which start when users gets otp
        startTimer()
        val messageSent = getString(R.string.otp_sent) + " " + phoneNumber
        binding.tvSendNumber.text = messageSent

        // The first code is requested right after the countdown starts, so the timer and the SMS
        // request begin together.
        sendVerficationCode(phoneNumber)

        // When Users wants to resent Otp
        binding.tvResend.setOnClickListener {
            startTimer()
            binding.tvTimer.show()
            binding.timerProgress.show()
            binding.tvResend.hide()
            // The counter is reset after startTimer returns but before the new timer's first tick.
            // Ticks are posted to the main thread and run later, so the progress bar still starts
            // again from 0.
            i = 0
            sendVerficationCode(phoneNumber)
        }

        // Progress view in timer
        binding.timerProgress.setTrackColor(getColor(R.color.intro_unselected))

        // colours the resend part of the resend text
        val linkColor: Int = resources.getColor(R.color.resendcolor)
        spannable = SpannableString(getString(R.string.dont_receive))
        // The span colours characters 25 up to 35 of the dont_receive string, so that string must
        // have at least 35 characters, or setSpan throws.
        spannable.setSpan(ForegroundColorSpan(linkColor), 25, 35, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvResend.text= spannable

        // verify button click
        binding.btnVerifyProceed.setOnClickListener {
            verifyOtp() }

        // verifies automatically once the complete otp is entered
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                println("fbvf$p1::$p2;;;$p3")
            }

            override fun afterTextChanged(p0: Editable?) {
                try {
                    // Only an exact trimmed length of 6 triggers verification; the button path
                    // accepts any non-empty length. Any exception from this check is swallowed.
                    if (binding.etOtp.text.toString().trim().length == 6) {
                        closeKeyBoard()
                        verifyOtp()
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    // function for closing the android keyboard
    private fun closeKeyBoard() {
        val view = currentFocus
        // When no view has focus there is no window token to use, so the keyboard is left as it
        // is.
        if (view != null) {
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    //  timer which start when users gets otp
    private fun startTimer() {

        binding.timerProgress.progress = i
        // Runs for 120000 ms with a tick every 1000 ms, which gives about 120 ticks and matches
        // the divisor used for the progress bar.
        val otpIntervel = object : CountDownTimer( 120000, 1000){
            @SuppressLint("SetTextI18n")
            override fun onTick(miliSecond: Long) {
                i++
                val f = DecimalFormat("00")
                // For example, 95000 ms left gives minutes 1 and seconds 35, shown as "01:35".
                val minutes = (miliSecond / 60000) % 60
                val seconds = (miliSecond / 1000) % 60
                val time = f.format(minutes)+":"+f.format(seconds)
                binding.tvTimer.text = (time)

                // Integer math: after 60 ticks, 60 * 100 / 120 = 50 percent; after 119 ticks,
                // 11900 / 120 = 99.
                binding.timerProgress.progress = i * 100 / (120 )

            }

            // Sets the bar to 100 regardless of tick count, then swaps the timer views for the
            // resend link and restores its coloured text.
            override fun onFinish() {
                i++
                binding.timerProgress.progress = 100
                binding.tvTimer.hide()
                binding.timerProgress.hide()
                binding.tvResend.show()
                binding.tvResend.text= spannable
            }
        }
        otpIntervel.start()
        countDownTimer = otpIntervel


    }

    // function for verifying the otp
    private fun verifyOtp() {
        val enterOtpCode= binding.etOtp.text.toString().trim()
        // An empty field stops here with a message, so no credential is built and the progress
        // dialog is not shown.
        if(enterOtpCode.isEmpty())
        {
            showMessage(this,getString(R.string.rquire_otp))
            return
        }
        println("OtpVerificationActivity.verifyOtp")
        // sendVerificationId is set only in onCodeSent; before that the empty id matches no sent
        // code, so the sign-in fails as a wrong code does.
        val credential = PhoneAuthProvider.getCredential(sendVerificationId,enterOtpCode)
        signInWithPhoneAuth(credential)
    }

    // function for sending otp at callback
    private fun sendVerficationCode(phoneNumber: String) {
        callback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Instant or auto-retrieved credentials are not acted on, so sign-in happens only
            // through verifyOtp with a typed code.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            }
            override fun onCodeAutoRetrievalTimeOut(p0: String) {
                super.onCodeAutoRetrievalTimeOut(p0)
            }
            // Only invalid-request and quota errors show a toast; other failures are only logged.
            override fun onVerificationFailed(e: FirebaseException) {
                Log.w("error", "onVerificationFailed", e)
                if (e is FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(this@OtpVerificationActivity, "Invalid Request$e", Toast.LENGTH_SHORT).show()
                } else if (e is FirebaseTooManyRequestsException) {
                    Toast.makeText(this@OtpVerificationActivity, "The SMS quota for this number has been exceeded", Toast.LENGTH_SHORT).show()
                }
            }

            // Stores the id that verifyOtp pairs with the typed code, and the token from the same
            // callback.
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken)
            {
                sendVerificationId = verificationId
                forceToken = token
                Timber.d("verificationId", "onCodeSent: $verificationId:$token")
            }

        }
        // Firebase's auto-retrieval timeout is 60 seconds, while the on-screen countdown runs 120
        // seconds before resend is offered.
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber("$phoneNumber")
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(callback)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)

    }

    // function for firing after otp verification
    private fun signInWithPhoneAuth(credential: PhoneAuthCredential)
    {
        dialog?.show()
        // The listener is bound to this activity, so it only runs while the activity is active.
        auth.signInWithCredential(credential).addOnCompleteListener(this){ task ->

            if (task.isSuccessful) {
                val user = auth.currentUser
                // true forces a fresh ID token rather than a cached one, and that token becomes
                // the federated login for Cognito.
                user!!.getIdToken(true)
                    .addOnCompleteListener { task1 ->
                        Timber.d("TAG Token")
                        try {
                            if (task1.isSuccessful && task1.result.token != null) {
                                // Reaches the underlying AWSMobileClient through the Cognito
                                // plugin's escape hatch, because federatedSignIn is called on that
                                // client.
                                val cognitoAuthPlugin = Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
                                    .escapeHatch as AWSMobileClient?
                                cognitoAuthPlugin?.federatedSignIn("securetoken.google.com/your-firebase-project-id",task1.result.token.toString(),object : Callback<UserStateDetails?>{
                                    override fun onResult(result: UserStateDetails?) {
                                        dialog?.dismiss()
                                        val currentUser = auth.currentUser
                                        val id = currentUser?.uid
                                        Timber.d("UserId", "signInWithPhoneAuth: $id")

                                        // The Firebase phone number is passed as the lookup key,
                                        // with empty name, photo and email, so new users are
                                        // registered with blank values for those fields.
                                        fetchUserList(
                                            currentUser?.phoneNumber,
                                            "",
                                            "",
                                            tokenNew,
                                            "")
                                    }

                                    override fun onError(e: java.lang.Exception?) {
                                        Timber.d("mmm", "sign-in error", e)
                                        dialog?.dismiss()
                                    }

                                })
                            }
                            else{
                                // A failed token request or a null token is reported to the user
                                // as a wrong code.
                                dialog?.dismiss()
                                Toast.makeText(this, "Wrong OTP", Toast.LENGTH_SHORT).show()
                            }
                        }catch (npe : NullPointerException){

                        }
                    }

            }
            else
            {
                // Failure of the Firebase credential sign-in, for example when the code does not
                // match the verification id.
                Log.w("FailedError", "signInWithCredential:failure", task.exception)
                // Every failure dismisses the progress dialog. Only an invalid-code failure shows
                // a message.
                dialog?.dismiss()
                if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(this, "Wrong OTP.Please enter valid OTP", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    // function for firing after sign up
    internal fun fetchUserList(
        personId: String?,
        personName: String?,
        personPhoto: String?,
        userToken: String?,
        personEmailAddress: String?
    ) {
        // Looks up the user by personId; a response without data leads to registration through
        // LoginViewModel, while a response with data saves the user's fields to preferences.
        // personId must not be null; if it is, !! throws and the catch below dismisses the dialog.
        try {
            Amplify.API.query(
                ModelQuery.get(UserTable::class.java, personId!!),
                { response: GraphQLResponse<UserTable?> ->
                    if (!response.hasData()) {
                        println("RegisterUser-->Register")
                        // personId is used both as the record id and as the phone number, and the
                        // plan size comes from the freePlanSize extra. The !! on name, photo and
                        // email works here because the only shown caller passes empty strings.
                        loginViewModel.userLogin(
                            true,personId, personName!!,
                            CurrentDate(),freePlan, personPhoto!!, personEmailAddress!!,personId,tokenNew
                        )
                    }
                    else
                    {
                        println("elseCheck-->UserAlreadyExist")
                        // Writes the same preference keys as the observer's success path, so both
                        // branches leave the same login state before opening InAppPurchases.
                        val user = response.data
                        prefHelper.write("userKey", user?.id)
                        prefHelper.write("phoneNo", user?.userPhoneNo)
                        prefHelper.write("userPhoto", user?.profilePicture)
                        prefHelper.write("isAgree", true)
                        Extentions.setPreference(this, "isGuest", "0")
                        startActivity(Intent(this@OtpVerificationActivity, InAppPurchases::class.java))
                        finish()
                        dialog?.dismiss()
                    }
                },
                { dialog?.dismiss() })
        }catch (e:Exception) {
            // Catches exceptions thrown while building or starting the query, including a null
            // personId.
            dialog?.dismiss()
        }


    }

    // builds the no internet dialog
    private fun internetDialog() {
        // Builds the no-internet dialog and the connectivity source; it must run before
        // checkInternetConnectivity, because that method reads both lateinit fields.
        noInternetDialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_no_internet, null)
        noInternetDialogBuilder.setView(view)
        noInternetDialog= noInternetDialogBuilder.create()
        // Not cancelable, so the dialog can only be closed by the button once a connection exists,
        // or by the connectivity observer.
        noInternetDialog.setCancelable(false)
        val btnAllow=view.findViewById<Button>(R.id.btnAllow)
        val tvMessage=view.findViewById<TextView>(R.id.tvMessageNotInternet)
        tvMessage.text = getString(R.string.no_inter_message)
        btnAllow.setOnClickListener {
            // The button dismisses only when isNetworkConnected reports a connection; otherwise
            // the dialog stays on screen.
            if (isNetworkConnected(this)){
                noInternetDialog.dismiss()
            } else {
                if (!noInternetDialog.isShowing){
                    noInternetDialog.show()
                }
            }
        }
        connectivity = ConnectivityStatus(this)
    }
    private fun checkInternetConnectivity() {

        // Shows the dialog up front; the connectivity observer then dismisses it as soon as it
        // reports a connection.
        if (!noInternetDialog.isShowing) {
            noInternetDialog.show()
        }
        try {
            // Each connectivity change toggles the dialog, and the isShowing checks stop it being
            // shown or dismissed twice.
            connectivity.observe(this) { isConnected ->
                if(isConnected){
                    if (noInternetDialog.isShowing)
                        noInternetDialog.dismiss()
                }
                if(!isConnected){
                    if (!noInternetDialog.isShowing){
                        noInternetDialog.show()
                    }
                }
            }
        } catch (e: Exception) {
            println("UploadConfirmationActivity.checkInternetConnectivity"+e.message)
        }
    }

}
