/*
 * OnAdResponse callback that starts DashboardMainActivity from the activity hosting the fragment.
 */
package com.example.backupapp.ui.fragment

import android.content.Intent
import com.example.backupapp.helper.searchInf.OnAdResponse
import com.example.backupapp.ui.activity.DashboardMainActivity

class DashboardOpenResponse(private val fragment: PhoneGalleryFragment) : OnAdResponse {
    override fun openActivity() {
        // requireActivity throws IllegalStateException if the fragment is detached, so this must
        // run only while it is attached.
        val intent = Intent(fragment.requireActivity(), DashboardMainActivity::class.java)
        fragment.requireActivity().startActivity(intent)
    }
}
