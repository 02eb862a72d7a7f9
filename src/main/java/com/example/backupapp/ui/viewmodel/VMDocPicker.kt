package com.example.backupapp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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
