/*
 * Answers whether the device has no connected network, querying the system connectivity service
 * again on every read of the property.
 */
package com.example.backupapp.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.example.backupapp.myApp.ApplicationClass

object ConnectionDetector {

    /**
     * Checking for all possible internet providers
     */
    val isNotConnectedToInternet: Boolean
        get() {
            var connectivityManager: ConnectivityManager? = null
            // A failure here, such as a null application instance, is only printed and leaves the
            // manager null, so the property returns true.
            try {
                connectivityManager =
                    ApplicationClass.instance!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (connectivityManager != null) {

                val networkInfos = connectivityManager.allNetworkInfo
                // The first network in the CONNECTED state returns false; an empty array returns
                // true.
                for (ni in networkInfos) {
                    if (ni.state == NetworkInfo.State.CONNECTED) {
                        return false
                    }
                }
            }
            return true
        }


}
