/*
 * Replaces the device's media and contacts providers in Robolectric tests with two SQLite-backed
 * ContentProviders. install registers them under the system authorities, and addMedia and
 * addContact seed rows that the app reads back through its ordinary ContentResolver. Media calls
 * turn the Uri's kind segment and trailing id into WHERE clauses placed ahead of the app's own
 * selection. Contacts queries wrap a view, chosen by Uri prefix, in an outer SELECT that applies
 * the app's projection, selection and order. The MediaScanner shadow passes each scanned path to
 * addMedia, so install must run before any scan, insert or query.
 */
package com.example.backupapp

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * What the device holds, for tests: Robolectric has no media or contacts provider, so these two
 * play the system's. Media rows point at real files; contacts are raw contacts with data rows and
 * export as vCards. Queries go to SQLite as the app writes them (projection, selection, order).
 */
object DeviceContent {
    /**
     * Both fields are set only by install, and reading either one earlier throws. Each install
     * replaces both with new providers on empty in-memory databases, so no rows carry over between
     * tests.
     */
    lateinit var media: MediaProvider
    lateinit var contacts: ContactsProvider

    fun install() {
        media = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        contacts = Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
    }

    /** A file the device holds, as MediaStore lists it (media_type 1 image, 2 audio, 3 video, 0 other). */
    fun addMedia(file: File, mediaType: Int, mime: String): Uri {
        // date_added and date_modified are in seconds, so a lastModified of 5_000 ms gives 5,
        // while datetaken keeps the milliseconds. bucket_id holds the parent directory's path as
        // text.
        val values = ContentValues().apply {
            put("_data", file.absolutePath); put("_display_name", file.name); put("title", file.nameWithoutExtension)
            put("_size", file.length()); put("mime_type", mime); put("media_type", mediaType)
            put("date_added", file.lastModified() / 1000); put("date_modified", file.lastModified() / 1000)
            put("datetaken", file.lastModified()); put("bucket_id", file.parent); put("bucket_display_name", file.parentFile?.name)
        }
        return media.insert(MediaStore.Files.getContentUri("external"), values)
    }

    /** A contact with one phone number and optionally an email. */
    fun addContact(name: String, phone: String, email: String? = null): Long {
        // This writes straight to the contacts database and bypasses ContactsProvider.insert, so
        // no change is notified. display_name is set here directly instead of being copied from
        // the name row.
        val raw = contacts.db.insert("raw_contacts", null, ContentValues().apply { put("display_name", name) })
        // Each data row fills only raw_contact_id, mimetype and data1, so data2 and data3 stay
        // null.
        fun data(mime: String, value: String) = contacts.db.insert("data", null, ContentValues().apply {
            put("raw_contact_id", raw); put("mimetype", mime); put("data1", value)
        })
        data(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name)
        data(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, phone)
        email?.let { data(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, it) }
        // The raw contact's row id also serves as the contact id in the contacts view, and
        // prefixed with "k" it becomes the lookup key.
        return raw
    }

    /**
     * The system's media scanner (Robolectric's records the paths and never answers): lists each
     * scanned file in the media provider above and calls back with its Uri on a background thread.
     * Tests that need it name it in @Config(shadows = [DeviceContent.MediaScanner::class]).
     */
    @Implements(MediaScannerConnection::class)
    class MediaScanner {
        companion object {
            @JvmStatic
            @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
                // Callbacks run on a new thread, not the main looper, so a test must wait before
                // expecting rows or callbacks. Every scanned file is listed with media_type 0. A
                // null or shorter mimeTypes array falls back to application/octet-stream at that
                // index.
                Thread {
                    paths.forEachIndexed { i, path ->
                        callback?.onScanCompleted(path, addMedia(File(path), 0, mimeTypes?.getOrNull(i) ?: "application/octet-stream"))
                    }
                }.start()
            }
        }
    }

    class MediaProvider : ContentProvider() {
        lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            // create(null) opens an in-memory database, so the rows live only as long as this
            // provider instance.
            db = SQLiteDatabase.create(null)
            // Columns that addMedia never fills, such as duration, width and album, read as null
            // when the app projects them.
            db.execSQL(
                "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT, " +
                    "_size INTEGER, mime_type TEXT, media_type INTEGER, date_added INTEGER, date_modified INTEGER, " +
                    "datetaken INTEGER, bucket_id TEXT, bucket_display_name TEXT, duration INTEGER, width INTEGER, " +
                    "height INTEGER, relative_path TEXT, volume_name TEXT, album TEXT, artist TEXT, orientation INTEGER)"
            )
            return true
        }

        /** images 1, audio 2, video 3, files: any; a trailing number is the row id. */
        private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
            val clauses = mutableListOf<String>()
            val values = mutableListOf<String>()
            val type = when (uri.pathSegments.getOrNull(1)) { "images" -> 1; "audio" -> 2; "video" -> 3; else -> null }
            if (type != null) { clauses += "media_type = ?"; values += type.toString() }
            // Only a numeric last segment is taken as a row id, so Uris ending in .../media or
            // .../file add no id clause.
            uri.lastPathSegment?.toLongOrNull()?.let { clauses += "_id = ?"; values += it.toString() }
            // Arguments are appended only when a selection is present; args passed with a blank
            // selection are dropped.
            if (!selection.isNullOrBlank()) { clauses += "($selection)"; args?.let { values += it } }
            // With no clauses the WHERE is null and the argument array is empty, so every row
            // matches.
            return (clauses.joinToString(" AND ").ifEmpty { null }) to values.toTypedArray()
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val (w, a) = where(uri, selection, args)
            return db.query("files", projection, w, a, null, null, sort).apply {
                // The cursor watches the queried Uri, so notifyChange from insert or delete on
                // that same Uri reaches observers of this result.
                setNotificationUri(context!!.contentResolver, uri)
            }
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, db.insert("files", null, values)).also {
                context!!.contentResolver.notifyChange(uri, null)
            }

        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
            val (w, a) = where(uri, selection, args)
            return db.delete("files", w, a).also { context!!.contentResolver.notifyChange(uri, null) }
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
            val (w, a) = where(uri, selection, args)
            // Unlike insert and delete, update sends no change notification.
            return db.update("files", values, w, a)
        }

        /**
         * The type comes from the first matching row, so a Uri without an id answers with the
         * first file's type. No match gives null.
         */
        override fun getType(uri: Uri): String? =
            query(uri, arrayOf("mime_type"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // The query must match a row; with none, getString on the unpositioned cursor throws.
            // The file is opened from its _data path using ParcelFileDescriptor's parsed mode
            // string.
            val path = query(uri, arrayOf("_data"), null, null, null).use { it.moveToFirst(); it.getString(0) }
            return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
        }
    }

    class ContactsProvider : ContentProvider() {
        lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            // raw_contacts holds one row per person with its name. data holds one row per name,
            // phone or email, linked by raw_contact_id.
            db = SQLiteDatabase.create(null)
            db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, account_type TEXT, account_name TEXT)")
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT)")
            return true
        }

        // Contacts: one per raw contact; lookup key = "k" + id. Phones: data rows of the phone kind.
        private val contactsView =
            "SELECT r._id AS _id, 'k' || r._id AS lookup, r.display_name AS display_name, " +
                "EXISTS(SELECT 1 FROM data d WHERE d.raw_contact_id = r._id AND d.mimetype = ?) AS has_phone_number, " +
                "NULL AS photo_thumb_uri, NULL AS photo_uri FROM raw_contacts r"
        /**
         * Its one placeholder is the phone MIME type, which query binds first. contact_id is the
         * raw contact id, since no separate contacts table exists.
         */
        private val phonesView =
            "SELECT d._id AS _id, d.raw_contact_id AS contact_id, d.data1 AS data1, r.display_name AS display_name " +
                "FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id WHERE d.mimetype = ?"

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val view = when {
                uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()) -> phonesView
                uri.toString().startsWith(ContactsContract.RawContacts.CONTENT_URI.toString()) -> "SELECT * FROM raw_contacts"
                uri.toString().startsWith(ContactsContract.Data.CONTENT_URI.toString()) -> "SELECT * FROM data"
                else -> contactsView
            }
            // The views' own value (the phone kind) comes first, then the app's selection arguments.
            val values = (if (view == phonesView || view == contactsView) arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) else emptyArray()) +
                (args ?: emptyArray())
            // The view becomes a subquery, so the app's columns, selection and sort refer to the
            // view's aliased names. For example, a phones query with "contact_id = ?" and ["3"]
            // binds [phone type, "3"].
            val columns = projection?.joinToString(", ") ?: "*"
            val sql = "SELECT $columns FROM ($view)" + (selection?.let { " WHERE $it" } ?: "") + (sort?.let { " ORDER BY $it" } ?: "")
            // The cursor watches the queried Uri, while insert always notifies on
            // Contacts.CONTENT_URI.
            return db.rawQuery(sql, values).apply { setNotificationUri(context!!.contentResolver, uri) }
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Only raw contact Uris write to raw_contacts; every other Uri, including the contacts
            // Uri, inserts into data.
            val table = if (uri.toString().startsWith(ContactsContract.RawContacts.CONTENT_URI.toString())) "raw_contacts" else "data"
            val id = db.insert(table, null, values)
            // A structured-name row also copies its data1 into the raw contact's display_name, so
            // both views show the new name.
            if (table == "data" && values?.getAsString("mimetype") == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) {
                db.execSQL("UPDATE raw_contacts SET display_name = ? WHERE _id = ?", arrayOf(values.getAsString("data1"), values.getAsString("raw_contact_id")))
            }
            // Contacts.CONTENT_URI is notified whichever table was written.
            context!!.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
            return ContentUris.withAppendedId(uri, id)
        }

        /**
         * Delete and update change nothing and report 0 rows, and getType knows no types.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int = 0
        override fun getType(uri: Uri): String? = null

        /** Contacts.CONTENT_VCARD_URI/<lookup>: the contact as a vCard 3.0 file. */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // The lookup segment has the "k<id>" form the contacts view builds, so k5 becomes 5. A
            // segment without the prefix is used unchanged.
            val id = uri.lastPathSegment!!.removePrefix("k")
            val card = StringBuilder("BEGIN:VCARD\r\nVERSION:3.0\r\n")
            // vCard lines follow the order of the data rows, and rows with other MIME types are
            // skipped. Values are written as stored, with CRLF line endings.
            db.rawQuery("SELECT mimetype, data1 FROM data WHERE raw_contact_id = ?", arrayOf(id)).use {
                while (it.moveToNext()) when (it.getString(0)) {
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> card.append("FN:${it.getString(1)}\r\n")
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> card.append("TEL:${it.getString(1)}\r\n")
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> card.append("EMAIL:${it.getString(1)}\r\n")
                }
            }
            card.append("END:VCARD\r\n")
            // Each call writes a new temp file in the cache directory and opens it read-only,
            // whatever mode was requested.
            val file = File.createTempFile("contact", ".vcf", context!!.cacheDir).apply { writeText(card.toString()) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
    }
}
