package com.example.backupapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val _lvError = MutableLiveData<Exception>()

private val viewModelJob: CompletableJob = SupervisorJob()

/**
 * Printing the stack trace keeps an uncaught exception from crashing the process.
 */
private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, ex: Throwable) {
        ex.printStackTrace()
    }
}
/**
 * Uses a SupervisorJob, so one failed child coroutine does not cancel its siblings or the scope;
 * uncaught failures reach the handler, which only prints them.
 */
private val mediaScope = CoroutineScope(Dispatchers.IO + viewModelJob + exceptionHandler)
fun getMediaScope() = mediaScope
