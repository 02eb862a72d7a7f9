package com.example.backupapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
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
