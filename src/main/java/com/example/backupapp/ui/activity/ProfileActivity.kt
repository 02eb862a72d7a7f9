package com.example.backupapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityProfileBinding
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.ui.baseclass.BaseActivity

/**
 * Shows the signed-in user's name, email, phone number and photo as the last sign-in or profile
 * edit stored them; the edit icon opens EditProfileActivity, which comes back here when done.
 */
class ProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.profileToolbar.setNavigationOnClickListener { finish() }
        binding.profileFloateditprofile.setOnClickListener {
            startActivity(Intent(this, EditProfileActivity::class.java))
            // This screen finishes once the edit screen is started, so it is not left underneath
            // it on the back stack.
            finish()
        }
    }

    /**
     * The fields are read again on every resume, so values saved while this screen was hidden show
     * when it comes back.
     */
    override fun onResume() {
        super.onResume()
        val prefHelper = PrefHelper(this)
        binding.tvUserName.text = prefHelper.read("user_name", "")
        binding.tvEmailAddress.text = prefHelper.read("user_email", "")
        binding.tvPhoneNumber.text = prefHelper.read("phoneNo", "")
        val photo = prefHelper.read("userPhoto", "").orEmpty()
        // The stored photo is a URL, Base64 image bytes, or empty.
        when {
            photo.isEmpty() -> binding.profileImg.setImageResource(R.drawable.ic_placeholder_new)
            // Any value starting with "http", "https" included, goes to Glide as a URL. Every
            // other non-empty value is decoded as Base64, and Base64.decode throws
            // IllegalArgumentException on malformed input.
            photo.startsWith("http") -> Glide.with(this).load(photo).into(binding.profileImg)
            else -> Glide.with(this).load(Base64.decode(photo, Base64.DEFAULT)).into(binding.profileImg)
        }
    }
}
