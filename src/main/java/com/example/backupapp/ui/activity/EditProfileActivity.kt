/*
 * Lets the signed-in user edit the name, email, phone and profile picture of their UserTable
 * record through Amplify's GraphQL API. At startup it reads the user key from PrefHelper and
 * subscribes to connectivity changes. Each connected signal triggers a fetch that fills the form
 * and caches the record's other fields in properties, while a disconnected signal shows a blocking
 * no-network dialog. A picked image is base64-encoded from its content Uri, and the update button
 * validates the email and rebuilds the full record from the cached fields plus the form. On
 * success it stores the new values in preferences and returns to ProfileActivity, and the progress
 * dialog is shown and dismissed around each request.
 */
package com.example.backupapp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.UserTable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityEditProfileBinding
import com.example.backupapp.helper.ConnectivityStatus
import com.example.backupapp.helper.DateHelper
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.ui.baseclass.BaseActivity
import com.github.dhaval2404.imagepicker.ImagePicker

import es.dmoral.toasty.Toasty

import java.io.ByteArrayOutputStream

import timber.log.Timber

class EditProfileActivity : BaseActivity() {
    lateinit var binding: ActivityEditProfileBinding
    /**
     * Holds the last successful base64 encoding and is written only by encode.
     */
    private lateinit var imageString: String
    private lateinit var createDate: String
    private var userId: String? = null
    private var userName: String? = null
    private var userEmail: String? = null
    private var userPhoneNo: String? = null
    private var profilePic: String? = null
    private var imageUri: Uri? = null
    private lateinit var planInMb: String
    private var appPurchaseDate: String? = null
    private var appPurchaseExpireDate: String? = null
    private var isInAppPurchased: String? = null
    /**
     * Becomes true once a picked image has been displayed. After that, fetches leave both the text
     * fields and the shown picture as they are.
     */
    private  var isfromupload: Boolean=false
    private var isPhotoUrl: Boolean = false
    private lateinit var token: String
    private  val pickImage=100
    private lateinit var prefHelper: PrefHelper
    private lateinit var noInternetDialog: AlertDialog
    private var connectivity: ConnectivityStatus? = null
    lateinit var noInternetDialogBuilder: AlertDialog.Builder
    private var dialog: Dialog? = null
    private var emailPattern  = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.editprofileToolbar)
        // initView runs before the progress dialog below exists, and fetchUserFromQuery
        // dereferences dialog with !!. A fetch must therefore only be triggered by a connectivity
        // callback delivered after onCreate returns.
        initView()
        dialog = com.example.backupapp.extentions.Utils.progressDialog(this)
    }
    private fun initView() {
        prefHelper = PrefHelper(this)
        internetDialog()
        // An empty string is the fallback when no user key is stored. The same value is later used
        // as the record id for both the query and the update.
        userId = prefHelper.read("userKey", "")
        try {
            // Registers the connectivity observer that drives the first fetch; no fetch is started
            // directly from here.
            checkInternetConnectivity()
        } catch (e: Exception) {
            e.message
        }
        val userId = userId
         println("EditProfileActivity.initView$userId")
        binding.captureImgIcon.setOnClickListener {
            try {
                // The picker returns its result through onActivityResult.
                ImagePicker.with(this@EditProfileActivity)
                    .crop()          //Crop image(Optional), Check Customization for more option
                    .compress(1024)        //Final image size will be less than 1 MB(Optional)
                    .maxResultSize(
                        1080,
                        1080
                    )   //Final image resolution will be less than 1080 x 1080(Optional)
                    .start()
            } catch (e: Exception) {
                e.message
            }
        }
        binding.btnUpdate.setOnClickListener {
            updateUser()
        }
    }


    /*This method is to perform query operation with specific id for UserTable in amplify.  */
    private fun fetchUserFromQuery(userId: String?) {
        // Shows the progress dialog for the length of the request; either callback dismisses it
        // first.
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
        try {
            // The callbacks may run off the main thread, so the success path posts all view work
            // with runOnUiThread.
            Amplify.API.query(
                ModelQuery.get(
                    UserTable::class.java, userId!!,
                ),
                 {
                     try {
                         runOnUiThread {
                             if (dialog!!.isShowing) {
                                 dialog!!.dismiss()
                             }
                             if (it.hasData()) {
                                   // Every fetched field is cached so amplifyUserUpdate can write
                                   // the complete record back. The non-null assertions on the four
                                   // profile fields make a record with any of them null throw
                                   // inside this UI-thread block.
                                   createDate = it.data!!.userCreatedDate
                                   planInMb = it.data!!.planInMb
                                   appPurchaseDate = it.data!!.appPurchaseDate
                                   appPurchaseExpireDate = it.data!!.appPurchaseExpireDate
                                   isInAppPurchased = it.data!!.isInAppPurchased
                                   token = it.data!!.token
                                   userName = it.data!!.userName!!
                                   profilePic = it.data!!.profilePicture!!
                                   userEmail = it.data!!.userEmailAddress!!
                                   userPhoneNo = it.data!!.userPhoneNo!!
                              }
                             // Once a picture has been picked, refreshed server values no longer
                             // replace what the form shows.
                             if(!isfromupload) {
                                 binding.etUserName.setText(userName)
                                 binding.etEmailAddress.setText(userEmail)
                                 binding.etPhoneNumber.setText(userPhoneNo)
                             }
                             // A local snapshot lets the null assertion on the next line
                             // smart-cast it for the later branches.
                             val profilePic = profilePic
                             // A value starting with "http" is loaded as a remote image after
                             // "s96-c" in it is replaced by "s400-c", and an empty value shows the
                             // placeholder. Anything else is decoded as base64 image data, unless
                             // a newly picked image is already shown.
                             if (profilePic!!.startsWith("http")) {
                                 Glide.with(this@EditProfileActivity)
                                     .load(profilePic.replace("s96-c", "s400-c"))
                                     .placeholder(R.drawable.ic_placeholder_new).into(binding.profileImg)
                             }
                             else if (profilePic.equals("", ignoreCase = true)) {
                                 binding.profileImg.setImageResource(R.drawable.ic_placeholder_new)
                             }
                             else if(!isfromupload) {
                                 val imageBytes = Base64.decode(profilePic, Base64.DEFAULT)
                                 val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                                 binding.profileImg.setImageBitmap(decodedImage)
                             }

                             // When the stored user key equals the email, the email field is made
                             // read-only; the two other branches both leave it editable.
                             if (userId == userEmail) {
                                 binding.etEmailAddress.isFocusable = false
                                 binding.etEmailAddress.isFocusableInTouchMode = false
                             } else if (userEmail != null && userEmail!!.isEmpty()) {
                                 binding.etEmailAddress.isFocusable = true
                                 binding.etEmailAddress.isFocusableInTouchMode = true
                             } else {
                                 binding.etEmailAddress.isFocusable = true
                                 binding.etEmailAddress.isFocusableInTouchMode = true

                             }

                             // The phone field follows the same rule and is read-only only when it
                             // equals the user key.
                             if (userId == userPhoneNo) {
                                 binding.etPhoneNumber.isFocusable = false
                                 binding.etPhoneNumber.isFocusableInTouchMode = false
                             } else if (userPhoneNo == null || userPhoneNo!!.isBlank()) {
                                 binding.etPhoneNumber.isFocusable = true
                                 binding.etPhoneNumber.isFocusableInTouchMode = true
                             } else {
                                 binding.etPhoneNumber.isFocusable = true
                                 binding.etPhoneNumber.isFocusableInTouchMode = true
                             }
                         }
                     } catch (e: Exception) {
                         e.message
                     }
                }, {
                    // The error path only dismisses the dialog and logs, so the form stays as it
                    // was.
                    if (dialog != null)
                        dialog!!.dismiss()
                     println("EditProfileActivity.fetchUserFromQuery$it")
                }
            )
        } catch (e: Exception) {
            println("EditProfileActivity.fetchUserFromQuery$e")
        }
        // Runs right after the request is dispatched, before either callback, so it logs the value
        // from before this fetch.
        println("EditProfileActivity.fetchUserFromQuery::$profilePic")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any successful result carrying a data Uri is treated as
        // the picked image.
        if (resultCode == RESULT_OK) {
            try {
                imageUri = data?.data
                if (imageUri != null) {
                    // This encoding is replaced by the bitmap's string form once Glide delivers.
                    // updateUser re-encodes from imageUri before saving, so what is saved is a
                    // fresh encoding of the picked Uri.
                    profilePic = encode(imageUri!!)
                    Glide.with(this)
                        .asBitmap()
                        .load(imageUri)
                        .apply(RequestOptions().override(300, 300))
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {

                                binding.profileImg.setImageBitmap(resource)
                               // Setting isfromupload here stops later fetches from redrawing the
                               // picture or resetting the text fields.
                               profilePic = resource.toString()
                                isfromupload = true
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    Timber.d("base64String", "updateUser: $profilePic")
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /*This method is to perform update operation with specific id for UserTable in amplify.  */
    private fun updateUser() {
        // Fields are trimmed before validation and saving. An empty email skips the pattern check
        // and is saved as empty.
        val userName: String = binding.etUserName.text.toString().trim()
        val emailAddress: String = binding.etEmailAddress.text.toString().trim()
        val phoneNumber: String = binding.etPhoneNumber.text.toString().trim()
        if (imageUri != null) {
            // Without a pick, the fetched profilePic value is written back unchanged.
            profilePic = encode(imageUri!!)
        }
        if (emailAddress.isNotEmpty()) {
            // On a mismatch the error is shown on the field and nothing is sent.
            if (!Regex(emailPattern).matches(emailAddress)){
                binding.etEmailAddress.error=getString(R.string.email_validate)
                binding.etEmailAddress.requestFocus()
                return
            }
        }

        amplifyUserUpdate(userName, emailAddress, phoneNumber, profilePic)
    }


    //No Internet Dialog.
    private fun internetDialog() {
        //Dialog Builder
        noInternetDialogBuilder = AlertDialog.Builder(this)
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.no_network_dialog, null, false)

        noInternetDialogBuilder.setView(dialogView)
        noInternetDialog = noInternetDialogBuilder.create()
        // The dialog is not cancelable, so the only ways out are the retry button or a connected
        // signal in checkInternetConnectivity.
        noInternetDialog.setCancelable(false)
        noInternetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val gifImageView = dialogView.findViewById<ImageView>(R.id.ic_alert_triangle)
        Glide.with(this)
            .asGif()
            .load(R.raw.no_internet_)
            .into(gifImageView)

        //Button.
        val btnRetry = dialogView.findViewById<LinearLayout>(R.id.btn_package)


        btnRetry.setOnClickListener {
            //Check Internet Connectivity.
            val isNetworkConnected = RequestHelper.isNetworkConnected(this)
            if (isNetworkConnected) {
                noInternetDialog.dismiss()
            } else {
                // While still offline the dialog is dismissed and at once shown again, so it stays
                // on screen.
                noInternetDialog.dismiss()
                if (!noInternetDialog.isShowing) {
                    noInternetDialog.show()
                }
            }
        }
    }


    /**This method used for checking internet connectivity***/
    private fun checkInternetConnectivity() {
        // Each call creates a new ConnectivityStatus and observer. amplifyUserUpdate calls this
        // again when offline, so several observers can be active, each starting its own fetch on a
        // connected signal.
        val status = ConnectivityStatus(this)
        connectivity = status
        try {
            connectivity!!.observe(this) { isConnected ->
                if (isConnected) {
                    // The signal is double-checked with RequestHelper before fetching, and the
                    // no-network dialog is dismissed either way.
                    if (RequestHelper.isNetworkConnected(this)) {
                        fetchUserFromQuery(userId)
                    }

                    runOnUiThread(

                    ) {
                        if (noInternetDialog.isShowing) {
                            noInternetDialog.dismiss()
                        }
                    }
                }

                //handle no Internet Case
                if (!isConnected) {
                    runOnUiThread {
                        if (!noInternetDialog.isShowing) {
                            noInternetDialog.show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
            if (noInternetDialog.isShowing)
                noInternetDialog.dismiss()
            println(
                "UploadConfirmationActivity.checkInternetConnectivity"
                        + e.message
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem):Boolean {
        if (item.itemId ==android.R.id.home) {
            // The toolbar's up button goes through onBackPressed, which also opens
            // ProfileActivity.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    /*This method is to perform update mutation for UserTable in amplify.  */
    private fun amplifyUserUpdate(
        userName: String,
        email: String,
        phoneNo: String,
        document: String?,
    ) {
        try {
            // When offline nothing is sent. Re-registering the connectivity observer brings up the
            // no-network dialog once a disconnected signal arrives.
            if (RequestHelper.isNetworkConnected(this)) {
                dialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                }
                // The builder writes the whole record, not a patch, so the purchase fields are
                // written back as fetched. createDate, token and planInMb are lateinit and set
                // only by a successful fetch, so saving before that throws, and the outer catch
                // shows the message as a toast.
                val table = UserTable.builder()
                    .userCreatedDate(createDate)
                    .userModifyDate(DateHelper.CurrentDate())
                    .userName(userName)
                    .userEmailAddress(email)
                    .userPhoneNo(phoneNo)
                    .profilePicture(document)
                    .token(token)
                    .appPurchaseDate(appPurchaseDate)
                    .appPurchaseExpireDate(appPurchaseExpireDate)
                    .planInMb(planInMb).isInAppPurchased(isInAppPurchased)
                    .id(userId)
                    .build()
                println("EditProfileActivity.amplifyUserUpdate$document")
                Amplify.API.query(
                    ModelMutation.update(table),
                     {
                         // New values go into preferences only when data is present, but the
                         // callback navigates to ProfileActivity and finishes in both cases, then
                         // logs any errors.
                         if (it.hasData()) {
                             prefHelper.write("user_name", it.data.userName)
                             prefHelper.write("user_email", it.data.userEmailAddress)
                             prefHelper.write("phoneNo", it.data.userPhoneNo)
                             prefHelper.write("userPhoto",it.data.profilePicture)
                         }
                         dialog?.let {
                             if (it.isShowing) {
                                 dialog?.dismiss()
                             }
                         }
                         startActivity(Intent(this, ProfileActivity::class.java))
                         finish()
                         println("EditProfileActivity.amplifyUserUpdate::" + it.errors)

                     },
                     {
                      println("EditProfileActivity.amplifyUserUpdate:error$it")
                      runOnUiThread {
                          dialog?.let {
                              if (it.isShowing) {
                                  dialog?.dismiss()
                              }
                          }
                          // Inside the let block "it" is the dialog; here it is the API exception
                          // again, whose message is shown as an error toast.
                          if (it.message != null) {
                              Toasty.error(this, it.message.toString()).show()
                          }
                      }
                  }
                )
            } else {
                try {
                    checkInternetConnectivity()
                } catch (e: Exception) {
                    e.message
                }
            }
        } catch (e: Exception) {
            println("EditProfileActivity.amplifyUserUpdate$e")
            runOnUiThread {
                dialog?.let {
                    if (it.isShowing) {
                        dialog?.dismiss()
                    }
                }
                if (e.message != null) {
                    Toasty.error(this, e.message.toString()).show()
                }
            }
        }
    }

    private fun encode(imageUri: Uri): String {
        try {
            // The image is fully decoded, recompressed as JPEG at quality 30 and base64-encoded
            // with Base64.DEFAULT, which inserts line breaks into the output.
            val input = contentResolver.openInputStream(imageUri)
            val image = BitmapFactory.decodeStream(input, null, null)

            // Encode image to base64 string
            val baos = ByteArrayOutputStream()
            image!!.compress(Bitmap.CompressFormat.JPEG, 30, baos)
            val imageBytes = baos.toByteArray()
            imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT)

            println("EditProfileActivity.encode$imageString")
        } catch (e: Exception) {
            e.message
        }
        // The return lies outside the try. If the first call fails before imageString is set,
        // reading the lateinit field throws; after an earlier success, a failure returns that
        // earlier encoding.
        return imageString
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes this activity, and ProfileActivity is then started
        // explicitly, so back navigation opens a new ProfileActivity.
        super.onBackPressed()

        startActivity(Intent(this,ProfileActivity::class.java))
        finish()
    }
}
