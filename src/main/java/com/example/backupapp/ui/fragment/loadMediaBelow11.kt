/*
 * Runs the same storage queries and chart binding as loadContactsMedia. Afterwards it reads
 * contacts.
 */
package com.example.backupapp.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhoneGalleryFragment.loadMediaBelow11() {
    countapps()
    queryImageStorage()
    queryVideoStorage()
    queryAudioStorage()
    queryDocuments()
    withContext(Dispatchers.Main) {
        phoneDataBindChart()
    }
    // Contacts are read only when the permission check passes; otherwise this step is skipped.
    if (checkcontactPermission()) {
        getContacts()
    }
}
