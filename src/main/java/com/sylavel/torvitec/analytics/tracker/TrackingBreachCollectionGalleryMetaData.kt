/*
 * Bundles a required recipe title with optional strings and three optional nested metadata
 * objects, and writes the whole set to a Parcel as one record. Each nested object is preceded by
 * an int flag, 0 for absent and 1 for present. Its own writeToParcel and CREATOR handle its fields
 * inline in this same parcel. Reader and writer must walk the seven fields in the same order.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class TrackingBreachCollectionGalleryMetaData(
        val recipeTitle: String,
        val pageInfoContentType: String? = null,
        val galleryMetaData: GalleryMetaData? = null,
        val collectionMetaData: CollectionMetaData? = null,
        val articleType: String? = null,
        val keyword: String? = null,
        val breachMetaData: BreachMetaData? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(recipeTitle)
        writeString(pageInfoContentType)
        // Writing the flag before the nested data lets the reader skip that object's CREATOR
        // entirely when the value was null.
        if (galleryMetaData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            galleryMetaData.writeToParcel(this, flags)
        }
        if (collectionMetaData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            collectionMetaData.writeToParcel(this, flags)
        }
        writeString(articleType)
        writeString(keyword)
        if (breachMetaData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            breachMetaData.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingBreachCollectionGalleryMetaData> = object : Parcelable.Creator<TrackingBreachCollectionGalleryMetaData> {
            // Reads fields in write order. The !! on the title throws a NullPointerException if a
            // null string arrives. The breach check tests != 0, which accepts the same flags as
            // the == 0 checks above.
            override fun createFromParcel(source: Parcel): TrackingBreachCollectionGalleryMetaData = TrackingBreachCollectionGalleryMetaData(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else GalleryMetaData.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else CollectionMetaData.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) BreachMetaData.CREATOR.createFromParcel(source) else null
            )
            override fun newArray(size: Int): Array<TrackingBreachCollectionGalleryMetaData?> = arrayOfNulls(size)
        }
    }
}
