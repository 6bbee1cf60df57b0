/*
 * A Parcelable holder for two optional strings. writeToParcel writes type and then view, and
 * CREATOR reads them back in the same order, so these two methods must change together. Null
 * values come back as null.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class BreachMetaData(val type: String? = null,
                          val view: String? = null): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(view)
    }

    /**
     * Zero means no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BreachMetaData> {
        override fun createFromParcel(parcel: Parcel): BreachMetaData {
            return BreachMetaData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BreachMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
