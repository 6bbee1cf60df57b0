/*
 * Packs gallery-screen tracking values into an Android Parcel and rebuilds them from one.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. The optional GalleryMetaData is preceded by an int presence flag and
 * delegates to its own writeToParcel and CREATOR. Any field added or reordered must change both
 * sides together.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingGalleryMetaData(
    val contentType: String,
    val route: String,
    val pageInfoContentType: String? = null,
    val galleryMetaData: GalleryMetaData? = null,
    val articleType: String? = null,
    val itemTitleName: String? = null,
    val keyword: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(contentType)
        writeString(route)
        writeString(pageInfoContentType)
        // The 1/0 marker lets the reader detect a missing nested object: a null galleryMetaData
        // writes only 0, and createFromParcel sees readInt() == 0 and yields null without reading
        // further nested bytes.
        if (galleryMetaData != null) {
            writeInt(1)
            galleryMetaData.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        writeString(articleType)
        writeString(itemTitleName)
        writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingGalleryMetaData> = object : Parcelable.Creator<TrackingGalleryMetaData> {
            // The two !! reads match contentType and route, which are non-null and so are always
            // written as real strings.
            override fun createFromParcel(source: Parcel): TrackingGalleryMetaData = TrackingGalleryMetaData(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else GalleryMetaData.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<TrackingGalleryMetaData?> = arrayOfNulls(size)
        }
    }
}
