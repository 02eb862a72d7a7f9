package com.example.backupapp.helper.searchInf

/**
 * Told when an interstitial has loaded.
 */
interface OnAdLoadResponse {
    fun openActivity()
}
