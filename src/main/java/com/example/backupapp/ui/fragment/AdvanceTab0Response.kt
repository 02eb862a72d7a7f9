/*
 * OnAdResponse callback that navigates the fragment to the advance screen at index 0, then sets
 * PickerManager.fragmentNo to 0.
 */
package com.example.backupapp.ui.fragment

import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapppackzone.utils.PickerManager

class AdvanceTab0Response(private val fragment: PhoneGalleryFragment) : OnAdResponse {
    override fun openActivity() {
        fragment.navToAdvanceActivity(0, false)
        PickerManager.fragmentNo = 0
    }
}
