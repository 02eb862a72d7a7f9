package com.example.backupapp.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.lifecycle.LiveData

/**
 * A file-level constant in this package, so it can clash with other top-level TAGs that are
 * imported.
 */
const val TAG = "MyTagConnectionManager"

/**
 * Emits whether the device has a usable network: the current state when it becomes active, then a
 * value on every network gained or lost while observed.
 */
class ConnectivityStatus(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d(TAG, "onAvailable")
            postValue(true)
        }

        // The default network is gone; if another takes over, onAvailable follows.
        override fun onLost(network: Network) {
            Log.d(TAG, "onLost")
            postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        postValue(RequestHelper.isNetworkConnected(context))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
