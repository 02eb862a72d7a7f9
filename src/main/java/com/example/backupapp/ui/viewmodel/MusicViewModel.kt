/*
 * Loads audio entries from MediaStore on a shared IO coroutine scope and publishes them through
 * LiveData. getMedia runs queryImages inside launchDataLoad. queryImages queries the external
 * Files collection for audio rows, and getPhotoDirectories turns each cursor row into a Track
 * holding audio entries while refilling PickerManager.getTotalAudioSize. getMedia then flattens
 * the entries, sorts them by descending id, posts them to lvMediaData and registers a content
 * observer whose callbacks set lvDataChanged; onCleared unregisters it. Failures other than
 * cancellation go to lvError, and duration and size formatting helpers sit alongside.
 */
package com.example.backupapp.ui.viewmodel

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.backupapp.ui.model.AudioMedia
import com.example.backupapp.ui.model.Track
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.utils.registerObserver
import java.io.File
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declared at file level, so every MusicViewModel instance shares this error stream;
 * handleException posts to it.
 */
private val _lvError = MutableLiveData<Exception>()

/**
 * SupervisorJob keeps one failed load from cancelling other loads in musicUiScope; as a file-level
 * value it is shared by all instances.
 */
private val viewModelJob = SupervisorJob()
/**
 * Only sees throwables that escape launchDataLoad, which catches every Exception, so in practice
 * only Errors reach it.
 */
private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
    throwable.printStackTrace()
}
/**
 * Blocks launched here run on Dispatchers.IO, which is why results are delivered with postValue
 * rather than setValue.
 */
val musicUiScope = CoroutineScope(Dispatchers.IO + viewModelJob + exceptionHandler)

class MusicViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application), LifecycleObserver {

    // Holds the flattened audio entries from the last getMedia call, newest id first.
    private val _lvMediaData = MutableLiveData<List<AudioMedia>>()
    val lvMediaData: LiveData<List<AudioMedia>>
        get() = _lvMediaData

    // Set to true by the content observer's callback; the shown code never sets it back to false.
    private val _lvDataChanged = MutableLiveData<Boolean>()

    val lvDataChanged: LiveData<Boolean>
        get() = _lvDataChanged

    val lvError: LiveData<Exception>
        get() = _lvError

    private var contentObserver: ContentObserver? = null

    // The null check means registration happens at most once per ViewModel, even though getMedia
    // calls this after every load.
    private fun registerContentObserver() {
        if (contentObserver == null) {
            contentObserver =
                getApplication<Application>().contentResolver.registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                    _lvDataChanged.value = true
                }
        }
    }

    // bucketId null means no bucket filter; mediaType and audioFileSize are forwarded to
    // queryImages.
    fun getMedia(
        bucketId: String? = null, mediaType: Int = 4,
        audioFileSize: Int = Int.MAX_VALUE
    ) {
        launchDataLoad {
            val temp = arrayListOf<AudioMedia>()
            // map is used only for its side effect: each Track's medias are appended to temp,
            // flattening the groups into one list.
            queryImages(bucketId, mediaType, audioFileSize).map { track ->
                temp.addAll(track.medias)
            }
            // The comparator returns media1.id - media.id, so larger ids come first; comparing ids
            // 5 and 9 gives 4, placing 9 before 5.
            temp.sortWith { media, media1 -> (media1.id - media.id).toInt() }
            _lvMediaData.postValue(temp)
            // Register content observer
            registerContentObserver()
        }
    }

    // Returns the Job so callers can cancel or join the load; any Exception thrown by block is
    // routed to handleException instead of the scope's handler.
    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job {
        return musicUiScope.launch {
            try {
                block()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    private fun handleException(error: Exception) {
        error.printStackTrace()
        // Cancelling the Job surfaces as CancellationException, which is printed but not reported
        // to lvError observers.
        if (error !is CancellationException) {
            _lvError.postValue(error)
        }
    }

    // Reassigned at the start of each queryImages call before the optional append, so no clause
    // carries over between queries.
    private lateinit var selection: String

    // Queries audio files from external storage, optionally limited to one bucket
    suspend fun queryImages(
        bucketId: String?,
        mediaType: Int,
        imageFileSize: Int
    ): List<Track> {
        // Stays empty when the resolver returns a null cursor.
        var musicList: List<Track> = ArrayList()
        // Switches to IO whatever the caller's context, so queryImages can also be called from a
        // main-thread coroutine.
        withContext(Dispatchers.IO) {
            val collection: Uri = MediaStore.Files.getContentUri("external")
            val args = ArrayList<String>()
            // A null projection asks the provider for all columns, which getPhotoDirectories needs
            // for _ID, TITLE, SIZE and DATA.
            val projection = null
            selection = "media_type=${MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO}"

            if (bucketId != null) {
                // The bucket id is bound through the ? placeholder and args rather than spliced
                // into the selection text.
                selection += " AND bucket_id=?"
                args.add(bucketId)
            }

            getApplication<Application>().contentResolver.query(
                collection,
                projection,
                selection,
                args.toTypedArray(),
                "${MediaStore.Files.FileColumns._ID} DESC"
            )?.let { data ->
                musicList = getPhotoDirectories(data)
                // Closed after getPhotoDirectories has consumed every row.
                data.close()
            }
        }
        return musicList
    }

    // Walks the cursor from its current position to the end, creating one Track per row.
    private fun getPhotoDirectories(data: Cursor): List<Track> {

        val allImages = ArrayList<Track>()

        var imageId: Long
        var videoName: String
        var videoUri: Uri
        var row: Track?
        var videoSize: String

        // Every row yields a Track, and PickerManager.getTotalAudioSize is refilled with the sizes.
        PickerManager.getTotalAudioSize.clear()
        while (data.moveToNext()) {
            imageId = data.getLong(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
            val columnIndex = data.getColumnIndex(MediaStore.MediaColumns.TITLE)

            val columnIndex2 = data.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)

            // The DATA column holds a filesystem path; it supplies the file's modification date
            // and, parsed as a Uri, the Track's path.
            val string: String = data.getString(data.getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
            val columnIndexOrThrow =
                data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            videoUri = Uri.parse(data.getString(columnIndexOrThrow))

            videoName = data.getString(columnIndex)
            videoSize = data.getString(columnIndex2)

            println("imageId::>>$imageId")
            println("columnIndex::>>$columnIndex")
            println("columnIndex2::>>$columnIndex2")
            println("path::>>$string")
            println("columnIndexOrThrow::>>$columnIndexOrThrow")
            println("string::>>$videoName")
            println("string2::>>$videoUri")
            println("string3::>>$videoSize")

            // File.lastModified returns 0 when the file is missing or unreadable, which yields a
            // Date at the epoch.
            val f = File(string)
            val dateTime = f.lastModified()
            val date = Date(dateTime)

            row = Track()
            row.title = videoName
            row.size = videoSize
            row.length = ""

            row.path = videoUri
            row.date = date
            allImages.add(row)

            // The entry's URI is the audio collection URI with the row id appended, so id 42 gives
            // a URI ending in /42.
            videoUri = ContentUris.withAppendedId(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, imageId
            )
            // Both branches attach one audio entry and add its size, parsed with toLong, to
            // PickerManager.getTotalAudioSize; a non-numeric size throws and reaches lvError via
            // launchDataLoad.
            if (!allImages.contains(row)) {
                row.addAudio(imageId, videoName, videoUri, date, "", videoSize)
                allImages.add(row)
                PickerManager.getTotalAudioSize.add(videoSize.toLong())

            } else {
                // indexOf returns the first Track in the list equal to row, and the entry is
                // attached to that one.
                val index = allImages.indexOf(row)
                allImages[index].addAudio(imageId, videoName, videoUri, date, "", videoSize)

                PickerManager.getTotalAudioSize.add(videoSize.toLong())

            }
        }
        return allImages
    }


    // Unregistering here stops the resolver from calling back into a cleared ViewModel.
    override fun onCleared() {
        // Unregister content observer if not null
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    // Converts a millisecond string to m:ss: "125000" gives 125 s, then 2 minutes and 5 seconds,
    // returned as "2:05"; non-numeric input throws from toInt.
    private fun setCorrectDuration(roughDuration: String): String? {
        val initialCalculatedDuration: Int = roughDuration.toInt() / 1000
        var totalTime = initialCalculatedDuration / 60
        val seconds: Int = initialCalculatedDuration % 60
        var totalSeconds = ""
        // Seconds below 10 get a leading zero; in that range seconds % 10 equals seconds.
        if (seconds < 10) {
            val truncatedSecond =
                seconds % 10
            totalSeconds = "0$truncatedSecond"
        } else totalSeconds = seconds.toString()
        return "$totalTime:$totalSeconds"
    }


    fun getFileSize(size: String?): String? {
        if (size == null) {
            return "Unknown"
        }
        var fileSize: String? = "kb"
        val bytes = size.toDouble()
        if (bytes < 1024) {
            //bytes
            fileSize = bytes.toString() + "B"
        } else if (bytes <= 1024 || bytes >= 1024 * 1024) {
            //mb
            val result2: Double = (bytes / (1024 * 1024) * 100.0)

            fileSize = ((Math.round(result2) / 100.0).toString() + "MB")
        } else {
            //kb
            val result2: Double = (bytes / (1024) * 100.0)

            fileSize = ((Math.round(result2) / 100.0).toString() + "KB")
        }
        return fileSize
    }
}
