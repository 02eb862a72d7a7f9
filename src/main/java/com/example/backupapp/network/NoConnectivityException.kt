/*
 * An IOException whose message is always the fixed text "No Internet Connection".
 */
package com.example.backupapp.network

import java.io.IOException

class NoConnectivityException : IOException() {

    override val message: String
        get() = "No Internet Connection"
}
