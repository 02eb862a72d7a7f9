/*
 * Pairs an optional result with a Status for LiveData observers. success and loading leave message
 * null; error always sets the message and may carry data or null.
 */
package com.example.backupapp.architecture.resource

data class CommonResponse<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T): CommonResponse<T> {
            return CommonResponse(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): CommonResponse<T> {
            return CommonResponse(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T): CommonResponse<T> {
            return CommonResponse(Status.LOADING, data, null)
        }
    }
}
