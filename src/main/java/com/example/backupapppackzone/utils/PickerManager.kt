/*
 * Holds the selection state for a backup flow in one Kotlin object, so every screen reads and
 * writes the same lists until a reset method clears them. Each category has a Uri list and a size
 * list, and callers choose the category with an integer code from 1 to 6. The sized add checks the
 * limit and appends a Uri and its size together. The several reset methods each clear a different
 * subset, and two of them clear lists held on BackupConfirmationActivity.
 */
package com.example.backupapppackzone.utils

import android.net.Uri
import com.example.backupapp.R
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import com.example.backupapp.ui.model.AppModelClass
import com.example.backupapp.ui.model.FileType
import com.example.backupapp.ui.model.SortingTypes

object PickerManager {

    /**
     * The sized add appends to this list and selectedMediaSize together, so the same index in both
     * refers to the same item. The unsized add appends only the Uri.
     */
    var selectedMedia: ArrayList<Uri> = ArrayList()

    var selectedImage: ArrayList<Uri> = ArrayList()

    var selectedVideo: ArrayList<Uri> = ArrayList()

    var selectedDocument: ArrayList<Uri> = ArrayList()

    var selectedApps: ArrayList<Uri> = ArrayList()

    var selectedAudio: ArrayList<Uri> = ArrayList()

    val selectedMediaSize: ArrayList<Long> = ArrayList()

    // Read both as properties and as getConfirmSelectedMedia()/getConfirmSelectedMediaSize(), so the
    // property getters have their own JVM names.
    @get:JvmName("confirmSelectedMedia")
    val confirmSelectedMedia: ArrayList<Int> = ArrayList()
    fun getConfirmSelectedMedia() = confirmSelectedMedia

    @get:JvmName("confirmSelectedMediaSize")
    var confirmSelectedMediaSize: ArrayList<Long> = ArrayList()
    fun getConfirmSelectedMediaSize() = confirmSelectedMediaSize

    val selectedImagedSize: ArrayList<Long> = ArrayList()

    val selectedVideoSize: ArrayList<Long> = ArrayList()

    val selectedDocumentSize: ArrayList<Long> = ArrayList()

    val selectedAppsSize: ArrayList<Long> = ArrayList()

    val selectedAudioSize: ArrayList<Long> = ArrayList()

    val selectedContactSize: ArrayList<Long> = ArrayList()

    var isShowGif: Boolean = false

    /**
     * A value of -1 means no limit. It can only be set inside this object, and reset puts it back
     * to -1. Callers read it both as maxCount and as getMaxCount(), so the getter has its own JVM
     * name.
     */
    @get:JvmName("maxCount")
    var maxCount: Int = -1
        private set

    fun getMaxCount(): Int = maxCount

    var allAppsList: ArrayList<AppModelClass> = ArrayList()

    /**
     * Within this object these totals are only cleared, by clearSelections.
     */
    var getTotalImageSize: ArrayList<Long> = ArrayList()
    var getTotalVideoSize: ArrayList<Long> = ArrayList()
    var getTotalAppSize: ArrayList<Long> = ArrayList()
    var getTotalDocumentSize: ArrayList<Long> = ArrayList()
    var getTotalAudioSize: ArrayList<Long> = ArrayList()

    var cloudTotalUsedSpace: Long = 0
    var cloudAvailableSpace: Long = 0

    var defultSize: Long = 0
    var userPlanSize: Long = 0

    var userPlanSizemonthly: Long = 0

    var userPlanSizeunlimited: Long = 0

    val selectedContact: ArrayList<Uri>  = ArrayList()
    val selectedContactVcf: ArrayList<Uri>  = ArrayList()

    var getFileList: ArrayList<String>  = ArrayList()

    /**
     * A limit of -1 always allows adding. Otherwise, with maxCount 3 and currentCount 3, this
     * returns false and the sized add leaves the lists unchanged.
     */
    fun shouldAdd(): Boolean {
        return maxCount == -1 || currentCount < maxCount
    }

    /**
     * Code 1 puts a Uri into both selectedMedia and selectedImage, so one image added that way
     * raises this count by 2.
     */
    val currentCount: Int get() {
        return selectedMedia.size + selectedImage.size + selectedVideo.size + selectedDocument.size + selectedApps.size + selectedAudio.size + selectedContact.size
    }

    /**
     * The add code chooses the category: 1 is media and image; 2 is video; 3 is apps; 4 is
     * document; 5 is audio; 6 is contact. A null path, a Uri that is already in its category, or
     * reaching the limit leaves the lists unchanged.
     */
    fun add(path: Uri?,size: Long,add: Int) {
        path?.let {
            // The limit is checked once, before the Uri is placed, so code 1 can still add two
            // entries when only one slot is left.
            if (shouldAdd()) {
                // Code 1 puts the Uri in both selectedMedia (the vault list) and selectedImage
                // (the backup list).
                if (!selectedMedia.contains(it) && add == 1) {
                    selectedMedia.add(it)
                    selectedMediaSize.add(size)
                }
                // This chain only reaches the later codes when this branch fails. For code 1 with
                // an image that is already present, the other codes don't match either, so nothing
                // more is added. Codes outside 1 to 6 add nothing at all.
                if (!selectedImage.contains(it) && add == 1) {
                    selectedImage.add(it)
                    selectedImagedSize.add(size)
                } else if (!selectedVideo.contains(it) && add == 2) {
                    selectedVideo.add(it)
                    selectedVideoSize.add(size)
                } else if (!selectedApps.contains(it) && add == 3) {
                    selectedApps.add(it)
                    selectedAppsSize.add(size)
                } else if (!selectedDocument.contains(it) && add == 4) {
                    selectedDocument.add(it)
                    selectedDocumentSize.add(size)
                } else if (!selectedAudio.contains(it) && add == 5) {
                    selectedAudio.add(it)
                    selectedAudioSize.add(size)
                } else if (!selectedContact.contains(it) && add == 6) {
                    selectedContact.add(it)
                    selectedContactSize.add(size)
                }
            }
        }
    }

    /**
     * Unlike the sized add, this skips the limit check and leaves every size list untouched. A
     * null path with a code from 1 to 6 passes the contains check and throws NullPointerException
     * at path!!. With any other code, a null path does nothing.
     */
    fun add(path: Uri?,add:Int) {
        if (!selectedMedia.contains(path) && add == 1) {
            selectedMedia.add(path!!)
        }
        if (!selectedImage.contains(path) && add == 1) {
            selectedImage.add(path!!)
        } else if (!selectedVideo.contains(path) && add == 2) {
            selectedVideo.add(path!!)
        } else if (!selectedApps.contains(path) && add == 3) {
            selectedApps.add(path!!)
        } else if (!selectedDocument.contains(path) && add == 4) {
            selectedDocument.add(path!!)
        } else if (!selectedAudio.contains(path) && add == 5) {
            selectedAudio.add(path!!)
        } else if (!selectedContact.contains(path) && add == 6) {
            selectedContact.add(path!!)
        }
    }

    /**
     * Uris are added in list order. Repeats within paths are skipped by the contains checks.
     */
    fun add(paths: List<Uri>,add: Int) {
        for (index in paths.indices) {
            add(paths[index],add)
        }
    }

    /**
     * size needs at least as many entries as paths, or size[index] throws
     * IndexOutOfBoundsException. Extra sizes are ignored.
     */
    fun add(paths: List<Uri>,size: List<Long>, add: Int) {
        for (index in paths.indices) {
            add(paths[index],size[index],add)
        }
    }

    /**
     * Each size list is cleared by ArrayList.remove(Object), which drops the first equal value and
     * not the entry at the Uri's index. For example, with sizes [500, 200, 500], removing the
     * third item drops the first 500. A Uri that is not present in its category changes nothing.
     */
    fun remove(path: Uri?,size: Long,remove:Int) {

        if(remove == 1 && selectedMedia.contains(path)){
            selectedMedia.remove(path)
            selectedMediaSize.remove(size)
        }
        if(remove == 1 && selectedImage.contains(path)){
            selectedImage.remove(path)
            selectedImagedSize.remove(size)
        }else if(remove == 2 && selectedVideo.contains(path)){
            selectedVideo.remove(path)
            selectedVideoSize.remove(size)
        }else if(remove == 3 && selectedApps.contains(path)){
            selectedApps.remove(path)
            selectedAppsSize.remove(size)
        }else if(remove == 4 && selectedDocument.contains(path)){
            selectedDocument.remove(path)
            selectedDocumentSize.remove(size)
        }else if(remove == 5 && selectedAudio.contains(path)){
            selectedAudio.remove(path)
            selectedAudioSize.remove(size)
        }else if(remove == 6 && selectedContact.contains(path)){
            selectedContact.remove(path)
            selectedContactSize.remove(size)
        }
    }

    var sortingType: SortingTypes = SortingTypes.NONE
    // Set both as a property and through setFragmentNo(), so the setter has its own JVM name.
    @set:JvmName("fragmentNo")
    var fragmentNo: Int? = null
    fun setFragmentNo(no: Int?) { fragmentNo = no }
    var title: String? = null


    var spanTypes: MutableMap<FilePickerConst.SPAN_TYPE, Int> = mutableMapOf(
        Pair(FilePickerConst.SPAN_TYPE.FOLDER_SPAN, 2),
        Pair(FilePickerConst.SPAN_TYPE.DETAIL_SPAN, 2)
    )

    //DOCUMENT
    private val fileTypes: LinkedHashSet<FileType> = linkedSetOf()
    var isDocSupport = true
    var orientation = -1

    /**
     * Cleared by both reset and clearSelections. No method in this object adds to it.
     */
    val selectedAppPackage: ArrayList<String> = ArrayList()

    /**
     * Only contacts, app packages and document types are cleared, and the limit goes back to -1.
     * The other Uri lists and all size lists keep their contents.
     */
    fun reset() {
        selectedContact.clear()
        selectedAppPackage.clear()
        fileTypes.clear()
        maxCount = -1
    }

    /**
     * The LinkedHashSet keeps insertion order, so getFileTypes returns PDF first and ALL last. ALL
     * lists every extension from the six entries before it.
     */
    fun addDocTypes() {
        fileTypes.add(FileType("PDF", arrayOf("pdf"), R.drawable.icon_file_pdf))
        fileTypes.add(FileType("DOC", arrayOf("doc", "docx", "dot", "dotx"), R.drawable.icon_file_doc))
        fileTypes.add(FileType("XLS", arrayOf("xls", "xlsx"), R.drawable.icon_file_xls))
        fileTypes.add(FileType("PPT", arrayOf("ppt", "pptx"), R.drawable.icon_file_ppt))
        fileTypes.add(FileType("TXT", arrayOf("txt"), R.drawable.icon_file_unknown))
        fileTypes.add(FileType("ZIP", arrayOf("zip", "rar"), R.drawable.icon_file_unknown))
        fileTypes.add(FileType("ALL", arrayOf("pdf","zip","rar", "doc", "docx", "dot", "dotx", "ppt", "pptx", "xls", "xlsx", "txt"),
            R.drawable.icon_file_pdf))
    }

    /**
     * This leaves selectedImage, selectedVideo and the other category lists, every size list and
     * maxCount unchanged.
     */
    fun clearSelections() {
        getTotalImageSize.clear()
        getTotalDocumentSize.clear()
        getTotalVideoSize.clear()
        getTotalAppSize.clear()
        getTotalAudioSize.clear()
        selectedMedia.clear()
        selectedContact.clear()
        selectedAppPackage.clear()
        fileTypes.clear()
    }

    fun getFileTypes(): ArrayList<FileType> {
        // Returns a new list, so callers can change it without touching the stored set.
        return ArrayList(fileTypes)
    }

    /**
     * True only when there is no limit and showSelectAll is true.
     */
    fun hasSelectAll() = (maxCount == -1) && this.showSelectAll
    private var showSelectAll: Boolean = false

    //MEDIA PROCESS
    fun resetMedia() {
        // Clears all seven Uri lists and the six per-category size lists. selectedMediaSize is not
        // among them, and maxCount is left as it is.
        selectedMedia.clear()
        selectedImage.clear()
        selectedVideo.clear()
        selectedApps.clear()
        selectedDocument.clear()
        selectedAudio.clear()
        selectedContact.clear()
        selectedImagedSize.clear()
        selectedVideoSize.clear()
        selectedAppsSize.clear()
        selectedDocumentSize.clear()
        selectedAudioSize.clear()
        selectedContactSize.clear()
    }

    fun resetSelectionForHome(){
        // Clears the path and size lists held on BackupConfirmationActivity, plus
        // selectedContactVcf. This object's own selected lists keep their contents.
        BackupConfirmationActivity.imagePathsSize.clear()
        BackupConfirmationActivity.imagelist.clear()
        BackupConfirmationActivity.videoPathsSize.clear()
        BackupConfirmationActivity.videolist.clear()
        BackupConfirmationActivity.appsfilePathsSize.clear()
        BackupConfirmationActivity.appslist.clear()
        BackupConfirmationActivity.socumentfilePathsSize.clear()
        BackupConfirmationActivity.socumentlist.clear()
        BackupConfirmationActivity.audioFilesPathSize.clear()
        BackupConfirmationActivity.audiolist.clear()
        BackupConfirmationActivity.contactsfilePathsSize.clear()
        BackupConfirmationActivity.contactsList.clear()
        selectedContactVcf.clear()
        BackupConfirmationActivity.selectedContact.clear()
    }

    fun resetSelection(){
        // Clears the activity's selected lists, while this object's lists stay as they are.
        BackupConfirmationActivity.selectedImages.clear()
        BackupConfirmationActivity.selectedVideos.clear()
        BackupConfirmationActivity.selectedDocument.clear()
        BackupConfirmationActivity.selectedApps.clear()
        BackupConfirmationActivity.selectedContact.clear()
        BackupConfirmationActivity.selectedAudio.clear()

        if (selectedContactVcf.size >  0){
            selectedContactVcf.clear()
        }
    }
}
