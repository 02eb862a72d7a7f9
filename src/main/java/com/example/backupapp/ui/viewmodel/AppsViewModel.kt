/*
 * Lists the installed apps that have a launch entry and publishes them to the UI through LiveData.
 * getMedia runs queryImages in the shared appsUiScope through launchDataLoad, gathers each
 * result's medias, sorts them and posts the list to lvMediaData. After the first load that does
 * not throw, a content observer on external images flags lvDataChanged, and onCleared unregisters
 * it. Errors other than cancellation go to a file-level LiveData.
 */
package com.example.backupapp.ui.viewmodel

import android.app.Application
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.backupapp.ui.model.AppIication
import com.example.backupapp.ui.model.AppMedia
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.utils.registerObserver
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declared at top level, so one instance is shared by every AppsViewModel.
 */
private val _lvError = MutableLiveData<Exception>()

class AppsViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application), LifecycleObserver {

    private val _lvAppData = MutableLiveData<List<AppMedia>>()
    private val _lvDataChanged = MutableLiveData<Boolean>()
    // Stays null until a load succeeds. The null check in registerContentObserver keeps repeated
    // getMedia calls from registering twice.
    private var contentObserver: ContentObserver? = null
    val lvMediaData: LiveData<List<AppMedia>> = _lvAppData
    val lvDataChanged: LiveData<Boolean> = _lvDataChanged

    private fun registerContentObserver() {
        if (contentObserver == null) {
            contentObserver = getApplication<Application>().contentResolver.registerObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                callback = { _lvDataChanged.value = true }
            )
        }
    }

    fun getMedia() {
        launchDataLoad {
            val app = arrayListOf<AppMedia>()
            queryImages().map { media ->
                app.addAll(media.medias)
            }
            // Sorts by id, highest first: for ids 3 and 7 the comparator returns 7 - 3 = 4, so 7
            // comes before 3.
            app.sortWith(Comparator { o1, o2 -> (o2.id - o1.id).toInt() })
            // postValue is needed because appsUiScope runs this block on the IO dispatcher, not
            // the main thread.
            _lvAppData.postValue(app)
            // Runs only after the list is posted, so a failed query registers no observer.
            registerContentObserver()
        }
    }

    // The returned Job lets the caller cancel this load. A failure inside block is passed to
    // handleException instead of reaching the scope's handler.
    fun launchDataLoad(block: suspend CoroutineScope.() -> Unit): Job {
        return appsUiScope.launch {
            try {
                block()
            } catch (error: Exception) {
                handleException(error)
            }
        }
    }

    private fun handleException(error: Exception) {
        error.printStackTrace()
        // A cancelled load is only printed, not reported as an error.
        if (error !is CancellationException) {
            _lvError.postValue(error)
        }
    }

    // Builds one AppIication per launchable app, holding its label, icon, APK file URI and size.
    // It also appends each size to PickerManager.getTotalAppSize, so every call adds the sizes
    // again.
    suspend fun queryImages(): MutableList<AppIication> {
        val appNames = mutableListOf<AppIication>()
        withContext(Dispatchers.IO) {
            val packageManager: PackageManager =
                getApplication<Application>().packageManager
            val installedApps =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (appInfo in installedApps) {
                // Wrapping each package in its own try means a failing app is printed and skipped,
                // and the rest of the list is still built.
                try {
                    // Only apps that have a launcher entry are listed
                    if (packageManager.getLaunchIntentForPackage(appInfo.packageName) != null) {
                        val appIication = AppIication()
                        val file: File = File(appInfo.sourceDir)
                        val uri: Uri = Uri.fromFile(File(appInfo.sourceDir))
                        // File.length gives the size in bytes, or 0 if the file cannot be read.
                        val packageSize = File(appInfo.publicSourceDir).length()
                        val name = appInfo.loadLabel(
                            getApplication<Application>().packageManager
                        ).toString()
                        val icon = appInfo.loadIcon(
                            getApplication<Application>().packageManager
                        )
                        val packageName: String = appInfo.packageName
                        (appIication).addApp(
                            0, name,
                            uri, icon, packageName, packageSize
                        )
                        appNames.add(appIication)
                        PickerManager.getTotalAppSize.add(packageSize)
                        println("Application size$packageSize")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        return appNames
    }

    // If no load has succeeded, contentObserver is null and nothing is unregistered.
    override fun onCleared() {
        contentObserver?.let {
            getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }
}
