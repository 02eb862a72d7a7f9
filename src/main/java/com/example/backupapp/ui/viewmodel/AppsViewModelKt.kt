package com.example.backupapp.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The supervisor job shared by all the coroutines launched in [appsUiScope].
 */
private val viewModelJob = SupervisorJob()

/**
 * The exception handler instance used for specifying common exception handling functionality
 * for the coroutines launched in [appsUiScope]; it prints the stack trace.
 */
private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    // Reached only by exceptions not caught inside the launched block.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}

/**
 * The [CoroutineScope] used for the coroutine instances built and used in the
 * [ViewModel] which also includes the default exception handling through the
 * [exceptionHandler] instance & a common job instance [viewModelJob].
 */
val appsUiScope = CoroutineScope(Dispatchers.IO + viewModelJob + exceptionHandler)
