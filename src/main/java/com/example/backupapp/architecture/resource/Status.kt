package com.example.backupapp.architecture.resource

/**
 * Status of a resource that is provided to the UI.
 */
enum class Status {
    /**
     * Repository only produces SUCCESS and ERROR.
     */
    SUCCESS,
    ERROR,
    LOADING
}
