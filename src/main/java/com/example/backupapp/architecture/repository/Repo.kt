package com.example.backupapp.architecture.repository

import androidx.lifecycle.MutableLiveData
import com.amplifyframework.datastore.generated.model.FileTranscationLogTable
import com.amplifyframework.datastore.generated.model.UserTable
import com.example.backupapp.architecture.resource.CommonResponse
import com.example.backupapp.ui.model.FreePlanModel

/**
 * Each call reports its outcome by posting to the given callback rather than returning it. Offline,
 * all but downloadFileLog post an error at once; online, the remote call's outcome is posted, except
 * by fetchUserList, which posts the caller's own object.
 */
interface Repo {
    fun userLogin(isInternetConnected: Boolean, userData: UserTable, callback: MutableLiveData<CommonResponse<UserTable>>)
    fun userFreePlan(isInternetConnected: Boolean, freePlanModel: FreePlanModel, callback: MutableLiveData<CommonResponse<FreePlanModel>>)
    fun fetchUserList(isInternetConnected: Boolean, userData: UserTable, callback: MutableLiveData<CommonResponse<UserTable>>)
    fun uploadfile(isInternetConnected: Boolean, fileTransctionLogTable: FileTranscationLogTable, callback: MutableLiveData<CommonResponse<FileTranscationLogTable>>)
    fun downloadFileLog(isInternetConnected: Boolean, downloadFile: FileTranscationLogTable, callback: MutableLiveData<CommonResponse<FileTranscationLogTable>>)


}
