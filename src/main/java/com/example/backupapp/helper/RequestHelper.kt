/*
 * Stateless Android helpers for toasts, view visibility, the soft keyboard, dialogs, network
 * checks and coroutines. Most are extension functions, so callers must import them from the object
 * to use them. The two network checks differ: isNetworkConnected looks only at the active
 * network's transport, while isNotConnectedToInternet scans every network for a connected state.
 */
package com.example.backupapp.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object RequestHelper {
    fun Context.showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Callers use both forms, the extensions and these, so these have their own JVM names.
    @JvmName("showMessageIn") fun showMessage(context: Context, message: String) = context.showMessage(message)
    @JvmName("showView") fun show(view: View) = view.show()
    @JvmName("hideView") fun hide(view: View) = view.hide()


    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later read the active network's capabilities; older versions fall back to the
        // legacy NetworkInfo type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw      = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
            // Only Wi-Fi, cellular and Ethernet transports count; any other transport returns
            // false.
            return when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }else{
            val nwInfo = connectivityManager.activeNetworkInfo ?: return false
            return when(nwInfo.type){
                ConnectivityManager.TYPE_WIFI -> true
                ConnectivityManager.TYPE_MOBILE -> true
                ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }

    }

    /**
     * Multiplies an integer string by 1000, so "5" becomes "5000". Non-integer text throws
     * NumberFormatException, and very large values overflow Int.
     */
    fun size(size: String): String? {
        val value = size.toInt() * 1000
        return value.toString()
    }

    fun View.getString(@StringRes stringResId: Int): String {
        return resources.getString(stringResId)
    }

    fun View.showKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view takes focus first, because the input method shows for the focused view.
        requestFocus()
        imm.showSoftInput(this, 0)
    }

    fun View.hideSoftInput() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }


    @Suppress("DEPRECATION")
    fun Fragment.hideKeyboard() {
        // Does nothing when the fragment has no view or no activity.
        view?.let {
            activity?.hideKeyboard(it)
        }
    }

    fun Activity.hideKeyboard() {
        // With nothing focused, a fresh unattached View is passed, and its window token is null.
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Visibility is written only when it changes; returning the view allows chained calls.
     */
    fun View.show(): View {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        return this
    }

    fun View.hide(): View {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
        return this
    }

    /**
     * Shows the dialog argument, or dismisses and then cancels it; that argument must not be null.
     */
    fun Dialog.isVisible(isShow: Boolean, dialog: Dialog?) {
        if (isShow) {
            dialog!!.show()
        } else {
            dialog!!.dismiss()
            dialog.cancel()
        }
    }



    // Used to defer a suspending job.
    fun <T> CoroutineScope.asyncIO(ioFun: () -> T): Deferred<T> = async(Dispatchers.IO) {
        // Runs a blocking function on the IO dispatcher; the caller awaits the returned Deferred.
        ioFun()
    }

    // To execute those jobs parallely.
    suspend inline fun <T, V> Iterable<T>.asyncAll(crossinline coroutine: suspend (T) -> V): Iterable<V> =
        coroutineScope {
            // Every element's coroutine starts before any is awaited, and the results keep input
            // order. One failure cancels the rest and is rethrown.
            map {
                async { coroutine(it) }
            }.awaitAll()
        }
    /**
     * Returns true when no network reports CONNECTED, including when the connectivity service
     * cannot be obtained. Networks of any type count.
     */
    fun isNotConnectedToInternet(context: Context): Boolean {
        var connectivityManager: ConnectivityManager? = null
        try {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (connectivityManager != null) {
            val allNwInfo = connectivityManager.allNetworkInfo
            for (info in allNwInfo) {
                if (info.state == NetworkInfo.State.CONNECTED) {
                    return false
                }
            }
        }
        return true
    }


}
