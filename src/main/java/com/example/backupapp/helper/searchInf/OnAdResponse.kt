package com.example.backupapp.helper.searchInf

/**
 * Told when an interstitial closes. Implementers override either function: openActivity() is the one
 * that CustomAdsManager calls, and by default it hands over to onAdClosed().
 */
interface OnAdResponse {
    /**
     * Lets implementers override only onAdClosed and still be told when openActivity is called.
     */
    fun openActivity() {
        onAdClosed()
    }

    fun onAdClosed() {
    }
}
