/*
 * Holds an id, a name and a Uri as a Parcelable, so it can be passed in Intents or Bundles.
 * writeToParcel and CREATOR must keep one shared field order.
 */
package com.example.backupapp.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

open class ContactFile (open var id: Long = 0,open var name: String = "",open var path: Uri):
    Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactFile> {
        /**
         * Reads the id, name and Uri in the order they were written; a null name or Uri fails the
         * !! check and throws.
         */
        override fun createFromParcel(parcel: Parcel): ContactFile {
            return ContactFile(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable<Uri>(ContactFile::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ContactFile?> {
            return arrayOfNulls(size)
        }
    }
}
