/*
 * Turns each Repo request into either an immediate offline error or the matching UserServices
 * call, which later posts to the same LiveData. Connectivity is never checked here; the caller's
 * isInternetConnected flag alone picks the branch. Offline errors carry the message "No Internet
 * Connect" and null data, so observers of ERROR must not expect a payload.
 */
package com.example.backupapp.architecture.repository

import androidx.lifecycle.MutableLiveData
import com.amplifyframework.datastore.generated.model.FileTranscationLogTable
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.architecture.resource.CommonResponse
import com.example.backupapp.architecture.userservices.UserServices
import com.example.backupapp.ui.model.FreePlanModel

/**
 * Holds no state besides userServices. Results are delivered with postValue, so they reach
 * observers on the main thread; if two posts land before dispatch, only the later one is seen.
 */
class Repository (private val userServices: UserServices): Repo {

    override fun userLogin(isInternetConnected: Boolean, userData: UserTable, callback: MutableLiveData<CommonResponse<UserTable>>) {
        when(isInternetConnected){
            // Posted from the calling thread before returning; userServices is not touched, so no
            // remote call is made.
            false -> callback.postValue(CommonResponse.error("No Internet Connect",null))
            else -> {
                // The create's outcome is posted once the remote mutation answers.
                userServices.userLogin(userData, callback)
            }
        }
    }

    override fun userFreePlan(
        isInternetConnected: Boolean,
        freePlanModel: FreePlanModel,
        callback: MutableLiveData<CommonResponse<FreePlanModel>>
    ) {
        when(isInternetConnected){
            false ->callback.postValue(CommonResponse.error("No Internet Connect",null))
            else -> {
                // Posted once the plan query has filled in the model's planId and planSize.
                userServices.getPlanDetail(freePlanModel, callback)
            }
        }
    }

    override fun fetchUserList(
        isInternetConnected: Boolean,
        userTable: UserTable,
        callback: MutableLiveData<CommonResponse<UserTable>>
    ) {
        when(isInternetConnected){
            false -> callback.postValue(CommonResponse.error("No Internet Connect",null))
            else -> {
                // SUCCESS with the caller's own userTable is posted before the query even starts,
                // so it never reflects the lookup, whose result is only logged inside
                // UserServices.
                callback.postValue(CommonResponse.success(userTable))
                userServices.fetchUserList(userTable)
            }
        }
    }

    override fun uploadfile(
        isInternetConnected: Boolean,
        fileTransctionLogTable: FileTranscationLogTable,
        callback: MutableLiveData<CommonResponse<FileTranscationLogTable>>
    ) {
        when(isInternetConnected){
            false -> callback.postValue(CommonResponse.error("No Internet Connect",null))
            else -> {
                // Success here means the log row was created.
                userServices.uploadFile(fileTransctionLogTable, callback)
            }
        }
    }

    override fun downloadFileLog(
        isInternetConnected: Boolean,
        downloadFile: FileTranscationLogTable,
        callback: MutableLiveData<CommonResponse<FileTranscationLogTable>>
    ) {
        // Unlike the other methods, this one ignores isInternetConnected and always starts the
        // mutation; its outcome is posted once it answers.
        userServices.downloadFileLog(downloadFile, callback)
    }

}
