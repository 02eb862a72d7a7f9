/*
 * OnAdResponse callback that hands straight over to the fragment's quickBackupCall.
 */
package com.example.backupapp.ui.fragment

import com.example.backupapp.helper.searchInf.OnAdResponse

class QuickBackupResponse(private val fragment: PhoneGalleryFragment) : OnAdResponse {
    override fun openActivity() {
        fragment.quickBackupCall()
    }
}
