/*
 * Shows a web page in a WebView whose URL and header text come from the "Url" and "headerTitle"
 * intent extras. A progress dialog from Utils is shown while the page loads and is closed when
 * loading finishes. The back button leaves the screen.
 */
package com.example.backupapp.googleconsent

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.example.backupapp.databinding.ActivityCanceleSubBinding
import com.example.backupapp.extentions.Utils

class CancelSubscription : AppCompatActivity() {
    private lateinit var binding: ActivityCanceleSubBinding
    lateinit var progressDilaog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCanceleSubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        progressDilaog = Utils.progressDialog(this)
        progressDilaog.show()
        // This runs the activity's default back handling, which closes this screen.
        binding.btnBackPrivacy.setOnClickListener(View.OnClickListener { super.onBackPressed() })
        binding.mwebView.getSettings().javaScriptEnabled = true
        val mUrl = intent.getStringExtra("Url")
        binding.headerTitle.setText(intent.getStringExtra("headerTitle"))
        if (mUrl != null) {
            binding.mwebView.loadUrl(mUrl)
        }
        binding.mwebView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The isShowing check is needed because onPageFinished can fire more than once,
                // for example after redirects.
                if (progressDilaog!!.isShowing)progressDilaog!!.dismiss()
            }
        })
    }

}
