package com.example.backupapp.architecture.repository

import androidx.lifecycle.MutableLiveData
import com.amplifyframework.datastore.generated.model.FileTranscationLogTable
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.architecture.resource.CommonResponse
import com.example.backupapp.architecture.userservices.UserServices
import com.example.backupapp.ui.model.FreePlanModel

class Repository (private val userServices: UserServices): Repo {

    /**
     * When offline, an error carrying no data is posted and the service is not called.
     */
    override fun userLogin(isInternetConnected: Boolean, userData: UserTable, callback: MutableLiveData<CommonResponse<UserTable>>) {
        when(isInternetConnected){
            false -> callback.postValue(CommonResponse.error("No Internet Connect",null))
            else -> {
                // Success is posted before the remote mutation starts, so observers see success
                // even if the create later fails.
                callback.postValue(CommonResponse.success(userData))
                userServices.userLogin(userData)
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
                // Success is posted before the plan query runs. The model's planId and planSize
                // are filled in later on a callback thread, so observers may first see them unset.
                callback.postValue(CommonResponse.success(freePlanModel))
                userServices.getPlanDetail(freePlanModel)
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
                // The posted value is the caller's own table object, not the fetched record. The
                // query result is only logged.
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
                // Success here means the request was handed off, not that the log row was created.
                callback.postValue(CommonResponse.success(fileTransctionLogTable))
                userServices.uploadFile(fileTransctionLogTable)
            }
        }
    }

    override fun downloadFileLog(
        isInternetConnected: Boolean,
        downloadFile: FileTranscationLogTable,
        callback: MutableLiveData<CommonResponse<FileTranscationLogTable>>
    ) {
        // Unlike the other methods, this one ignores isInternetConnected, always posts success and
        // always starts the mutation.
        callback.postValue(CommonResponse.success(downloadFile))
        userServices.downloadFileLog(downloadFile)
    }

}
