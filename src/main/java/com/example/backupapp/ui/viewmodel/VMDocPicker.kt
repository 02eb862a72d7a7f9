package com.example.backupapp.ui.viewmodel

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.backupapp.ui.model.Document
import com.example.backupapp.ui.model.FileType
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.utils.registerObserver
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * SupervisorJob keeps one failed coroutine from cancelling its siblings, so other document work in
 * this scope keeps running.
 */
private val viewModelJob = SupervisorJob()
private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    exception.printStackTrace()
}

/**
 * Work launched here runs off the main thread.
 */
val docUiScope = CoroutineScope(Dispatchers.IO + viewModelJob + exceptionHandler)

private val _lvError = MutableLiveData<Exception>()
/**
 * Read-only view of _lvError.
 */
val lvError: LiveData<Exception> get() = _lvError

/**
 * Loads the device's documents for the picker: the MediaStore Files rows whose path ends in one of
 * the extensions of the given types, newest first, each size also added to
 * PickerManager.getTotalDocumentSize, which each load refills.
 */
class VMDocPicker(application: Application) : AndroidViewModel(application) {

    private val _lvDocData = MutableLiveData<List<Document>>()
    val lvDocData: LiveData<List<Document>>
        get() = _lvDocData

    private val _lvDataChanged = MutableLiveData<Boolean>()
    val lvDataChanged: LiveData<Boolean>
        get() = _lvDataChanged

    private var contentObserver: ContentObserver? = null

    // A null comparator (SortingTypes.NONE) keeps the newest-first order of the query.
    fun getDocs(fileTypes: List<FileType>, comparator: Comparator<Document>?) {
        docUiScope.launch {
            try {
                val docs = queryDocs(fileTypes)
                comparator?.let { docs.sortWith(it) }
                _lvDocData.postValue(docs)
                // Registered once, after the first load; a change only flags a reload.
                if (contentObserver == null) {
                    contentObserver = getApplication<Application>().contentResolver
                        .registerObserver(MediaStore.Files.getContentUri("external")) {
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

    private fun queryDocs(fileTypes: List<FileType>): ArrayList<Document> {
        val docs = ArrayList<Document>()
        // The ALL type repeats the other types' extensions, so each extension is asked for once.
        val extensions = fileTypes.flatMap { it.extensions.asList() }.distinct()
        if (extensions.isEmpty()) return docs
        val collection = MediaStore.Files.getContentUri("external")
        val data = MediaStore.Files.FileColumns.DATA
        getApplication<Application>().contentResolver.query(
            collection,
            arrayOf(MediaStore.Files.FileColumns._ID, data, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE),
            extensions.joinToString(" OR ") { "$data LIKE ?" },
            extensions.map { "%.$it" }.toTypedArray(),
            "${MediaStore.Files.FileColumns._ID} DESC"
        )?.use { cursor ->
            PickerManager.getTotalDocumentSize.clear()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val name = File(cursor.getString(1)).name
                val extension = name.substringAfterLast('.').lowercase(Locale.ROOT)
                val size = cursor.getLong(3)
                // The first type naming the extension wins, so ALL (added last) is never chosen.
                docs.add(
                    Document(id, name, ContentUris.withAppendedId(collection, id), cursor.getString(2), size,
                        fileTypes.firstOrNull { extension in it.extensions })
                )
                PickerManager.getTotalDocumentSize.add(size)
            }
        }
        return docs
    }

    override fun onCleared() {
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }
}
