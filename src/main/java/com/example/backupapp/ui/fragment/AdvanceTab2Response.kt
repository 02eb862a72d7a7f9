/*
 * OnAdResponse callback for index 2 that calls navToAdvanceActivity(2, false) on the fragment.
 */
package com.example.backupapp.ui.fragment

import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapppackzone.utils.PickerManager

class AdvanceTab2Response(private val fragment: PhoneGalleryFragment) : OnAdResponse {
    override fun openActivity() {
        // fragmentNo is set first, so it already holds 2 when navigation begins.
        PickerManager.fragmentNo = 2
        fragment.navToAdvanceActivity(2, false)
    }
}
