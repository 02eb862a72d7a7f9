/*
 * Builds a download log record and hands it to the repository along with the LiveData that callers
 * observe. putDownloadFileLog assembles a FileTranscationLogTable from its arguments and calls
 * repo.downloadFileLog with mLDDownloadLog, so results can be delivered there; downloadLogRequest
 * exposes that same instance read-only.
 */
package com.example.backupapp.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amplifyframework.datastore.generated.model.FileTranscationLogTable
import com.example.backupapp.architecture.repository.Repo
import com.example.backupapp.architecture.resource.CommonResponse

class MyStorageViewModel(val repo: Repo): ViewModel() {
    private val mLDDownloadLog = MutableLiveData< CommonResponse<FileTranscationLogTable>>()
    fun downloadLogRequest(): LiveData<CommonResponse<FileTranscationLogTable>> = mLDDownloadLog

    fun putDownloadFileLog(
        isNetworkConnected: Boolean,
        content: String,
        fileType: String,
        transactionDate: String,
        fileLogType: String,
        userId: String
    ){
        val obj = FileTranscationLogTable.Builder()
            .content(content)
            .fileType(fileType)
            .fileTransactionDate(transactionDate)
            .fileLogType(fileLogType)
            .userId(userId)
            .build()
        // isNetworkConnected is passed through unchanged; this class does not branch on it.
        repo.downloadFileLog(
           isNetworkConnected,
            obj,
            mLDDownloadLog
        )
    }
}
