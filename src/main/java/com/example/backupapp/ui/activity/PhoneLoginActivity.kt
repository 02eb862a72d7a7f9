/*
 * Collects a phone number and country code, then hands the combined international number to
 * OtpVerificationActivity along with a plan size string. On creation the activity wires the input
 * listeners and asks the Amplify API for the purchase record keyed by the stored user key. When
 * that answer arrives it overwrites freePlan, so the size sent with an OTP request depends on
 * whether the query has finished by the time the button is tapped. The launched activity may
 * return a country code and flag, which are kept in fields.
 */
package com.example.backupapp.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.AppPurchaseTransctionTable
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityPhoneLoginBinding
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.FreePlanModel
import com.google.firebase.auth.FirebaseAuth
import timber.log.Timber

class PhoneLoginActivity : BaseActivity() {

    private lateinit var binding: ActivityPhoneLoginBinding

    private var dfialog: Dialog? = null
    private var countryFlag: String? = null
    private var countryCode: String? = null
    private lateinit var mAuth: FirebaseAuth
    private val freePlanModel = FreePlanModel()
    /**
     * Sent as the plan size extra for as long as getPlanDetail has not replaced it.
     */
    private var freePlan: String = "102400"
    private lateinit var prefHelper: PrefHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // The query is asynchronous, so onCreate returns before freePlan can change.
        getPlanDetail()
    }

    private fun initView() {
        mAuth = FirebaseAuth.getInstance()
        prefHelper = PrefHelper(this)

        binding.btnGetOtp.setOnClickListener {
            loginWithPhoneNumber()
        }
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etPhoneNumber.text.toString().length != 0) {
                    // Removing the first character calls setText, which fires afterTextChanged
                    // again, so repeated zeros are stripped one per pass: "007" becomes "07" and
                    // then "7", with a toast each time.
                    if (binding.etPhoneNumber.text.toString()
                            .startsWith("0", false) == true
                    ) {
                        // Drop the leading zero and tell the user it is not allowed
                        binding.etPhoneNumber.text
                            ?.run { binding.etPhoneNumber.text.toString().substring(1, length) }
                            .also { binding.etPhoneNumber.setText(it) }
                        binding.etPhoneNumber.setSelection(0)
                        binding.etPhoneNumber.requestFocus()
                        binding.etPhoneNumber.isCursorVisible = true
                        Toast.makeText(
                            this@PhoneLoginActivity,
                            resources.getString(R.string.you_are_not_allowed_to_enter_zero),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        })

        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    private fun loginWithPhoneNumber() {
        // Both parts are trimmed, and the country code is checked first, so when both are missing
        // only the country code message appears.
        val phoneNo = binding.etPhoneNumber.text.toString().trim()
        val phoneNo2 = binding.ccp.getSelectedCountryCode().toString().trim()
        if (!phoneNo2.equals("")) {
            if (phoneNo.isEmpty()) {
                binding.etPhoneNumber.error = getString(R.string.require_phone_no)
                binding.etPhoneNumber.requestFocus()
                return
            } else {
                val intent = Intent(this, OtpVerificationActivity::class.java)
                // The extra is a plus sign, then the country code, then the number, with no
                // separator; for example code 44 and 12345 give "+4412345".
                intent.putExtra("phoneNo", "+$phoneNo2$phoneNo")
                intent.putExtra("freePlanSize", freePlan)
                startForResult.launch(intent)
            }
        } else {
            RequestHelper.showMessage(this, getString(R.string.country_code_require))
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK return updates these fields; any other result leaves the
                // previous values in place.
                countryCode = result.data?.getStringExtra("countryCode")
                countryFlag = result.data?.getStringExtra("countryFlag")
                println("PhoneLoginActivity.onActivityResult" + countryCode)
            }
        }


    private fun getPlanDetail() {
        prefHelper = PrefHelper(this)
        // A missing user key reads as the default, and that string is then used as the record id
        // for the query.
        val user_Id = "${prefHelper.read("userKey", "")}"
        val cloudId = user_Id

        Amplify.API.query(ModelQuery.get(AppPurchaseTransctionTable::class.java, cloudId),
            { response ->
                if (response.hasData()) {
                    freePlanModel.planId =
                        (response.data as AppPurchaseTransctionTable).id
                    freePlanModel.planSize =
                        (response.data as AppPurchaseTransctionTable).plan

                    // planSize is converted with toString, so whatever it holds becomes the string
                    // sent as freePlanSize in loginWithPhoneNumber.
                    freePlan = freePlanModel.planSize.toString()
                    println("SelectLoginActivity.getPlanDetail"+freePlan)
                } else {
                    // Responses without data are logged with their errors and leave freePlan
                    // unchanged.
                    Timber.d("planError", "getPlanDetails: " + response.errors)
                }
            },
            { error -> Timber.d("MyAmplifyApp", "Query failure", error) })
    }
}
