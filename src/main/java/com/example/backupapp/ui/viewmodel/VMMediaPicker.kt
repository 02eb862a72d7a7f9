/*
 * Loads MediaStore rows on a shared IO coroutine scope, publishes them through LiveData and
 * refills a shared list with each row's size. getMedia launches queryMedia in scope and posts the
 * resulting list. After the first successful load, it registers a content observer on the observed
 * Uri that sets lvDataChanged, so the UI can call getMedia again. The scope, its job and the error
 * LiveData are file-level, so they are shared by every instance. Subclasses redirect scope, totals
 * and observed by overriding the open properties, and onCleared unregisters the observer.
 */
package com.example.backupapp.ui.viewmodel

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.backupapp.ui.model.Media
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.utils.registerObserver
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Top-level, so every view model in this file posts its load failures to this one stream.
 */
private val _lvError = MutableLiveData<Exception>()

/**
 * SupervisorJob keeps one failed child from cancelling the job, so later launches in mediaScope
 * still run.
 */
private val viewModelJob: CompletableJob = SupervisorJob()

/**
 * Only prints throwables that escape a launched coroutine; getMedia catches Exception itself, so
 * errors outside Exception reach this.
 */
private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, ex: Throwable) {
        ex.printStackTrace()
    }
}
/**
 * Dispatchers.IO keeps the blocking ContentResolver query off the main thread.
 */
private val mediaScope = CoroutineScope(Dispatchers.IO + viewModelJob + exceptionHandler)
fun getMediaScope() = mediaScope

/**
 * Loads the device's images for the picker and adds each one's size to
 * PickerManager.getTotalImageSize, which each load refills. VMVideoPicker
 * is the same for videos, on its own scope and total.
 */
open class VMMediaPicker(application: Application) : AndroidViewModel(application) {
    /**
     * getMedia reads these three on each call, so a subclass override changes where loads run,
     * which list gets the sizes and what is observed.
     */
    protected open val scope: CoroutineScope get() = mediaScope
    protected open val totals: ArrayList<Long> get() = PickerManager.getTotalImageSize
    protected open val observed: Uri get() = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    private val _lvMediaData = MutableLiveData<List<Media>>()
    val lvMediaData: LiveData<List<Media>>
        get() = _lvMediaData

    private val _lvDataChanged = MutableLiveData<Boolean>()
    val lvDataChanged: LiveData<Boolean>
        get() = _lvDataChanged

    private var contentObserver: ContentObserver? = null

    /**
     * A null bucketId loads all buckets; mediaType sets both the row filter and the table used for
     * each item's Uri.
     */
    fun getMedia(bucketId: String? = null, mediaType: Int = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
        scope.launch {
            try {
                // postValue because this runs on an IO thread.
                _lvMediaData.postValue(queryMedia(getApplication(), bucketId, mediaType, totals))
                // Registered once, after the first load; a change only flags a reload.
                if (contentObserver == null) {
                    contentObserver = getApplication<Application>().contentResolver
                        .registerObserver(observed) {
                            _lvDataChanged.value = true
                        }
                }
            } catch (error: Exception) {
                error.printStackTrace()
                // Cancellation of the coroutine is not reported as an error.
                if (error !is CancellationException) {
                    _lvError.postValue(error)
                }
            }
        }
    }

    /**
     * A registered observer stays with the resolver until unregistered, and its callback holds
     * this view model.
     */
    override fun onCleared() {
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }
}

/**
 * Reads the MediaStore rows of one media type, newest first, optionally from one bucket, and fills
 * totals with each row's size.
 */
private fun queryMedia(
    application: Application,
    bucketId: String?,
    mediaType: Int,
    totals: ArrayList<Long>
): List<Media> {
    // Only builds each item's Uri; the query itself reads the Files table, so video id 42 becomes
    // the video table Uri ending in /42.
    val table = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // Placeholders match args in order: MEDIA_TYPE_IMAGE with bucket "7" gives "media_type=? AND
    // bucket_id=?" with args ["1", "7"].
    var selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"
    val args = arrayListOf(mediaType.toString())
    if (bucketId != null) {
        selection += " AND bucket_id=?"
        args.add(bucketId)
    }
    // Column order fixes the indexes read below: 0 id, 1 name, 2 size.
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE
    )
    val medias = ArrayList<Media>()
    // If the query returns null, an empty list is returned and totals keeps its old contents,
    // since it is cleared only inside use.
    application.contentResolver.query(
        MediaStore.Files.getContentUri("external"),
        projection,
        selection,
        args.toTypedArray(),
        "${MediaStore.Files.FileColumns._ID} DESC"
    )?.use { cursor ->
        totals.clear()
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            val size = cursor.getLong(2)
            // A null display name becomes an empty string.
            medias.add(Media(id, cursor.getString(1) ?: "", ContentUris.withAppendedId(table, id), size))
            totals.add(size)
        }
    }
    return medias
}
