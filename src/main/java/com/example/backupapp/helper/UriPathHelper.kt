/*
 * Maps a picked Uri to a file-system path in two stages: document Uris from the external-storage,
 * downloads or media providers are first rewritten, either straight to a path or to a content Uri
 * plus an _id selection, and any content Uri is then queried for its DATA column while a file Uri
 * gives its path. The three private checks pick the branch by comparing the Uri authority.
 */
package com.example.backupapp.helper

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

class UriPathHelper {

    /**
     * Turns a picked Uri into a file-system path. An external-storage document id
     * "primary:DCIM/a.jpg" becomes the external storage root plus "/DCIM/a.jpg"; a media document
     * id "image:42" queries the Images table with _id=42; a downloads id is looked up in the
     * public downloads. Content Uris give their DATA column and file Uris their path. It returns
     * null when no path can be found.
     */
    fun getPath(context: Context, uri: Uri): String? {
        var uri: Uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1]
                }
                // Any other volume id is taken as a volume mounted under /storage by that id, e.g.
                // "ABCD-EF01:Music/a.mp3" gives "/storage/ABCD-EF01/Music/a.mp3".
                return "/storage/" + split[0] + "/" + split[1]
            } else if (isDownloadsDocument(uri)) {
                try {
                    val id = DocumentsContract.getDocumentId(uri)
                    // A downloads id that is not a number cannot be appended as a row id, so the
                    // NumberFormatException ends the lookup with null.
                    uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(id)
                    )
                } catch (e: NumberFormatException) {
                    return null
                }
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // A media type other than image, video or audio leaves uri unchanged, so the query
                // below runs against the document Uri itself with the _id selection.
                val type = split[0]
                if ("image" == type) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
            }
        }
        // Content Uris that were not rewritten reach this query with no selection, so the first
        // row's DATA value is used.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver
                    .query(uri, projection, selection, selectionArgs, null)
                val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index)
                }
            } catch (e: Exception) {
                // Query failures, including a missing DATA column or a null cursor, are printed
                // and fall through to return null; finally closes any cursor that was opened.
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }
}
