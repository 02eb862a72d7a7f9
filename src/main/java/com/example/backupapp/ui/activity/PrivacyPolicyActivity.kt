/*
 * Shows the privacy policy page, whose address comes from a string resource, in a WebView. A
 * progress dialog covers the screen until the first page finishes loading. The toolbar's home
 * button and the back key both close the activity.
 */
package com.example.backupapp.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityPrivacyPolicyBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.ui.baseclass.BaseActivity

class PrivacyPolicyActivity : BaseActivity() {
   lateinit var  privacyPolicyBinding: ActivityPrivacyPolicyBinding
    private lateinit var dialog: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        privacyPolicyBinding= ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(privacyPolicyBinding.root)
            setSupportActionBar(privacyPolicyBinding.privacypolicyToolbar)
        dialog = Utils.progressDialog(this)
        // Shown before loading starts; the WebViewClient set in initview dismisses it.
        dialog.show()
        initview()
    }

    private fun initview() {
        privacyPolicyBinding.privacyWeb.settings.javaScriptEnabled = true
        // 2 is WebSettings.LOAD_NO_CACHE, so the page is fetched from the network rather than from
        // the cache.
        privacyPolicyBinding.privacyWeb.settings.setCacheMode(2)
        privacyPolicyBinding.privacyWeb.settings.builtInZoomControls = true
        privacyPolicyBinding.privacyWeb.settings.setSaveFormData(true)
        privacyPolicyBinding.privacyWeb.settings.allowContentAccess = true
        privacyPolicyBinding.privacyWeb.settings.allowFileAccess = true
        val urlString = getString(com.example.backupapp.R.string.privacy_url)
        privacyPolicyBinding.privacyWeb.loadUrl(urlString)

        // The client is set after loadUrl is called. onPageFinished runs for every page this view
        // finishes, and the isShowing check means calls after the first do nothing.
        privacyPolicyBinding.privacyWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                if ( dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the home item is handled here; every item, including home, is still passed on to
        // the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
