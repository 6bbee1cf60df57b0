package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the metadata associated with a collection of items.
 *
 * @property id Unique identifier of the collection.
 * @property name Name or title of the collection.
 * @property date Date related to the collection.
 */
data class CollectionMetaData( val id: String? = null,
                          val name: String? = null,
                          val date: String? = null): Parcelable{

    /**
     * Written as id, name, date; createFromParcel must read in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionMetaData> {
        override fun createFromParcel(parcel: Parcel): CollectionMetaData {
            // Reads are positional; swapping constructor parameters would swap id, name and date
            // on restore.
            return CollectionMetaData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CollectionMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
