/*
 * Hosts the restore navigation graph and receives picker listener callbacks. onCreate reads the
 * stored user key, then sets the graph, passing fromDelete as a start argument only when it is
 * "1"; destroying the activity resets the shared PickerManager state.
 */
package com.example.backupapp.ui.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.backupapp.R
import com.example.backupapp.helper.DocumentPickerFragmentListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.utils.PickerManager

class AdvanceRestoreActivity : BaseActivity(), DocumentPickerFragmentListener,
    PhotoPickerFragmentListener {

    private lateinit var navController: NavController
    private var prefHelper: PrefHelper? = null
    private lateinit var userKey: String

    private var userDataList: List<CustomKeyModel>? = null
    private var fromDelete = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advance_restore)
        initView()
        if (intent != null) {
            // A missing extra becomes "", so the flag only matches on an exact "1".
            fromDelete = intent.getStringExtra("fromDelete") ?: ""
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navRestoreContainer) as NavHostFragment?
        navController = navHostFragment!!.navController

        // Opened from the delete flow: pass the flag on to the start destination
        when (fromDelete) {
            "1" -> {
                // This bundle becomes the start destination's arguments, carrying the string "1"
                // under the key fromDelete.
                val bundle = Bundle()
                bundle.putString("fromDelete", fromDelete)
                navController?.setGraph(R.navigation.navigation_restore, bundle)
            }
            else -> {
                navController?.setGraph(R.navigation.navigation_restore)
            }
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->

            when (destination.id) {
            }

        }
    }

    private fun initView() {
        prefHelper = PrefHelper(this)
        // The stored userKey is read once here, with an empty default, and converted to a String.
        userKey = prefHelper!!.read("userKey", "").toString()
        userDataList = arrayListOf<CustomKeyModel>()

    }

    /**
     * Listener callback for a selection change; it passes the current PickerManager count to
     * setToolbarTitle.
     */
    override fun onItemSelected() {
        setToolbarTitle(PickerManager.currentCount)
    }

    override fun setToolbarTitle(count: Int) {
    }

    override fun onSupportNavigateUp(): Boolean {
        // Lets the nav controller pop its back stack first, and falls back to the default up
        // behaviour when it cannot.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // PickerManager is reached statically, so this reset clears selections for any later
        // screen that reads it.
        PickerManager.reset()
    }
}
