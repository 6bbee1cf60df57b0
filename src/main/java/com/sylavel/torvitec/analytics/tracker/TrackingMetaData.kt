/*
 * Packs general page-tracking values into an Android Parcel and rebuilds them from one. Strings
 * are written directly, and the nullable Int position goes through an int presence flag. CREATOR
 * reads the values back in the same order. Both sides must change together.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingMetaData(
    val contentType: String? = null,
    val route: String,
    val pageInfoContentType: String? = null,
    val args: String? = null,
    val currentPagePosition: Int? = null,
    val section: String? = null,
    val masthead: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(contentType)
        writeString(route)
        writeString(pageInfoContentType)
        writeString(args)
        // A nullable Int cannot be written as a single int, so a flag precedes it. For example,
        // position 3 writes 1 then 3, and null writes only 0.
        if (currentPagePosition != null) {
            writeInt(1)
            writeInt(currentPagePosition)
        } else writeInt(0)
        writeString(section)
        writeString(masthead)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingMetaData> = object : Parcelable.Creator<TrackingMetaData> {
            override fun createFromParcel(source: Parcel): TrackingMetaData = TrackingMetaData(
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<TrackingMetaData?> = arrayOfNulls(size)
        }
    }
}
