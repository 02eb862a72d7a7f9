/*
 * Adapts OnAdResponse for CloudGalleryFragment, so openActivity() calls the fragment's
 * quickRestoreNew().
 */
package com.example.backupapp.ui.fragment

import com.example.backupapp.helper.searchInf.OnAdResponse

class CloudGalleryFragmentAdResponseListener(private val fragment : CloudGalleryFragment): OnAdResponse {

    override fun openActivity() {
        fragment.quickRestoreNew()
    }


}
