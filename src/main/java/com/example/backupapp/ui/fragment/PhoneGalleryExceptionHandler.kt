/*
 * Catches exceptions that no coroutine in its context handles, and only writes them to the debug
 * log.
 */
package com.example.backupapp.ui.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * The key given here must be CoroutineExceptionHandler.Key, or coroutines will not find this
 * element as their exception handler.
 */
class PhoneGalleryExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("Exceptions", "$exception handled !")
    }
}
