/*
 * Declares two Retrofit POST calls to one size-and-count endpoint, each sending a JSON body.
 */
package com.example.backupapp.architecture.ApiHelper

import com.example.backupapp.ui.model.ResponseBody
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterface {

    @POST("BackupApp_s3CalculateSizeAndCountPython")
    suspend fun getQuotes(@Body request: JsonObject):Response<ResponseBody>

    /**
     * Returns a Call that the caller must execute or enqueue, with the body parsed as a raw
     * JsonObject.
     */
    @POST("BackupApp_s3CalculateSizeAndCountPython")
    fun getTotalUsedSize(@Body request: JsonObject): Call<JsonObject?>

}
