/*
 * Holds string fields describing a tracked video and moves them through a Parcel. writeToParcel
 * writes all ten strings in declaration order. The creator reads them back by position in that
 * same order, so adding, removing or reordering a field needs matching changes in both places.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingVideoMetaData(
    val contentType: String,
    val route: String,
    val pageInfoContentType: String? = null,
    val id: String? = null,
    val title: String? = null,
    val source: String? = null,
    val name: String? = null,
    val playerName: String? = null,
    val videoTapPosition: String? = null,
    val keyword: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingVideoMetaData> = TrackingVideoMetaDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(contentType)
        writeString(route)
        writeString(pageInfoContentType)
        writeString(id)
        writeString(title)
        writeString(source)
        writeString(name)
        writeString(playerName)
        writeString(videoTapPosition)
        // keyword defaults to an empty string but may still be null, which is written as a null
        // string.
        writeString(keyword)
    }
}

class TrackingVideoMetaDataCreator : Parcelable.Creator<TrackingVideoMetaData> {
    override fun createFromParcel(parcel: Parcel) =
        with(parcel) {
            // The first two reads are asserted non-null to fit the non-null contentType and route,
            // so a null in either position throws a NullPointerException.
            TrackingVideoMetaData(
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

    override fun newArray(size: Int): Array<TrackingVideoMetaData?> {
        return arrayOfNulls(size)
    }

}
