/*
 * Loads cloud usage for CloudGalleryFragment. A JSON body goes to ApiInterface.getQuotes, and a
 * successful response's per-category counts and byte sizes are copied into fragment fields and
 * into the shared RestoreManager and PickerManager objects. Free space is derived from whatever
 * PickerManager.userPlanSize holds at that moment, so the plan size must already be set. The
 * request and field assignments run on the caller's dispatcher; only view updates move to
 * Dispatchers.Main, and callclouddata() follows once they finish.
 */
package com.example.backupapp.ui.fragment

import android.graphics.Color
import com.example.backupapp.architecture.ApiHelper.ApiInterface
import com.example.backupapp.architecture.ApiHelper.RetrofitHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.ui.model.ResponseBody
import com.example.backupapppackzone.utils.PickerManager
import com.google.gson.JsonObject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Fetches cloud usage, stores the counts and sizes on the fragment, PickerManager and RestoreManager, then updates
 * the views on the main thread. On a failed response nothing is stored and callclouddata() is not
 * called.
 */
suspend fun CloudGalleryFragment.calApi(jsonObject: JsonObject) {
    val apiInterface =  RetrofitHelper.getInstance().create(ApiInterface::class.java)
    // An unreachable server ends the work here, as in GetStartedActivity's plan check.
    val result = try {
        // The call yields a Retrofit Response, so HTTP error codes arrive as isSuccessful == false
        // instead of throwing. Only transport or conversion failures reach the catch.
        apiInterface.getQuotes(jsonObject)
    } catch (e: Exception) {
        Timber.d(e)
        return
    }

    Timber.d("result", result.toString())
    if (result.isSuccessful) {

        // Each !! throws NullPointerException out of calApi if the body or that field is null, and
        // any fields assigned before it keep their new values.
        cloudimage = result.body()?.photoCount!!
        cloudvideo = result.body()?.videoCount!!
        cloudapps = result.body()?.appCount!!
        clouddoc = result.body()?.documentCount!!
        clouddoc = result.body()?.documentCount!!

        cloudcontact = result.body()?.contactCount!!
        RestoreManager.imageTotalSize = result.body()!!.photoStorage!!
        RestoreManager.videoTotalSize = result.body()!!.videoStorage!!
        RestoreManager.documentTotalSize = result.body()!!.documentStorage!!
        RestoreManager.appsTotalSize = result.body()!!.appStorage!!
        RestoreManager.contactTotalSize = result.body()!!.contactStorage!!
        RestoreManager.audioTotalSize = result.body()!!.audioStorage!!

        PickerManager.cloudTotalUsedSpace = result.body()?.totalSpaceUsed!!
        println("GalleryFragment.calApi" + PickerManager.cloudTotalUsedSpace)

        // For example, a plan of 5368709120 bytes with 1073741824 used leaves 4294967296. If usage
        // exceeds the plan, the result is negative.
        val availableSpace = PickerManager.userPlanSize - PickerManager.cloudTotalUsedSpace

        println("GalleryFragment.calApi::::" + availableSpace)
        PickerManager.cloudAvailableSpace = availableSpace

        println("GalleryFragment.calApi::::" + PickerManager.cloudAvailableSpace)


        // Everything above ran off the main thread; the binding views are only touched inside this
        // block.
        withContext(Dispatchers.Main) {
            binding.cloudphonesizeavailable.text = getBytesString(availableSpace)

            // Any ".00" in the formatted text becomes ".0", so a string such as "4.00 GB" would
            // read "4.0 GB".
            binding.totalSpace.text = "Cloud  Storage ${getBytesString(availableSpace)?.replace(".00",".0")}"

            try {
                binding.piechart.setGradientColors(
                    2,
                    intArrayOf(Color.parseColor("#4B45FF"), Color.parseColor("#4B45FF")),
                    null, 35f
                )
                // This equals totalSpaceUsed again, plan minus (plan minus used). Because it sits
                // after setGradientColors in the same try, a throw there leaves usedSpace at its
                // previous value.
                usedSpace = PickerManager.userPlanSize - availableSpace

                println("PhoneGalleryFragment.initView"+ usedSpace)

            } catch (e: Exception) {
                e.message

            }



            try {

                // Show a minimal progress while less than 1 GB is used
                if (usedSpace <= 1024 * 1024 * 1024) {
                    binding.piechart.setProgress(1f, true)

                }
                else {
                    binding.piechart.setProgress(
                        Methods.calculatePercentage(
                            usedSpace,
                            PickerManager.userPlanSize
                        ).roundToInt(),
                        true
                    );

                }



            } catch (e: Exception) {
                e.message

            }


            Timber.d("jdoe result : ", result.body()!!.toString())

            binding.cloudtotalImages.text = "${cloudimage.toString()} images"
            binding.cloudtotalVideos.text = "${cloudvideo.toString()} videos"
            binding.cloudtotalsDocs.text = "${clouddoc.toString()} documents"
            binding.cloudtotalApps.text = "${cloudapps.toString()} apps"
            binding.cloudtotalContact.text = "${cloudcontact.toString()} contacts"

            // The "others" count adds audio and contacts, so contacts also appear in their own
            // row; for example, 10 audio and 5 contacts show "15 files".
            totalothers = result.body()?.audioCount!! + result.body()?.contactCount!!

            binding.cloudtotalsOthers.text = "${totalothers.toString()} files"


            cloudoccupiedstorage = result.body()?.totalSpaceUsed!!
            binding.cloudphonesizeused.text = getBytesString(cloudoccupiedstorage)

            cloudphonesize = result.body()?.photoStorage!!
            binding.cloudsizeImages.text = getBytesString(cloudphonesize)

            cloudvideossize = result.body()?.videoStorage!!
            binding.cloudsizeVideos.text = getBytesString(cloudvideossize)

            cloudappsize = result.body()?.appStorage!!
            binding.cloudsizeApps.text = getBytesString(cloudappsize)

            clouddocsize = result.body()?.documentStorage!!
            binding.cloudsizeDocs.text = getBytesString(clouddocsize)

            cloudContactSize = result.body()?.contactStorage!!
            binding.cloudsizeContact.text = getBytesString(cloudContactSize)

            // This mirrors the count above with byte sizes, so the contact storage is counted in
            // both the contact row and the others row.
            cloudothersize = result.body()?.audioStorage!! + result.body()?.contactStorage!!
            cloudotherstorage = getBytesString(cloudothersize)!!
            binding.cloudsizeOthers.text = cloudotherstorage

        }
        // This runs only on a successful response and only after the main-thread updates have
        // returned.
        callclouddata()
    }
}
