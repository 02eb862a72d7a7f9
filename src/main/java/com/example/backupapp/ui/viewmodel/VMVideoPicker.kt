package com.example.backupapp.ui.viewmodel

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.example.backupapppackzone.utils.PickerManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val _lvError = MutableLiveData<Exception>()
private val viewModelJob = SupervisorJob()
private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    exception.printStackTrace()
}
/**
 * IO dispatcher plus SupervisorJob: one failed launch does not cancel sibling coroutines; uncaught
 * exceptions only print stack traces.
 */
private val videoScope = CoroutineScope(Dispatchers.IO + viewModelJob + exceptionHandler)


/**
 * Returns the single shared scope; cancelling it stops every video coroutine.
 */
fun getVideoScope() : CoroutineScope {
    return videoScope
}

/**
 * Loads the device's videos for the picker (the fragment asks for mediaType 3) and adds each one's
 * size to PickerManager.getTotalVideoSize, which each load refills.
 */
class VMVideoPicker(application: Application) : VMMediaPicker(application) {
    override val scope: CoroutineScope get() = videoScope
    override val totals: ArrayList<Long> get() = PickerManager.getTotalVideoSize
    override val observed: Uri get() = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
}
