/*
 * Shows a result screen after a backup or restore, with title and message chosen by the status
 * extra: "0" means backup, "1" means restore, and any other value keeps the layout's text. The
 * Next button leads to HomeDrawerActivity, going through an interstitial ad first only when the
 * user has neither subscription and an ad is loaded. Back and the back arrow only finish the
 * screen.
 */
package com.example.backupapp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityCongratesBinding
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.baseclass.BaseActivity

class CongratsActivity : BaseActivity() {
    private lateinit var binding: ActivityCongratesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCongratesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {

        val congrates = Glide.with(this).asGif().load(R.drawable.gif_congrates)

        congrates.into(binding.gif)

        // A missing extra is null, and Kotlin's nullable equals then returns false, so neither
        // branch below runs.
        val status = intent.getStringExtra("status")

        if (status.equals("0", ignoreCase = true)) {
            binding.tvTitle.text = getString(R.string.backup_successful)

            // Only a stored isGuest value of exactly "1" selects the guest message; any other
            // value selects the _with_gmail message.
            if (Extentions.getPreference(this, "isGuest") == "1") {
                binding.tvMessage.text =
                    getString(R.string.backup_successful_message)
            } else {
                binding.tvMessage.text =
                    getString(R.string.backup_successful_message_with_gmail)
            }
        } else if (status.equals("1", ignoreCase = true)) {
            binding.tvTitle.text = getString(R.string.restore_successful)
            binding.tvMessage.text =
                getString(R.string.restore_successful_message)
            // Clears the shared RestoreManager.deleteKey collection once a restore result is
            // shown.
            RestoreManager.deleteKey.clear()
        }

        binding.btnNext.setOnClickListener {
            // Either subscription ID skips the ad; the !! throws if the application instance is
            // null.
            if (ApplicationClass.instance!!.bp.isSubscribed("contactbackup_monthly") ||
                ApplicationClass.instance!!.bp.isSubscribed("unlimited")
            ) {
                startActivity(Intent(this, HomeDrawerActivity::class.java))
                finish()
            } else {
                // When an ad is loaded, the callback starts HomeDrawerActivity and finishes this
                // screen.
                if (ApplicationClass.instance!!.adsManager.mInterstitialAd != null) {
                    ApplicationClass.instance!!.adsManager.showInterstitial(
                        this,
                        object : OnAdResponse {
                            override fun openActivity() {
                                startActivity(Intent(this@CongratsActivity, HomeDrawerActivity::class.java))
                                finish()
                            }
                        }
                    )
                } else {
                    // With no loaded interstitial, navigation happens directly instead of waiting
                    // for an ad callback.
                    startActivity(Intent(this, HomeDrawerActivity::class.java))
                    finish()
                }
            }
        }


        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()


    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
