/*
 * Counts apps and queries image, video, audio and document storage in turn, then draws the chart.
 */
package com.example.backupapp.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhoneGalleryFragment.loadContactsMedia() {
    countapps()
    queryImageStorage()
    queryVideoStorage()
    queryAudioStorage()
    queryDocuments()
    // Chart binding touches views, so it runs on Main.
    withContext(Dispatchers.Main) {
        phoneDataBindChart()
    }
}
