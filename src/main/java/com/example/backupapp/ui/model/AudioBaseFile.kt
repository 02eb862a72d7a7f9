package com.example.backupapp.ui.model

import android.net.Uri

/**
 * Base of the audio models kept by AudioSelectableAdapter. size is the byte count as text, as
 * MediaStore returns it.
 */
open class AudioBaseFile(open var path: Uri, open var size: String)
