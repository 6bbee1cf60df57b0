/*
 * Moves optional tracking and taste-bud search metadata through a Parcel. For each field in turn,
 * writeToParcel writes an int flag (0 for null, 1 for present) and then the field's own parcel
 * data. The separate creator reads each flag and field back in the same order.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingTasteBudSearchResultPageViewMetaData(
    val trackingMetaData: TrackingMetaData? = null,
    val tasteBudSearchMetaData: TasteBudSearchMetaData? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingTasteBudSearchResultPageViewMetaData> =
            TasteBudSearchResultPageViewMetaDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // A null field writes only the 0 flag, and the reader skips the nested creator when it
        // sees that flag.
        if (trackingMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackingMetaData.writeToParcel(out, flags)
        }

        if (tasteBudSearchMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tasteBudSearchMetaData.writeToParcel(out, flags)
        }
    }

}

class TasteBudSearchResultPageViewMetaDataCreator :
    Parcelable.Creator<TrackingTasteBudSearchResultPageViewMetaData> {
    override fun createFromParcel(parcel: Parcel) =
        with(parcel) {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order
            // exactly.
            TrackingTasteBudSearchResultPageViewMetaData(
                if (readInt() == 0) null else TrackingMetaData.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else TasteBudSearchMetaData.CREATOR.createFromParcel(this)
            )

        }

    override fun newArray(size: Int): Array<TrackingTasteBudSearchResultPageViewMetaData?> {
        return arrayOfNulls(size)
    }

}
