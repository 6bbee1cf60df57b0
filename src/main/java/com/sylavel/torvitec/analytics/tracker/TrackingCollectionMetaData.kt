/*
 * Holds string fields describing a tracked collection item and moves them through an Android
 * Parcel. writeToParcel writes all eight strings in declaration order and the creator reads them
 * back in that same order, so both lists must stay aligned; a swapped pair would load values into
 * the wrong fields without any error.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingCollectionMetaData(
        val id: String?,
        val contentType: String,
        val route: String,
        val pageInfoContentType: String? = null,
        val articleType: String? = null,
        val itemTitleName: String? = null,
        val keyword: String? = null,
        val date: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingCollectionMetaData> = TrackingCollectionMetaDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the nullable fields need no presence flag, and
        // readString hands that null back.
        out.writeString(id)
        out.writeString(contentType)
        out.writeString(route)
        out.writeString(pageInfoContentType)
        out.writeString(articleType)
        out.writeString(itemTitleName)
        out.writeString(keyword)
        out.writeString(date)
    }

    class TrackingCollectionMetaDataCreator : Parcelable.Creator<TrackingCollectionMetaData> {
        override fun createFromParcel(parcel: Parcel): TrackingCollectionMetaData {
            return TrackingCollectionMetaData(
                    id = parcel.readString(),
                    contentType = parcel.readString()!!,
                    route = parcel.readString()!!,
                    pageInfoContentType = parcel.readString(),
                    articleType = parcel.readString(),
                    itemTitleName = parcel.readString(),
                    keyword = parcel.readString(),
                    date = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingCollectionMetaData?> = arrayOfNulls(size)
    }
}
