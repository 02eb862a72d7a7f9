package com.example.backupapp.ui.viewmodel

import android.app.Application
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.backupapp.ui.model.Media
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.utils.registerObserver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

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
 * size to PickerManager.getTotalVideoSize, which the fragment clears before the first load.
 */
class VMVideoPicker(application: Application) : AndroidViewModel(application) {

    private val _lvMediaData = MutableLiveData<List<Media>>()
    val lvMediaData: LiveData<List<Media>>
        get() = _lvMediaData

    private val _lvDataChanged = MutableLiveData<Boolean>()
    val lvDataChanged: LiveData<Boolean>
        get() = _lvDataChanged

    private var contentObserver: ContentObserver? = null

    fun getMedia(bucketId: String? = null, mediaType: Int = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
        videoScope.launch {
            try {
                _lvMediaData.postValue(
                    queryMedia(getApplication(), bucketId, mediaType, PickerManager.getTotalVideoSize)
                )
                if (contentObserver == null) {
                    contentObserver = getApplication<Application>().contentResolver
                        .registerObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
                            _lvDataChanged.value = true
                        }
                }
            } catch (error: Exception) {
                error.printStackTrace()
                if (error !is CancellationException) {
                    _lvError.postValue(error)
                }
            }
        }
    }

    override fun onCleared() {
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }
}
