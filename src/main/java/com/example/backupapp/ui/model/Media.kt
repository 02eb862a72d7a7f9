package com.example.backupapp.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * An image or video row from MediaStore. mediaSize is the byte size handed to PickerManager on a
 * single-pick click; it equals size unless given.
 */
class Media(id: Long, name: String, path: Uri, size: Long, var mediaSize: Long = size) :
    BaseFile(id, name, path, size) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(mediaSize)
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable<Uri>(Media::class.java.classLoader)!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
