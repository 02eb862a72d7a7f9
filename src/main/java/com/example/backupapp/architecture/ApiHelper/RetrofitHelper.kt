/*
 * Builds Retrofit instances for a mutable base URL, each using OkHttp with 60-second timeouts and
 * no cache.
 */
package com.example.backupapp.architecture.ApiHelper

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {


    var baseUrl = "https://api.backup.example/default/"

    /**
     * Creates a new Retrofit and OkHttp client on every call and reads baseUrl at that moment, so
     * changing baseUrl only affects later instances.
     */
    fun getInstance(): Retrofit {
        val client: OkHttpClient = provideOkHttpClient()
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()

        return retrofitBuilder
    }

    private fun provideOkHttpClient():OkHttpClient {
        return OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .cache(null)
            .build()

    }
}
