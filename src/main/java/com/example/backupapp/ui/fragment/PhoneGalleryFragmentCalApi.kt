/*
 * Suspend extension that sends jsonObject to getQuotes and, on success, copies the cloud item
 * counts into the fragment's fields, the per-type storage sizes into RestoreManager and the total
 * used space into PickerManager. It then derives the free space from the user's plan size. An
 * unsuccessful response only shows a toast, so every value is left unchanged.
 */
package com.example.backupapp.ui.fragment

import android.widget.Toast
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.example.backupapp.architecture.ApiHelper.ApiInterface
import com.example.backupapp.helper.RestoreManager
import com.example.backupapppackzone.utils.PickerManager
import com.google.gson.JsonObject
import timber.log.Timber

private suspend fun PhoneGalleryFragment.calApi(quotesApi: ApiInterface, jsonObject: JsonObject) {
    val result = quotesApi.getQuotes(jsonObject)
    Timber.d("result", result.toString())

    if (result.isSuccessful) {

        println("GalleryFragment.calApi::" + result.body())

        // Each !! throws NullPointerException if the body or that field is null, which aborts the
        // remaining assignments.
        cloudimage = result.body()!!.photoCount!!
        cloudvideo = result.body()!!.videoCount!!
        cloudapps = result.body()!!.appCount!!
        clouddoc = result.body()!!.documentCount!!
        RestoreManager.imageTotalSize = result.body()!!.photoStorage!!
        RestoreManager.videoTotalSize = result.body()!!.videoStorage!!
        RestoreManager.documentTotalSize = result.body()!!.documentStorage!!
        RestoreManager.appsTotalSize = result.body()!!.appStorage!!
        RestoreManager.contactTotalSize = result.body()!!.contactStorage!!
        RestoreManager.audioTotalSize = result.body()!!.audioStorage!!


        PickerManager.cloudTotalUsedSpace = result.body()!!.totalSpaceUsed!!

        println("result.body()!!.photoCount" + result.body()!!.photoCount)

        println("GalleryFragment.calApi::" + PickerManager.userPlanSize)
        println("GalleryFragment.calApi::" + PickerManager.cloudTotalUsedSpace)

        // Example: with a plan of 100 and 30 used, remainingSpace is 70 and becomes
        // cloudAvailableSpace; if used reaches 100 or more, the old cloudAvailableSpace stays.
        val remainingSpace = PickerManager.userPlanSize - PickerManager.cloudTotalUsedSpace
        println("GalleryFragment.calApi::::$remainingSpace")

        if (remainingSpace > 0) {
            if (remainingSpace > 0) {
                PickerManager.cloudAvailableSpace = remainingSpace
            }
        }
    } else {
        // A toast must be shown on the main thread, and this suspend function may be running
        // elsewhere.
        ThreadUtils.runOnUiThread {
            Toast.makeText(
                requireActivity(),
                "No internet connection. Please check and try again.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
