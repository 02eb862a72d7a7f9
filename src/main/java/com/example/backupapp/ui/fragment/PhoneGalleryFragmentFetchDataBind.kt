/*
 * Rebinds the phone chart, then closes a showing dialog; if an exception is caught, its message is
 * returned.
 */
package com.example.backupapp.ui.fragment

private suspend fun PhoneGalleryFragment.fetchDataBind(): Any? {
    return try {
        phoneDataBindChart()
        dialog.takeIf { it.isShowing }?.dismiss()
    } catch (e: Exception) {
        // When phoneDataBindChart throws, the dismiss step is skipped, so the dialog stays open.
        e.message
    }
}
