/*
 * Each method issues one Amplify request and returns at once. userLogin, uploadFile and
 * downloadFileLog each send a GraphQL create mutation for the model given; they post SUCCESS with
 * the server's copy when the response has data, else ERROR with the GraphQL errors or the failure
 * message. The plan lookup reads the settings row keyed "FREEPACKAGE", the same id storePlan
 * writes, so the two ids must stay in step. The class has no fields; callers share state only
 * through the models and LiveData they pass in.
 */
package com.example.backupapp.architecture.userservices

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.DefaultSettingTable
import com.amplifyframework.datastore.generated.model.FileTranscationLogTable
import com.amplifyframework.datastore.generated.model.UserTable
import com.amplifyframework.storage.options.StorageListOptions
import com.example.backupapp.architecture.resource.CommonResponse
import com.example.backupapp.ui.model.FreePlanModel
import timber.log.Timber

/**
 * Thin wrappers over Amplify API and Storage calls. All are asynchronous; results are posted to the
 * given callback where there is one, else only logged or discarded, never returned.
 */
class UserServices {

    /**
     * Creates the settings row that getPlanDetail reads back under the same id. Both handlers are
     * empty, so neither success nor failure is reported.
     */
    private fun storePlan(){
        val defaultSettingTable = DefaultSettingTable.Builder()
            .id("FREEPACKAGE")
            .value("102400")
            .build()
        Amplify.API.mutate(
            ModelMutation.create(defaultSettingTable),
            {
            },
            {
            }
        )
    }
    /**
     * Uses a create mutation, so success means a new row was written, not that an existing user
     * matched.
     */
    fun userLogin(userTable: UserTable, callback: MutableLiveData<CommonResponse<UserTable>>) {
        Amplify.API.mutate(
            ModelMutation.create(userTable),
            {
                // GraphQL-level errors arrive through this success handler, so hasData is checked
                // first to turn them into ERROR.
                if (it.hasData()) callback.postValue(CommonResponse.success(it.data))
                else callback.postValue(CommonResponse.error(it.errors.toString(), null))
            },
            {
                // Reached on network or API exceptions; a null message becomes the text "null"
                // through toString.
                callback.postValue(CommonResponse.error(it.message.toString(), null))
            }
        )
    }

    /**
     * Fields are set, then the model posted, only when the response has data. On GraphQL errors or
     * failure, the model keeps its previous values and an error is posted.
     */
    fun getPlanDetail(freePlanModel: FreePlanModel, callback: MutableLiveData<CommonResponse<FreePlanModel>>) {
        Amplify.API.query(
            ModelQuery.get(DefaultSettingTable::class.java,"FREEPACKAGE" ),
            {response->
                if (response.hasData()) {
                    // This runs on Amplify's callback thread after the caller has already
                    // returned; the post below hands the filled model on.
                    freePlanModel.planId = response.data.id
                    // value is copied unchanged as a string. For example, the "102400" written by
                    // storePlan becomes planSize "102400".
                    freePlanModel.planSize = response.data.value
                    callback.postValue(CommonResponse.success(freePlanModel))
                } else {
                    Timber.d("planError", "getPlanDetails: ${response.errors}")
                    // The caller gets this fixed text rather than the GraphQL errors.
                    callback.postValue(CommonResponse.error("No free plan found", null))
                }
            },
            {
                Timber.d( "MyAmplifyApp", "Query failure", it)
                callback.postValue(CommonResponse.error(it.message.toString(), null))
            }
        )
    }

    fun fetchUserList(userTable: UserTable) {
        // The try covers only exceptions thrown while issuing the query. Later errors reach the
        // error handler, and the result is only logged; nothing is posted.
        try {
            Amplify.API.query(
                ModelQuery.get(UserTable::class.java, userTable.id),
                { response ->
                    Timber.d("checkError", "fetchUserList: ${response.hasData()}:${response.data}")
                },
                { error ->
                    Timber.d("checkError", "fetchUserList: ${error.message}")
                }
            )
        }catch (e:Exception){

        }
    }

    fun uploadFile(fileTransactionLogTable: FileTranscationLogTable, callback: MutableLiveData<CommonResponse<FileTranscationLogTable>>) {
        Amplify.API.mutate(
            ModelMutation.create(fileTransactionLogTable),
            {
                System.out.println("UserTableSuccess-->success")
                if (it.hasData()) callback.postValue(CommonResponse.success(it.data))
                else callback.postValue(CommonResponse.error(it.errors.toString(), null))
            },
            {
                System.out.println("UserTableSuccess-->error")
                callback.postValue(CommonResponse.error(it.message.toString(), null))
            }
        )
    }

    /**
     * The listed prefix joins the two ids, so user "u1" and bucket "photos" list "u1/photos/".
     * Keys are only logged, and callers get nothing back.
     */
    fun getFileFromBucket(userID: String, bucketName: String, option: StorageListOptions) {
        Amplify.Storage.list(
            "$userID/$bucketName/",
            option,
            { result ->
                for (storageItem in result.items) {
                    Log.i("MyAmplifyApp", "Item: " + storageItem.key)
                }
            },
            {
                Timber.d("MyAmplifyApp", "List failure", it)
            }
        )
    }

    /**
     * Same as uploadFile: it creates a new log row rather than reading one, so each call adds an
     * entry.
     */
    fun downloadFileLog(fileTransactionLogTable: FileTranscationLogTable, callback: MutableLiveData<CommonResponse<FileTranscationLogTable>>) {
        Amplify.API.mutate(
            ModelMutation.create(fileTransactionLogTable),
            {
                System.out.println("UserTableSuccess-->success")
                if (it.hasData()) callback.postValue(CommonResponse.success(it.data))
                else callback.postValue(CommonResponse.error(it.errors.toString(), null))
            },
            {
                System.out.println("UserTableSuccess-->error")
                callback.postValue(CommonResponse.error(it.message.toString(), null))
            }
        )
    }

}
