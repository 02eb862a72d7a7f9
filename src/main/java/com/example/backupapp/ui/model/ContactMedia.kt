/*
 * Extends the parcelable contact record with a phone number and an optional photo Uri string. The
 * secondary constructors fill any field they omit with an empty string or null. The parcel layout
 * adds the two extra fields after the base id, name and Uri, so only ContactMedia's own CREATOR
 * can read it back correctly.
 */
package com.example.backupapp.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class ContactMedia constructor(override var id: Long = 0, override var name: String ="", override var path: Uri,
    var pnumber: String ="",
    var photoUri:String? = null): ContactFile(id,name,path) {

    constructor(l: Long,path: Uri):this(l,"",path,"",null)

    constructor(l: Long, name: String, path: Uri):this(l,name,path,"",null)

    constructor(l: Long, name: String, path: Uri, pnumber: String):this(l,name,path,pnumber,null)

    constructor(path: Uri):this(0,"",path,"",null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        parcel.writeString(pnumber)
        parcel.writeString(photoUri)
    }

    companion object CREATOR : Parcelable.Creator<ContactMedia> {
        /**
         * pnumber is read with !!, so a null there throws, while photoUri may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ContactMedia {
            return ContactMedia(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable<Uri>(ContactMedia::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactMedia?> {
            return arrayOfNulls(size)
        }
    }


}
