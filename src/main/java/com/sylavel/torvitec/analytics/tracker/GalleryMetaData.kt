/*
 * A Parcelable analytics holder for optional id, total and date strings. readString reads values
 * by position, so writeToParcel and createFromParcel must keep the same id, total, date order.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

/**
 * Used for tracking purposes of analytics.
 */
data class GalleryMetaData( val id: String? = null,
                          val total: String? = null,
                          val date: String? = null): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(total)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryMetaData> {
        /**
         * If the read order did not match the write order, fields would swap silently. For
         * example, total would come back as id.
         */
        override fun createFromParcel(parcel: Parcel): GalleryMetaData {
            return GalleryMetaData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GalleryMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
