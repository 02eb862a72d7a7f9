/*
 * Describes an audio track with its metadata and a list of AudioMedia entries, and flattens both
 * into an Android Parcel. writeToParcel and createFromParcel must keep the same field order,
 * because a Parcel is read back in sequence without keys.
 */
package com.example.backupapp.ui.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Track(
    var album: String? = null,
    var artist: String? = null,
    var date: Date? = null,
    var length: String? = null,
    var path: Uri? = null,
    var size: String? = null,
    var title: String? = null,
    val medias: MutableList<AudioMedia> = arrayListOf()
) : Parcelable {

    /**
     * Appends without checking for duplicates, so the same id can be added twice.
     */
    fun addAudio(imageId: Long, title: String, path: Uri, date: Date, length: String, size: String) {
        medias.add(AudioMedia(imageId, title, path, date, length, size))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(album)
        parcel.writeString(artist)
        parcel.writeSerializable(date)
        parcel.writeString(length)
        parcel.writeParcelable(path, flags)
        parcel.writeString(size)
        parcel.writeString(title)
        parcel.writeInt(medias.size)
        // Items are written inline rather than through writeParcelable, so no class name is
        // stored. The reader therefore has to call AudioMedia.CREATOR directly.
        medias.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            val album = parcel.readString()
            val artist = parcel.readString()
            // A null date written by writeSerializable reads back as null, which is why the cast
            // is to the nullable Date?.
            val date = parcel.readSerializable() as Date?
            val length = parcel.readString()
            val path = parcel.readParcelable<Uri>(Track::class.java.classLoader)
            val size = parcel.readString()
            val title = parcel.readString()
            // Media items are written as a count followed by each item's raw parcel data
            val count = parcel.readInt()
            val medias = ArrayList<AudioMedia>(count)
            var i = 0
            // With a count of 3, this reads three AudioMedia records in their written order. With
            // a count of 0, the loop body never runs and medias stays empty.
            while (i != count) {
                medias.add(AudioMedia.CREATOR.createFromParcel(parcel))
                i++
            }
            return Track(album, artist, date, length, path, size, title, medias)
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }
}
