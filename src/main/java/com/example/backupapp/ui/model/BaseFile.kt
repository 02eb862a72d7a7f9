package com.example.backupapp.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the picker models kept by SelectionAdapter, which selects by path and sums size.
 * Subclasses that add fields override writeToParcel and keep this prefix: id, name, path, size.
 */
open class BaseFile(open var id: Long = 0, open var name: String, open var path: Uri, open var size: Long = 0) :
    Parcelable {

    /**
     * The order id, name, path, size must match createFromParcel below; a change to either side
     * alone misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        parcel.writeLong(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseFile> {
        /**
         * Always builds a plain BaseFile, reading the fields back in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): BaseFile {
            return BaseFile(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable<Uri>(BaseFile::class.java.classLoader)!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BaseFile?> {
            return arrayOfNulls(size)
        }
    }
}
