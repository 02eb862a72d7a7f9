/*
 * Drives the sign-in screen, offering Google, Facebook, phone and anonymous guest login. Each
 * social path signs into Firebase, exchanges the Firebase ID token for an AWS Cognito session
 * through the Amplify auth plugin's AWSMobileClient, and then looks the user up in the UserTable
 * model. A known user has their profile written to PrefHelper and goes straight to InAppPurchases.
 * A new user is registered through LoginViewModel.userLogin, and the observer set up in
 * initObserver finishes the same hand-off once that request succeeds. The shared dialog is shown
 * while any step runs and is dismissed on failure. freePlan is refreshed from the
 * DefaultSettingTable so that new registrations carry the current free storage size.
 */
package com.example.backupapp.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.DefaultSettingTable
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.architecture.resource.Status
import com.example.backupapp.architecture.sociallogin.GoogleHelper
import com.example.backupapp.architecture.sociallogin.GoogleListener
import com.example.backupapp.databinding.ActivitySelectLoginBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.DateHelper
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.myApp.InAppPurchases
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.FreePlanModel
import com.example.backupapp.ui.viewmodel.LoginViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider

import es.dmoral.toasty.Toasty

import java.util.Locale

import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Implements GoogleListener so that GoogleHelper reports its sign-in results back through
 * onGoogleAuthSignIn and onGoogleAuthSignInFailed.
 */
class SelectLoginActivity : BaseActivity(), GoogleListener {

    private lateinit var binding : ActivitySelectLoginBinding
    /**
     * onActivityResult sends results with this request code to mGoogleHelper and sends every other
     * code to the Facebook callback manager.
     */
    private val RC_SIGN_IN = 100
    lateinit var dialog: Dialog
    /**
     * Is set only by the freePlanRequest observer; the registration calls pass freePlan instead.
     */
    private lateinit var freePackagePlan : String
    lateinit var personName : String
    /**
     * Kept as a field so that the Facebook path can pass the picture URL from GraphLoginRequest on
     * to fetchUserList after the later asynchronous steps.
     */
    private var personPhoto : String = ""
    private lateinit var userToken : String
    lateinit var personId : String
    private lateinit var guestScnerio : String
    private lateinit var fromDashboard : String
    lateinit var personEmail: String
    private lateinit var prefHelper : PrefHelper
    lateinit var firebaseUser : FirebaseUser
    private var mGoogleHelper: GoogleHelper? = null
    private val loginViewModel: LoginViewModel by viewModel()
    lateinit var mAuth: FirebaseAuth
    /**
     * Sent as the storage allowance when a new user is registered, and replaced by getPlanDetail
     * once the FREEPACKAGE setting loads.
     */
    var freePlan : String = "102400" //free plan
    private val freePlanModel = FreePlanModel()
    var isGuestUser = false
    private var googleRequestCode = 10
    /**
     * Is created afresh on each Facebook button tap, and onActivityResult forwards non-Google
     * results to whichever manager was created last.
     */
    private var callbackManager: CallbackManager? = null
    private var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null){
            // getStringExtra returns null when the extra is missing, and toString() on a null
            // String? gives the text "null". Both fields therefore always hold a string, and any
            // comparison with "1" is simply false.
            guestScnerio = (intent.getStringExtra("guestscnerio") as String?).toString()
            fromDashboard = (intent.getStringExtra("fromDashboard") as String?).toString()
        }
        // The guest check needs guestScnerio from above, and initProgress must come before
        // initView because the click handlers and callbacks use dialog.
        checkGuestScenerio()
        initProgress()
        initView()
        initObserver()
        fetchUserSession()
        getPlanDetail()
    }

    private fun checkGuestScenerio() {
        // A value of "1" hides the guest button, so a caller passing it offers only the social
        // sign-ins.
        if (guestScnerio == "1"){
            binding.btnguest.visibility = View.GONE
        }
    }

    private fun initProgress() {
        dialog = Utils.progressDialog(this)
    }

    /**
     * Failure callbacks from Firebase, Facebook and AWS can arrive off the main thread, so the
     * dismiss and the toast are posted to the UI thread.
     */
    private fun showLoginFailed() {
        runOnUiThread {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            Toasty.info(this, "Authentication failed.", Toast.LENGTH_SHORT, true).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches set isGuest to "0" before the sign-in has actually completed, so the flag
        // marks a social attempt rather than a confirmed login.
        if (requestCode == RC_SIGN_IN) {
            mGoogleHelper!!.onActivityResult(requestCode, resultCode, data)
            Extentions.setPreference(this,"isGuest","0")
        } else {
            if (callbackManager != null) {
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
                Extentions.setPreference(this,"isGuest","0")
            }else{
                callbackManager = CallbackManager.Factory.create()
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Expects the results in write-then-read order; if either one is denied, a toast asks for
        // storage permission.
        if (requestCode == 5) {
            if (grantResults.isNotEmpty()) {
                val writePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val readPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (!writePermission || !readPermission) {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /* ---------------- Initialize Views  ------------------*/
    private fun initView() {
        mAuth = FirebaseAuth.getInstance()
        prefHelper = PrefHelper(this)
        // The null third argument is passed as given; this helper's performSignIn and
        // onActivityResult drive the Google flow.
        mGoogleHelper = GoogleHelper(this, this, null)

        // A stored userKey means an earlier login finished. If the application flag says the user
        // came from the dashboard, this screen is skipped and InAppPurchases opens at once.
        if (!prefHelper.read("userKey","").equals("", true)){
            if (ApplicationClass.getInstance()!!.isfromDashboard){
                var i = Intent(this, InAppPurchases::class.java)
                i.putExtra("loginsuccess", "stat1")
                startActivity(i)
                finish()
            }
        }

        binding.btnguest.setOnClickListener {
            continueGuestDialog()

        }

        binding.btnGoogleSignIn.setOnClickListener {
            mGoogleHelper!!.performSignIn(this)
        }
        // getUserCountry may return null, and String?.equals then gives false, so any device not
        // reported as "us" gets the fbnew button and no phone sign-in.
        if (getUserCountry(this).equals("us", true)){
            binding.btnPhoneSignIn.visibility = View.VISIBLE
            binding.fbnew.visibility = View.GONE
            binding.loginfb.visibility = View.VISIBLE
        }else{
            binding.btnPhoneSignIn.visibility = View.GONE
            binding.fbnew.visibility = View.VISIBLE
            binding.loginfb.visibility = View.GONE
        }

        binding.btnPhoneSignIn.setOnClickListener {
            val i = Intent(this, PhoneLoginActivity::class.java)
            startActivity(i)
        }

        binding.imgBack.setOnClickListener {
            // Back navigation returns to the dashboard only when the extra was exactly "1"; a
            // missing extra, read as "null", leads to GetStartedActivity.
            if (fromDashboard == "1"){
                startActivity(Intent(this,
                    HomeDrawerActivity::class.java))
                finish()
            }else{
                startActivity(Intent(this,
                    GetStartedActivity::class.java))
                finish()
            }

        }

        // This default id stays in place until getPlanDetail overwrites it with the id of the
        // loaded record.
        freePlanModel.planId = "FREEPACKAGE"
        binding.loginfb.setOnClickListener {
            if (!dialog.isShowing) {
                dialog.show()
            }
            // The result arrives later through onActivityResult. Registering the callback just
            // after this call still works because the manager exists before that result is
            // forwarded.
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))

            callbackManager = CallbackManager.Factory.create()

            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val accessToken = result.accessToken
                        GraphLoginRequest(accessToken)


                    }

                    override fun onCancel() {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }

                    override fun onError(error: FacebookException) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                })

        }

        // Does the same thing as the loginfb handler; the country check above decides which of the
        // two buttons is visible.
        binding.fbnew.setOnClickListener {
            if (!dialog.isShowing) {
                dialog.show()
            }
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))

            callbackManager = CallbackManager.Factory.create()

            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val accessToken = result.accessToken
                        GraphLoginRequest(accessToken)


                    }

                    override fun onCancel() {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }

                    override fun onError(error: FacebookException) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                })

        }

    }

    /**
     * Requests the Facebook profile for the given token, copies email, name and picture into
     * preferences and fields, and then continues to Firebase sign-in. A null profile ends in
     * showLoginFailed, and a JSON error only dismisses the dialog.
     */
    fun GraphLoginRequest(accessToken: AccessToken?) {

        val request = GraphRequest.newMeRequest(accessToken) { `object`, response ->
            try {
                if (!dialog.isShowing) {
                    dialog.show()
                }
                if (`object` == null) {
                    showLoginFailed()
                    return@newMeRequest
                }
                if (`object`!!.has("email")) {
                    personEmail = `object`.getString("email")
                    Extentions.setPreference(this, "userEmail", personEmail)

                }
                if (`object`!!.has("name")) {
                    personName = `object`.getString("name")
                    Extentions.setPreference(this, "User_Name", personName)

                }
                // The picture URL sits at picture.data.url in the Graph response. The fields
                // parameter below asks for a 1080 by 1080 size.
                if (`object`!!.has("picture")) {
                    personPhoto =
                        `object`.getJSONObject("picture").getJSONObject("data").getString("url")

                    Extentions.setPreference(this, "User_image", personPhoto)
                }
                prefHelper.write("isAgree",true)

                // Only a non-null token continues to Firebase. With a null token the dialog stays
                // open, because nothing else dismisses it on this path.
                if (accessToken != null) {
                    handleFacebookAccessToken(accessToken)


                }

            } catch (e: JSONException) {
                e.printStackTrace()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        val parameters = Bundle()
        parameters.putString("fields", "id,email,gender,name,picture.width(1080).height(1080)")
        request.setParameters(parameters)
        request.executeAsync()
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        if (!dialog.isShowing){
            dialog.show()
        }
        // Converts the Facebook token into a Firebase credential. On success setToken carries the
        // chain on to AWS, and on failure the shared failure handler runs.
        val credential = FacebookAuthProvider.getCredential(token.token)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, fetch the signed-in user's token
                    val user = mAuth.currentUser
                    if (user != null) {
                        setToken(user,"Facebook")
                    }

                } else {
                    // If sign in fails, display a message to the user.
                    showLoginFailed()
                }
            }
    }

    /**
     * Reads the Firebase ID token without forcing a refresh, so a cached token may be used. It
     * then starts the Cognito federation with it, and any failure ends in showLoginFailed.
     */
    private fun setToken(user: FirebaseUser, initiator: String) {
        user.getIdToken(false).addOnSuccessListener ( OnSuccessListener<GetTokenResult> { result ->
             userToken = result.token.toString()
            AwsCognitoRequest(user, userToken, initiator)
            Timber.d("initiator_token", initiator)
        }).addOnFailureListener { showLoginFailed() }

    }


    /**
     * Federates the Firebase ID token into Cognito under the given provider key and, once that
     * succeeds, looks up the Firebase user in UserTable. If the plugin's escape hatch is not an
     * AWSMobileClient, the call does nothing and the dialog stays open.
     */
    fun AwsCognitoRequest(user: FirebaseUser, userToken: String, initiator: String) {
        val awsCognitoAuthPlugin =
            Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
        // The escape hatch exposes the underlying AWSMobileClient. The safe-cast type means a
        // missing client arrives as null instead of throwing.
        val awsCognitoInstance = awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?
        val providerKey = "securetoken.google.com/your-firebase-project-id"
        if (awsCognitoInstance != null) {
            val token = userToken
            awsCognitoInstance.federatedSignIn(providerKey, token,
                object : Callback<UserStateDetails> {

                    override fun onResult(result: UserStateDetails) {
                        println("SelectLoginActivity.onResult$result")
                         firebaseUser = mAuth.currentUser!!
                         personId = firebaseUser.uid
                        // The lookup key passed first is the email, not the uid, so the UserTable
                        // lookup depends on how records are keyed. An account without an email is
                        // keyed by its Firebase uid, as a guest is.
                        if (!::personEmail.isInitialized) personEmail = ""
                        fetchUserList(personEmail.ifEmpty { personId },personName,personPhoto,personId, personEmail)

                    }

                    override fun onError(e: Exception) {
                        Timber.d("mmm", "sign-in error", e)
                        showLoginFailed()
                    }
                })
        }

    }

    /*Observe Live Data Response*/
    private fun initObserver() {

        // Receives the outcome of loginViewModel.userLogin, which fetchUserList calls for new
        // users and guestUserLogin calls for guests. Success is handled the same way as the
        // existing-user branch of fetchUserList.
        loginViewModel.userLoginRequest().observe(this) { response ->
            println("observerLogin")
            when (response.status) {
                Status.SUCCESS -> {

                    // These preference keys match the ones fetchUserList writes, so later screens
                    // see the same values whether the user was found or newly created.
                    prefHelper.write("userKey",response.data?.id)
                    prefHelper.write("user_email",response.data?.userEmailAddress)
                    prefHelper.write("userPhoto",response.data?.profilePicture)
                    prefHelper.write("user_name",response.data?.userName)
                    prefHelper.write("isAgree",true)

                    // This branch does not call finish(), so the login screen stays on the back
                    // stack, unlike the existing-user branch in fetchUserList.
                    val i = Intent(this, InAppPurchases::class.java)
                    i.putExtra("loginsuccess", "stat1")
                    startActivity(i)
                    dialog.dismiss()


                }
                Status.ERROR -> {
                    Timber.d("googleSuccess", "initObserver: ${response.message}")
                    dialog.dismiss()
                }
                // Loading shows the progress dialog, and the later SUCCESS or ERROR branch
                // dismisses it.
                Status.LOADING -> {
                    dialog.show()
                    println("progress")
                    RequestHelper.showMessage(this, "progress")
                }

            }
        }

        // Stores the plan size as text; a null data value becomes the text "null".
        loginViewModel.freePlanRequest.observe(this) { response ->
            println("observer")
            when (response.status) {
                Status.SUCCESS -> {
                     freePackagePlan = response.data?.planSize.toString()
                    Timber.d("freePlanSize", "initObserver: $freePackagePlan")

                }
                Status.ERROR -> {
                    println("error")
                    RequestHelper.showMessage(this, response.message.toString())
                }
                Status.LOADING -> {
                    println("progress")
                    RequestHelper.showMessage(this, "progress")
                }

            }
        }


    }

    /**
     * GoogleHelper calls this after a successful Google sign-in. Only the account is used, and the
     * auth token argument is ignored.
     */
    override fun onGoogleAuthSignIn(authToken: String?, acct: GoogleSignInAccount?) {
        getUserProfileGoogle(acct)
    }

    override fun onGoogleAuthSignInFailed(errorMessage: String?) {
        println("errorMessage::>>Sign In Cancelled.$errorMessage")
    }

    override fun onGoogleAuthSignOut() {
        disconnectFromGoogle()
    }

    /**
     * Signs out through a client built with default options. This only clears the Google session
     * on the device and leaves the Firebase and Cognito sessions alone.
     */
    fun disconnectFromGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .build()
        val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient.signOut()
    }


    /**
     * Runs the Google path: Google account, Firebase credential, forced token refresh, Cognito
     * federation, then fetchUserList. A null account does nothing beyond showing the dialog.
     */
    private fun getUserProfileGoogle(
        acct: GoogleSignInAccount?
    ) {
        if (!dialog.isShowing) {
            dialog.show()
        }
        if (acct != null) {
            personName = acct.displayName!!
            val personGivenName = acct.givenName
            val personFamilyName = acct.familyName
             personEmail = acct.email!!
            // This local shadows the field of the same name, so the Google photo URL goes to
            // fetchUserList without touching the field set by the Facebook path.
            var personPhoto: String = ""
            if (acct!!.photoUrl != null) {
                personPhoto = acct!!.photoUrl.toString()
            }
            Extentions.setPreference(this, "userEmail", personEmail)
            val idToken = acct.idToken!!
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            mAuth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = mAuth.currentUser!!

                    // Passing true forces a fresh ID token so that Cognito receives one that has
                    // not expired.
                    user.getIdToken(true)
                        .addOnCompleteListener(OnCompleteListener<GetTokenResult?> { task ->
                            if (!task.isSuccessful) {
                                showLoginFailed()
                                return@OnCompleteListener
                            }
                            try {
                                val mToken = task.result!!.token.toString()
                                if (mToken != null) {

                                    val awsCognitoAuthPlugin =
                                        Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
                                    val awsCognitoInstance =
                                        awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?
                                    val providerKey = "securetoken.google.com/your-firebase-project-id"
                                    if (awsCognitoInstance != null) {
                                        awsCognitoInstance.federatedSignIn(
                                            providerKey, task.result!!.token.toString(),
                                            object : Callback<UserStateDetails> {

                                                override fun onResult(result: UserStateDetails) {
                                                    firebaseUser = mAuth.currentUser!!
                                                    personId = firebaseUser.uid

                                                    // The email serves as the UserTable lookup key and
                                                    // as the first registration argument, and the
                                                    // Firebase uid is passed in the userToken slot. A
                                                    // Google user is therefore keyed by email.
                                                    fetchUserList(personEmail,personName,personPhoto,personId, personEmail)

                                                }

                                                override fun onError(e: Exception) {
                                                    Timber.d("mmm", "sign-in error", e)
                                                    showLoginFailed()

                                                }
                                            })
                                    }
                                }
                            } catch (e: NullPointerException) {

                            }
                        })
                } else {
                    Timber.d("signInWithCredential==>", "" + task.exception)
                    showLoginFailed()

                }
            }

        }
    }


    /**
     * Restores the AWS session for a Firebase user who is already signed in, then reloads the plan
     * details. Nothing happens without a current user, and federation errors are ignored.
     */
    fun userLogin() {
        val user = FirebaseAuth.getInstance().currentUser

        if (user != null) {
            user.getIdToken(true)
                .addOnCompleteListener(OnCompleteListener<GetTokenResult?> { task ->


                    if (task.isSuccessful()) {
                        val idToken = task.result?.token
                        val awsCognitoAuthPlugin =
                            Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
                        val awsCognitoInstance =
                            awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?
                        val providerKey = "securetoken.google.com/your-firebase-project-id"
                        if (awsCognitoInstance != null) {
                            awsCognitoInstance.federatedSignIn(providerKey, idToken,
                                object : Callback<UserStateDetails> {
                                    override fun onResult(result: UserStateDetails) {
                                        // Because onCreate also calls getPlanDetail, a signed-in
                                        // user may see the plan query run twice. The second result
                                        // overwrites the first.
                                        getPlanDetail()
                                    }

                                    override fun onError(e: Exception) {
                                    }
                                })
                        }
                    }
                })
        }

    }

    private fun fetchUserSession() {
        try {
            userLogin()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Signs in anonymously with Firebase, federates the new token into Cognito and registers the
     * anonymous uid as a guest user with empty profile fields. Failures before federation go to
     * showLoginFailed.
     */
    private fun guestUserLogin() {
        dialog.show()

        mAuth.signInAnonymously().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val user = mAuth.currentUser!!

                 // A forced refresh gives Cognito a newly issued token for the anonymous account.
                 user!!.getIdToken(true)
                    .addOnCompleteListener(OnCompleteListener<GetTokenResult?> { task ->
                        Timber.d("TAGToken", "token received")
                        if (!task.isSuccessful) {
                            showLoginFailed()
                            return@OnCompleteListener
                        }
                        val mToken = task.result!!.token!!
                        Log.d("token", "token length: ${mToken.length}")
                        try {
                            if (task.result!!.token.toString() != null) {
                                println("tokenValue received")
                                val awsCognitoAuthPlugin =
                                    Amplify.Auth.getPlugin("awsCognitoAuthPlugin")
                                val awsCognitoInstance =
                                    awsCognitoAuthPlugin.escapeHatch as AWSMobileClient?
                                val providerKey = "securetoken.google.com/your-firebase-project-id"
                                if (awsCognitoInstance != null) {
                                    awsCognitoInstance.federatedSignIn(
                                        providerKey, task.result!!.token.toString(),
                                        object : Callback<UserStateDetails> {

                                            override fun onResult(result: UserStateDetails) {
                                                // Registration is sent only when a network
                                                // connection exists. Without one the dialog shown at
                                                // the start is not dismissed here, yet isGuest is
                                                // still set to "1" below.
                                                if (RequestHelper.isNetworkConnected(this@SelectLoginActivity)){
                                                            isGuestUser = true
                                                            // Passes the anonymous uid both as the key and as
                                                            // the first field, with an empty name and the
                                                            // current freePlan allowance. The observer then
                                                            // completes the login.
                                                            loginViewModel.userLogin(
                                                                true,
                                                                mAuth.currentUser!!.uid, "",DateHelper.CurrentDate(),freePlan,"" ,"","",""
                                                            )
                                                        }
                                                Extentions.setPreference(this@SelectLoginActivity,"isGuest","1")





                                            }

                                            override fun onError(e: Exception) {
                                                Timber.d("mmm", "sign-in error", e)
                                                showLoginFailed()
                                            }
                                        })
                                }
                            }
                        } catch (e: NullPointerException) {

                        }
                    })
            } else {
                Timber.d(
                    "signInWithCredential==>", "" + task.exception
                )
                showLoginFailed()

            }


        }

    }


    /**
     * Looks up a UserTable record by its first argument, which is an email or a Firebase uid
     * depending on the caller. A found record is copied into preferences and leads on to
     * InAppPurchases. A missing record leads to registration through loginViewModel.
     */
    fun fetchUserList(personId : String,personName : String,personPhoto : String,userToken : String,personEmailAddress : String) {
        try {
            Amplify.API.query(
                ModelQuery.get(UserTable::class.java, personId),
                { response ->
                    if (response.hasData()) {
                        println("elseCheck-->UserAlreadyExist")
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }

                        prefHelper.write("userKey",response.data?.id)
                        prefHelper.write("user_email",response.data?.userEmailAddress)
                        prefHelper.write("userPhoto",response.data?.profilePicture)
                        prefHelper.write("user_name",response.data?.userName)
                        prefHelper.write("isAgree",true)

                        // The "loginsuccess" extra with the value "stat1" is the same one sent by
                        // initView and the login observer.
                        val i = Intent(this, InAppPurchases::class.java)
                        i.putExtra("loginsuccess", "stat1")
                        startActivity(i)
                        finish()
                        dialog.dismiss()
                    } else {

                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }

                        println("RegisterUser-->Register")
                        // The dialog was dismissed just above, and the LOADING state from the view
                        // model shows it again while registration runs.
                        loginViewModel.userLogin(true,personId , personName,DateHelper.CurrentDate(),freePlan ,personPhoto ,personEmailAddress,"",userToken
                        )

                    }
                },
                {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }

                }
            )
        } catch (E: Exception) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }

        }

    }

    /**
     * Loads the FREEPACKAGE default setting and updates freePlanModel and freePlan. For example, a
     * stored value of 5 makes freePlan "5120". A missing record or a failed query leaves the
     * previous freePlan in place.
     */
    fun getPlanDetail() {
        Amplify.API.query(
            ModelQuery.get(DefaultSettingTable::class.java, "FREEPACKAGE"),
            { response ->
                if (response.hasData()) {
                    freePlanModel.planId = response.data.id
                    freePlanModel.planSize = response.data.value
                    // The setting is in GB (as InAppPurchases shows it); the user record keeps MB.
                    freePlan = (freePlanModel.planSize.toLong() * 1024).toString()
                    println("SelectLoginActivity.getPlanDetail"+freePlan)

                } else {
                    Timber.d("planError", "getPlanDetails: ${response.errors}")
                }



            },
            {
                Timber.d("MyAmplifyApp", "Query failure", it)
            }
        )
    }

    override fun onBackPressed() {
        // super.onBackPressed already finishes this activity, and the explicit navigation below
        // then starts the chosen screen.
        super.onBackPressed()
        if (fromDashboard == "1"){
            startActivity(Intent(this,
                HomeDrawerActivity::class.java))
            finish()
        }else{
            startActivity(Intent(this,
                GetStartedActivity::class.java))
            finish()
        }
    }

    /**
     * Shows a warning dialog that cannot be cancelled, with a transparent background and full
     * width. Confirming closes it and starts the anonymous guest login, and cancelling just closes
     * it.
     */
    fun continueGuestDialog() {

        val dialogView = LayoutInflater.from(this).inflate(R.layout.guest_warning_dialog, null)
        val mBuilder = AlertDialog.Builder(this,R.style.CustomAlertDialog)

        mBuilder.setView(dialogView)

        val btnguest = dialogView.findViewById<LinearLayout>(R.id.btn_guest)
        val btncancel = dialogView.findViewById<Button>(R.id.cancel_btn)
        mBuilder.setCancelable(false)

        val mAlertDialog = mBuilder.create()
        mAlertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        mAlertDialog.window!!.attributes.width = (LinearLayout.LayoutParams.MATCH_PARENT)
        mAlertDialog.show()

        btnguest.setOnClickListener{
            mAlertDialog.dismiss()
            guestUserLogin()
        }

        btncancel.setOnClickListener {
            mAlertDialog.dismiss()
        }
    }


    /**
     * Returns a lowercase two-letter country code, taken from the SIM first and then from the
     * network on phones that are not CDMA. For example, a SIM ISO of "US" returns "us".
     */
    fun getUserCountry(context: Context): String? {
        var simCountry: String? = null
        try {
            val tm = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            simCountry = tm.simCountryIso
            // The Toast built here is never shown, so it has no visible effect.
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                Toast.makeText(this, simCountry.toString(), Toast.LENGTH_SHORT)
                return simCountry.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    Toast.makeText(this, simCountry.toString(), Toast.LENGTH_SHORT)
                    return networkCountry.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
            Timber.d("message", e.message.toString())
        }
        // This is reached when neither source gave a two-letter code. It returns the raw SIM
        // value, which may be null, empty or of another length, and callers then treat the device
        // as not US.
        return simCountry
    }

}
