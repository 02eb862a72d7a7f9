package com.example.backupapp.ui.model

import android.net.Uri

/**
 * An image or video row from MediaStore. mediaSize is the byte size handed to PickerManager on a
 * single-pick click; it equals size unless given.
 */
class Media(id: Long, name: String, path: Uri, size: Long, var mediaSize: Long = size) :
    BaseFile(id, name, path, size)
