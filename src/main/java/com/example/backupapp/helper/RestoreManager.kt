package com.example.backupapp.helper

/**
 * Process-wide restore selection, the cloud-side twin of PickerManager: it keeps storage keys
 * ("<userKey>/<category>/<file>") with a size list per category. The restore adapters are handed
 * these lists by reference. Category codes: 1 image, 2 video, 3 apps, 4 document, 5 audio,
 * 6 contact.
 */
object RestoreManager {

    /**
     * Each key list pairs with the size list below it by index.
     */
    val selectedImage: ArrayList<String> = ArrayList()
    val selectedImagedSize: ArrayList<Long> = ArrayList()

    val selectedVideos: ArrayList<String> = ArrayList()
    val selectedVideoSize: ArrayList<Long> = ArrayList()

    val selectedApps: ArrayList<String> = ArrayList()
    val selectedAppsSize: ArrayList<Long> = ArrayList()

    val selectedDocument: ArrayList<String> = ArrayList()
    val selectedDocumentSize: ArrayList<Long> = ArrayList()

    val selectedAudio: ArrayList<String> = ArrayList()
    val selectedAudioSize: ArrayList<Long> = ArrayList()

    val selectedContacts: ArrayList<String> = ArrayList()
    val selectedContactSize: ArrayList<Long> = ArrayList()

    /**
     * Rows picked on the confirm screens: 0 image, 1 video, 2 apps, 3 documents, 4 other (audio
     * and contacts). clearAll leaves these to the caller.
     */
    val confirmSelectedMedia: ArrayList<Int> = ArrayList()
    val confirmSelectedMediaSize: ArrayList<Long> = ArrayList()

    // Keys queued for removal from the cloud.
    val deleteKey: ArrayList<String> = ArrayList()

    val getTotalImageSize: ArrayList<Long> = ArrayList()
    val getTotalVideoSize: ArrayList<Long> = ArrayList()
    val getTotalAppSize: ArrayList<Long> = ArrayList()
    val getTotalDocumentSize: ArrayList<Long> = ArrayList()
    val getTotalAudioSize: ArrayList<Long> = ArrayList()

    // Bytes stored in the cloud per category, as the server reports them.
    var imageTotalSize: Long = 0
    var videoTotalSize: Long = 0
    var appsTotalSize: Long = 0
    var documentTotalSize: Long = 0
    var audioTotalSize: Long = 0
    var contactTotalSize: Long = 0

    /**
     * -1 means no limit. Callers read it both as maxCount and as getMaxCount(), so the getter has
     * its own JVM name.
     */
    @get:JvmName("maxCount")
    var maxCount: Int = -1
        private set

    fun getMaxCount(): Int = maxCount

    fun shouldAdd(): Boolean {
        // The limit counts keys across all six categories together, not per category.
        return maxCount == -1 || getCurrentCount() < maxCount
    }

    private fun getCurrentCount(): Int {
        return selectedImage.size + selectedVideos.size + selectedApps.size + selectedDocument.size +
                selectedAudio.size + selectedContacts.size
    }

    /**
     * Unknown category codes give null, so add and remove then do nothing.
     */
    private fun keys(type: Int): ArrayList<String>? = when (type) {
        1 -> selectedImage
        2 -> selectedVideos
        3 -> selectedApps
        4 -> selectedDocument
        5 -> selectedAudio
        6 -> selectedContacts
        else -> null
    }

    private fun sizes(type: Int): ArrayList<Long>? = when (type) {
        1 -> selectedImagedSize
        2 -> selectedVideoSize
        3 -> selectedAppsSize
        4 -> selectedDocumentSize
        5 -> selectedAudioSize
        6 -> selectedContactSize
        else -> null
    }

    /**
     * Adds the key and its size under the category, unless the key is already there or the limit
     * is reached.
     */
    fun add(key: String, size: Long, type: Int) {
        val keys = keys(type) ?: return
        // A duplicate key is ignored, so its size is never added twice.
        if (shouldAdd() && !keys.contains(key)) {
            keys.add(key)
            // Keys and sizes are appended together, so the size at index i belongs to the key at
            // index i.
            sizes(type)!!.add(size)
        }
    }

    /**
     * Bulk add after an adapter's select-all: the adapter already filled the shared lists, so keys
     * already present are skipped and no sizes are added.
     */
    fun add(keys: List<String>, type: Int) {
        val list = keys(type) ?: return
        // This path does not consult shouldAdd, so maxCount does not limit it.
        for (key in keys) {
            if (!list.contains(key)) {
                list.add(key)
            }
        }
    }

    /**
     * Removes the key and the first size entry equal to size from the category.
     */
    fun remove(key: String, size: Long, type: Int) {
        val keys = keys(type) ?: return
        if (keys.remove(key)) {
            // Kotlin resolves this to remove(element), not removeAt, so the size is matched by
            // value. It runs only if the key was present.
            sizes(type)!!.remove(size)
        }
    }

    // Clears every category's keys and sizes and the keys queued for removal (so a cancelled
    // restore's keys are not removed by the next one); the confirm lists are kept.
    fun clearAll() {
        selectedImage.clear()
        selectedImagedSize.clear()
        selectedVideos.clear()
        selectedVideoSize.clear()
        selectedApps.clear()
        selectedAppsSize.clear()
        selectedDocument.clear()
        selectedDocumentSize.clear()
        selectedAudio.clear()
        selectedAudioSize.clear()
        selectedContacts.clear()
        selectedContactSize.clear()
        deleteKey.clear()
    }
}
