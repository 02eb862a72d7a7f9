/*
 * Records an upload log entry through the repository and exposes the result stream. uploaddata
 * builds a FileTranscationLogTable from its arguments and calls repo.uploadfile with
 * mLdfileupload, so the repository can deliver its CommonResponse into the LiveData that
 * transcationLogReqeust returns read-only.
 */
package com.example.backupapp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amplifyframework.datastore.generated.model.FileTranscationLogTable
import com.example.backupapp.architecture.repository.Repo
import com.example.backupapp.architecture.resource.CommonResponse

class UploadFileModel (private val repo: Repo): ViewModel() {
    private val mLdfileupload = MutableLiveData<CommonResponse<FileTranscationLogTable>>()
    fun transcationLogReqeust(): LiveData<CommonResponse<FileTranscationLogTable>> = mLdfileupload
    fun uploaddata(isNetworkConnected: Boolean,
                   content:String,
                   filetype:String,
                   fileTransactionDate:String,
                   fileLogType:String,
                   userId: String){
        val obj = FileTranscationLogTable.Builder()
            .content(content)
            .fileType(filetype)
            .fileTransactionDate(fileTransactionDate)
            .fileLogType(fileLogType)
            .userId(userId)
            .build()
        // The network flag is forwarded unchanged; this class does not branch on it.
        repo.uploadfile(
            isNetworkConnected,obj,mLdfileupload
        )
    }
}
