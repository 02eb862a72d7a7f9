/*
 * An audio row made Parcelable. writeToParcel flattens the six constructor fields into the parcel,
 * and CREATOR builds a new object from them, so the write order and the read order must change
 * together.
 */
package com.example.backupapp.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class AudioMedia(
    var id: Long = 0,
    var name: String = "",
    override var path: Uri,
    var date: Date? = null,
    var length: String = "",
    override var size: String = ""
) : AudioBaseFile(path, size), Parcelable {

    /**
     * Written in constructor order; Track reads these back through CREATOR in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        // date may be null. writeSerializable records that null and readSerializable returns it,
        // which is why the read side casts to Date?.
        parcel.writeSerializable(date)
        parcel.writeString(length)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioMedia> {
        override fun createFromParcel(parcel: Parcel): AudioMedia {
            // The !! calls hold only while name, length and size were written as non-null strings
            // in this exact order.
            return AudioMedia(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable<Uri>(AudioMedia::class.java.classLoader)!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AudioMedia?> {
            return arrayOfNulls(size)
        }
    }
}
