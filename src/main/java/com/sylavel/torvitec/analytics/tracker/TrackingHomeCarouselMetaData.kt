/*
 * Packs home-carousel tracking values into an Android Parcel and rebuilds them from one. Three
 * optional nested objects (TrackingMetaData, CollectionMetaData, GalleryMetaData) each follow an
 * int presence flag and serialize through their own writeToParcel and CREATOR. Three strings come
 * after them. createFromParcel must read in exactly the order writeToParcel writes, or every later
 * field is misaligned.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingHomeCarouselMetaData(
    val trackingMetaData: TrackingMetaData? = null,
    val collectionMetaData: CollectionMetaData? = null,
    val galleryMetaData: GalleryMetaData? = null,
    val articleType: String? = null,
    val keyword: String? = null,
    val featureClickName: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nested object uses the pattern of 1 then its own fields, or just 0. With only
        // galleryMetaData set, the parcel starts 0, 0, 1, gallery fields.
        if (trackingMetaData != null) {
            writeInt(1)
            trackingMetaData.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        if (collectionMetaData != null) {
            writeInt(1)
            collectionMetaData.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }

        if (galleryMetaData != null) {
            writeInt(1)
            galleryMetaData.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }

        // featureClickName is the last value written even though it is the only non-null property,
        // because the constructor takes it as its last parameter.
        writeString(articleType)
        writeString(keyword)
        writeString(featureClickName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingHomeCarouselMetaData> =
            object : Parcelable.Creator<TrackingHomeCarouselMetaData> {
                // Arguments are evaluated left to right, so each readInt flag is consumed just
                // before the nested object it guards. The final !! matches featureClickName, which
                // is never null when written.
                override fun createFromParcel(source: Parcel): TrackingHomeCarouselMetaData = TrackingHomeCarouselMetaData(
                    if (source.readInt() == 0) null else TrackingMetaData.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else CollectionMetaData.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else GalleryMetaData.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString()!!
                )
                override fun newArray(size: Int): Array<TrackingHomeCarouselMetaData?> = arrayOfNulls(size)
            }
    }

}
