/*
 * Hosts the content-browsing navigation graph and listens for picker selection changes, showing
 * the shared PickerManager count in the title on resume and after each selection. The launching
 * intent's check flag, false when absent, is kept in a public field. Back press clears every
 * shared PickerManager selection list and resets it before finishing, and onDestroy resets it
 * again.
 */
package com.example.backupapp.ui.activity

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityContentBrowserBinding
import com.example.backupapp.helper.FilterManager
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapppackzone.utils.PickerManager

class ContentBrowserActivity : BaseActivity(), PhotoPickerFragmentListener {

    private lateinit var navController: NavController
    lateinit var binding: ActivityContentBrowserBinding
    private var instance: ContentBrowserActivity? = null

    lateinit var dialog: Dialog




    private var filterManager: FilterManager? = null

    var check: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        check = intent.getBooleanExtra("check", false)

        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    as NavHostFragment

        navController = navHostFragment.navController


        instance = this
        filterManager = FilterManager()



        navController.addOnDestinationChangedListener { _, destination, _ ->

            when (destination.id) {
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // The count is re-read on every resume, so the title follows PickerManager even if it
        // changed while the activity was paused.
        setToolbarTitle(PickerManager.currentCount)

    }

    override fun onItemSelected() {
        setToolbarTitle(PickerManager.currentCount)
    }

    override fun setToolbarTitle(count: Int) {
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        PickerManager.reset()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears each media type's selection and size lists, the contacts and the confirmed media;
        // any exception is caught and ignored so finish still runs.
        try {
            PickerManager.selectedImage.clear()
            PickerManager.selectedImagedSize.clear()
            PickerManager.selectedVideo.clear()
            PickerManager.selectedVideoSize.clear()
            PickerManager.selectedDocument.clear()
            PickerManager.selectedDocumentSize.clear()
            PickerManager.selectedApps.clear()
            PickerManager.selectedAppsSize.clear()
            PickerManager.selectedAudio.clear()
            PickerManager.selectedAudioSize.clear()
            PickerManager.selectedContact.clear()
            PickerManager.reset()
            PickerManager.confirmSelectedMedia.clear()
        } catch (e: Exception) {
            e.message
        }

        finish()
    }
}
