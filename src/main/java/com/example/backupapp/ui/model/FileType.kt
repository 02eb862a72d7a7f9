/*
 * A document filter made Parcelable. writeToParcel puts the title, the extensions array and the
 * drawable id into the parcel, and CREATOR reads them back in that same order, so both sides must
 * change together.
 */
package com.example.backupapp.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * A document filter: a title, the file extensions it matches and the icon shown for it.
 */
class FileType(var title: String, var extensions: Array<String>, @DrawableRes var drawable: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringArray(extensions)
        parcel.writeInt(drawable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileType> {
        override fun createFromParcel(parcel: Parcel): FileType {
            // createStringArray reads back what writeStringArray wrote: the length first, then
            // each string.
            return FileType(parcel.readString()!!, parcel.createStringArray()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<FileType?> {
            return arrayOfNulls(size)
        }
    }
}
