/*
 * Starts BackupConfirmationActivity in quick-backup mode: it first cancels the fragment's job and
 * closes any showing dialog, then passes the extra quickBackup=1.
 */
package com.example.backupapp.ui.fragment

import android.content.Intent
import com.example.backupapp.ui.activity.BackupConfirmationActivity

internal fun PhoneGalleryFragment.openBackupConfirmation() {
    cancelJob()

    if (dialog != null && dialog!!.isShowing) {
        dialog!!.dismiss()
    }

    val intent = Intent(requireActivity(), BackupConfirmationActivity::class.java)
    intent.putExtra("quickBackup", 1)
    requireActivity().startActivity(intent)
}
