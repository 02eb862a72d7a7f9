/*
 * Loads the device's contacts off the main thread and publishes them through LiveData. getContact
 * launches work on the file-level contactScope, where queryImages reads the Contacts table sorted
 * by display name. getPhotoDirectories then walks each row, and for rows whose HAS_PHONE_NUMBER
 * flag is positive it queries the phone table for that contact's numbers. The resulting Contacts'
 * medias are flattened, sorted by id in descending order and posted to lvMediaData. After a load,
 * a content observer on the phone table is registered once; it posts true to lvDataChanged, and
 * onCleared unregisters it.
 */
package com.example.backupapp.ui.viewmodel

import android.app.Application
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.backupapp.ui.model.Contact
import com.example.backupapp.ui.model.ContactMedia
import com.example.backupapppackzone.utils.registerObserver
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declared at top level, so one error LiveData is shared by every ContactViewModel instance in the
 * process.
 */
private val _lvError = MutableLiveData<Exception>()
/**
 * With a SupervisorJob, one failing load does not cancel the other loads running in contactScope.
 */
private val viewModelJob: CompletableJob = SupervisorJob()
/**
 * Only throwables that are not Exceptions reach this handler, because launchDataLoad catches every
 * Exception first.
 */
private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    exception.printStackTrace()
}
/**
 * File-level scope on the IO dispatcher, so it is not tied to the lifetime of any single view
 * model.
 */
val contactScope = CoroutineScope(Dispatchers.IO + viewModelJob + exceptionHandler)

class ContactViewModel @Inject constructor(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    companion object {
        private val CONTENT_URI = Contacts.CONTENT_URI
        private val PHONE_URI = CommonDataKinds.Phone.CONTENT_URI
        private const val ID = BaseColumns._ID
        private const val DISPLAY_NAME = Contacts.DISPLAY_NAME
        private const val HAS_PHONE_NUMBER = Contacts.HAS_PHONE_NUMBER
        private const val PHONE_ID = Data.CONTACT_ID
        private const val PHOTO_THUMNIL = Contacts.PHOTO_URI
        private const val NUMBER = Phone.NUMBER

    }

    // Stays null until the first load completes; the null check in registerContentObserver relies
    // on this to register only once.
    private var contentObserver: ContentObserver? = null
    private val _lvContactData = MutableLiveData<List<ContactMedia>>()
    private val _lvDataChanged = MutableLiveData<Boolean>()

    val lvMediaData: LiveData<List<ContactMedia>>
        get() = _lvContactData
    val lvDataChanged: LiveData<Boolean>
        get() = _lvDataChanged


    private fun registerContentObserver() {
        if (contentObserver == null) {
            // The callback passed here posts true so that observers can trigger a reload.
            contentObserver = getApplication<Application>().contentResolver.registerObserver(Phone.CONTENT_URI) {
                _lvDataChanged.postValue(true)
            }
        }
    }
    fun getContact() {
        launchDataLoad {
            val photoContainer = mutableListOf<ContactMedia>()
            // map is used only for its side effect: each Contact's medias are appended in
            // display-name order before the sort.
            queryImages().map { photoContainer.addAll(it.medias) }
            // Sorts descending by id, so ids 3, 9, 5 become 9, 5, 3; every media must have a
            // non-null id.
            photoContainer.sortWith { t, t2 -> (t2.id!! - t.id!!).toInt() }
            _lvContactData.postValue(photoContainer)
            // Runs after the list is posted; later calls skip registration because contentObserver
            // is no longer null.
            registerContentObserver()
        }
    }

    // Runs the block on the contact scope and reports failures other than cancellation
    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job {
        return contactScope.launch {
            try {
                block()
            } catch (error: Exception) {
                handleException(error)
            }
        }
    }

    private fun handleException(error: Exception) {
        error.printStackTrace()
        // Cancellation of the scope or job is only printed and not reported as an error.
        if (error !is CancellationException) {
            _lvError.postValue(error)
        }
    }

    // withContext keeps the cursor work on IO even when this is called from another dispatcher;
    // rows arrive sorted by display name.
    suspend fun queryImages(): List<com.example.backupapp.ui.model.Contact> {
        var data: List<com.example.backupapp.ui.model.Contact> = mutableListOf()
        withContext(Dispatchers.IO) {
            val cursor = getApplication<Application>().contentResolver.query(
                CONTENT_URI, null,
                null, null, DISPLAY_NAME
            )!!
            // The cursor is closed only after every row has been turned into a Contact.
            data = getPhotoDirectories(cursor)
            cursor.close()
        }
        return data
    }


    private fun getPhotoDirectories(cursor: Cursor?): List<Contact> {
        val contactList = mutableListOf<Contact>()
        // An empty table gives an empty list, because moveToFirst returns false.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Stays empty for contacts whose phone flag is 0 or who have no phone rows.
                var contactP = "";
                val id = cursor.getString(cursor.getColumnIndex(ID))
                val name = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME))
                val photo =
                    cursor.getInt(cursor.getColumnIndex(HAS_PHONE_NUMBER))
                val photoContact =
                    cursor.getString(cursor.getColumnIndex(PHOTO_THUMNIL))
                val lookupKey =
                    cursor.getString(cursor.getColumnIndex(Contacts.LOOKUP_KEY))
                // Builds a vCard URI for this contact from its lookup key.
                val contactUri =
                    Uri.withAppendedPath(Contacts.CONTENT_VCARD_URI, lookupKey)

                // The HAS_PHONE_NUMBER column is 1 when the contact has at least one number, so
                // the phone table is queried only in that case.
                if (photo > 0) {
                    val phoneCursor = getApplication<Application>().contentResolver.query(
                        PHONE_URI, arrayOf(NUMBER),
                        "$PHONE_ID = ?", arrayOf(id),
                        null
                    )!!
                    phoneCursor.moveToFirst()
                    // The last number of the contact is kept
                    while (phoneCursor.isAfterLast.not()) {
                        val number =
                            phoneCursor.getString(phoneCursor.getColumnIndex(NUMBER))
                        // Strips spaces, so "+1 555 0100" becomes "+15550100".
                        contactP = number.replace(" ", "")
                        phoneCursor.moveToNext()
                    }
                    phoneCursor.close()
                }
                val contacts = Contact()
                // A missing display name becomes an empty string; photoContact may be null.
                contacts.addContact(0, name ?: "", contactUri, contactP, photoContact)
                contactList.add(contacts)
            } while (cursor.moveToNext())
        }
        return contactList
    }

    // Unregisters the observer so the content resolver no longer holds it once the view model is
    // gone.
    override fun onCleared() {
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }
}
