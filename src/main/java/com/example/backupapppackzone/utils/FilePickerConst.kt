package com.example.backupapppackzone.utils

/**
 * Groups the picker constants; the object holds no state.
 */
object FilePickerConst {

    // Keys of PickerManager.spanTypes: column counts of the folder and detail grids.
    enum class SPAN_TYPE {
        FOLDER_SPAN,
        DETAIL_SPAN
    }
}
