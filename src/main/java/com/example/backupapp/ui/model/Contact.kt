package com.example.backupapp.ui.model

import android.net.Uri

/**
 * Holds the contacts found by one query, the way Track holds audio.
 */
class Contact(val medias: MutableList<ContactMedia> = arrayListOf()) {

    /**
     * photoUri may be null. Entries append in call order, with no duplicate check.
     */
    fun addContact(id: Long, name: String, path: Uri, pnumber: String, photoUri: String?) {
        medias.add(ContactMedia(id, name, path, pnumber, photoUri))
    }
}
