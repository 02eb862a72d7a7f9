/*
 * Mutable holder for a name, plus an Int size and progress that both start at zero.
 */
package com.example.backupapp.ui.model

class FileToSendPath {
    var size: Int = 0
    var progress: Int = 0
    var name: String = ""
}
