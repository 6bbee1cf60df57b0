/*
 * Pairs an optional TrackingMetaData with an optional SearchMetaData for parcel transfer, and each
 * is prefixed by a 0/1 presence int. The reader takes the flag first and then, only when it is
 * nonzero, the nested object, in the same order as writeToParcel.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingSearchResultPageViewMetaData (
    val trackingMetaData: TrackingMetaData? = null,
    val searchMetaData: SearchMetaData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (trackingMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackingMetaData.writeToParcel(out, flags)
        }

        if (searchMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            searchMetaData.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackingSearchResultPageViewMetaData> {
        override fun createFromParcel(parcel: Parcel): TrackingSearchResultPageViewMetaData {
            // An all-null instance takes up just two ints (0, 0). When one object is present, its
            // fields sit between its own flag and the next flag.
            return TrackingSearchResultPageViewMetaData(
                if (parcel.readInt() == 0)  null else TrackingMetaData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)  null else SearchMetaData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TrackingSearchResultPageViewMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
