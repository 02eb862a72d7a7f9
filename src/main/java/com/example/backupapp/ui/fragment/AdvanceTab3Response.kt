/*
 * OnAdResponse callback that navigates the fragment to the advance screen at index 3, then sets
 * PickerManager.fragmentNo to 3.
 */
package com.example.backupapp.ui.fragment

import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapppackzone.utils.PickerManager

class AdvanceTab3Response(private val fragment: PhoneGalleryFragment) : OnAdResponse {
    override fun openActivity() {
        fragment.navToAdvanceActivity(3, false)
        PickerManager.fragmentNo = 3
    }
}
