/*
 * Describes a document by id, name, Uri, optional MIME type, size and optional FileType, and
 * parcels it for transfer. The secondary constructors default whatever they omit: id to 0,
 * mimeType to null, size to 0 and fileType to null. writeToParcel writes the fields in a fixed
 * sequence. It ends with a 0 or 1 marker that says whether FileType data follows, and CREATOR
 * reads everything back in the same sequence.
 */
package com.example.backupapp.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Document (override var id: Long = 0, override var name: String, override var path: Uri,
    var mimeType: String? = null,override var size:Long =0, var fileType: FileType? = null): BaseFile(id,name,path,size) {
    constructor(l: Long, name: String, path: Uri):this(l,name,path,null)

    constructor(name: String, path: Uri):this(0,name,path,null)

    constructor(l: Long, name: String, path: Uri, s: String?, l1: Long) : this(l,name,path,s,l1,null)

    constructor(l: Long, name: String, path: Uri, v: String?) :this(l,name,path,v,0,null)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        parcel.writeString(mimeType)
        parcel.writeLong(size)
        // Copied to a local so the null check can smart-cast, which a mutable property does not
        // allow.
        val fileType = this.fileType
        if (fileType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fileType.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(parcel.readLong(),parcel.readString()!!,parcel.readParcelable<Uri>(Document::class.java.classLoader)!!,
                parcel.readString(), parcel.readLong(), if(parcel.readInt() ==0) null else FileType.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }




}
