/*
 * Dismisses dialog only if it is showing; otherwise it returns null.
 */
package com.example.backupapp.ui.fragment

private suspend fun PhoneGalleryFragment.dismissDialog(): Any? {
    return dialog.takeIf { it.isShowing }?.dismiss()
}
