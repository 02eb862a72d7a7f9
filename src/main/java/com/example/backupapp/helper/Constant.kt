/*
 * Holds string constants that the rest of the app looks up by name: keys for user, plan and
 * settings values, backup category names, folder path segments, cloud keys, and three MIME-type
 * lists. Because they are plain strings, changing a value changes which stored entry or folder is
 * read, so existing data under the old value would no longer be found.
 */
package com.example.backupapp.helper

object Constant {

    const val verificationId = "VerificationId"
    const val resendingToken = "resendToken"

    const val isAlreadyGotToken = "isAlreadyGotToken"

    const val userActivityStatus = "status"

    const val USER_ID = "user_Id"
    const val USER_PHONE = "phoneNo"
    const val COUNTRY_CODE = "countryCode"
    const val COUNTRY_FLAG = "countryFlag"

    const val USER_KEY = "userKey"

    const val quickBackup = "quickBackup"
    const val quickRestore = "quickRestore"

    const val isFreshInstall = "isFreshInstall"

    const val isSetIntro = "isSetIntro"

    const val Passcode = "passcode"
    const val ispasscodeenable = "ispasscodeenable"

    const val isPermissionChecked = "isPermissionChecked"
    const val USER_PLAN = "userPlan"
    const val freePackagePaln = "FREEPACKAGE"
    const val FREE_PLAN_SIZE = "freePlanSize"

    const val isFirstTime = "isFirstTime"

    const val USER_NAME = "user_name"
    const val USER_EMAIL = "user_email"
    const val USER_PHOTO = "userPhoto"

    /**
     * This set is not interchangeable with the lowercase set below: DOCUMENTS is "documents" but
     * documents is "document", and VIDEOS is "videos" but videos is "video", while AUDIO and
     * audios are both "audio".
     */
    const val IMAGES = "images"
    const val VIDEOS = "videos"
    const val AUDIO = "audio"
    const val DOCUMENTS = "documents"
    const val APPS = "apps"
    const val CONTACTS = "contacts"

    const val fileLogUpload = "upload"
    const val fileLogDownload = "download"

    const val isAgree = "isAgree"

    const val planSize = "planSize"
    const val totalSize = "totalSize"


    const val whatsapp = "whatsapp"
    const val videos = "video"
    const val audios = "audio"
    const val apps = "apps"
    const val images = "images"
    const val contacts = "contacts"
    const val documents = "document"


    const val SHOW_MIMETYPE = "show_mimetype"
    /**
     * Each segment is wrapped in slashes, and the names differ from the category strings above:
     * imagesPath is "/image/" while images is "images".
     */
    const val backupPath = "/whatsapp/"
    const val videoPath = "/video/"
    const val apkPath = "/apps/"
    const val imagesPath = "/image/"
    const val contactPath = "/contact/"
    const val audioPath = "/audio/"
    const val documentPath = "/document/"
    const val filevault = "/vault/"

    /**
     * Unlike the paths above, this value has no leading slash.
     */
    const val thumbs = "thumbs/"


    const val cloudimages = "cloudimages"
    const val cloudvideos = "cloudvideos"
    const val cloudaudios = "cloudaudios"
    const val clouddocs = "clouddocs"
    const val cloudapps = "cloudapps"
    const val cloudcontact = "cloudcontact"

    /**
     * Each key here is the matching key above with "size" added, for example cloudimages becomes
     * cloudimagessize.
     */
    const val cloudimagessize = "cloudimagessize"
    const val cloudvideossize = "cloudvideossize"
    const val cloudaudiossize = "cloudaudiossize"
    const val clouddocssize = "clouddocssize"
    const val cloudappssize = "cloudappssize"
    const val cloudcontactsize = "cloudcontactsize"

    const val TEST_APP = "TestApp"

    /**
     * arrayListOf returns a mutable ArrayList, and val only fixes the reference, so anything added
     * to it through this shared object is seen by every caller.
     */
    val archiveMimeTypes = arrayListOf<String>(
        "application/zip",
        "application/octet-stream",
        "application/json",
        "application/x-tar",
        "application/x-rar-compressed",
        "application/x-zip-compressed",
        "application/x-7z-compressed",
        "application/x-compressed",
        "application/x-gzip",
        "application/java-archive",
        "multipart/x-zip",
    )

    /**
     * This is a mutable shared list in the same way as archiveMimeTypes.
     */
    val extraDocumentMimeTypes = arrayListOf<String>(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/javascript",
    )

    /**
     * This list holds a single entry and is also a mutable shared list.
     */
    val extraAudioMimeTypes = arrayListOf<String>(
        "application/ogg",
    )
}
