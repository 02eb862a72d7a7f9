/*
 * Counts apps and runs the image, video, audio and document storage queries in order, then binds
 * the chart.
 */
package com.example.backupapp.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PhoneGalleryFragment.requestAllPermissions() {
    countapps()

    queryImageStorage()
    queryVideoStorage()
    queryAudioStorage()
    queryDocuments()

    // The chart is bound on Dispatchers.Main only after all five earlier calls return.
    withContext(Dispatchers.Main) {
        phoneDataBindChart()
    }
}
