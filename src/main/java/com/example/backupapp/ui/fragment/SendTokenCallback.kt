/*
 * Closes the fragment's progress dialog when an AWS mobile client user-state request finishes, on
 * success or error alike. The dismissal is posted to the UI thread.
 */
package com.example.backupapp.ui.fragment

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails

class SendTokenCallback(private val fragment: PhoneGalleryFragment) : Callback<UserStateDetails?> {
    override fun onResult(userStateDetails: UserStateDetails?) {
        ThreadUtils.runOnUiThread {
            // The isShowing check keeps dismiss from running on a dialog that is already closed.
            if (fragment.dialog.isShowing) {
                fragment.dialog.dismiss()
            }
        }
    }

    override fun onError(e: Exception?) {
        e!!.message
        ThreadUtils.runOnUiThread {
            if (fragment.dialog.isShowing) fragment.dialog.dismiss()
        }
    }
}
