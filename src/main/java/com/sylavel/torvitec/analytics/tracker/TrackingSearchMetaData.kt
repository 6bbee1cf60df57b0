/*
 * Makes search tracking data parcelable: six strings are written in declaration order, followed by
 * an optional SearchMetaData behind a 0/1 flag. CREATOR reads them back in the same order.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingSearchMetaData(
    val contentType: String,
    val route: String,
    val pageInfoContentType: String? = null,
    val lozenge: String? = null,
    val header: String? = null,
    val lozengePosition: String? = null,
    val searchMetaData: SearchMetaData? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentType)
        out.writeString(route)
        out.writeString(pageInfoContentType)
        out.writeString(lozenge)
        out.writeString(header)
        out.writeString(lozengePosition)
        // A flag of 1 means searchMetaData's own fields follow immediately, while 0 ends the
        // record.
        if (searchMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            searchMetaData.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingSearchMetaData> {
        override fun createFromParcel(parcel: Parcel): TrackingSearchMetaData {
            // contentType and route are non-null, so the !! reads throw if a parcel holds null in
            // those first two slots. The remaining four strings may be null.
            return TrackingSearchMetaData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)  null else SearchMetaData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TrackingSearchMetaData?> {
            return arrayOfNulls(size)
        }
    }

}
