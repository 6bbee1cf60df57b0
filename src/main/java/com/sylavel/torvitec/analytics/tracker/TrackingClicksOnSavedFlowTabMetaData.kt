/*
 * Carries a feature click name and an optional nested TrackingMetaData across Android Parcels.
 * writeToParcel and the nested creator must stay in step: a 0/1 presence flag, then the nested
 * object if present, then the name, read back in that same order.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingClicksOnSavedFlowTabMetaData(
        val trackingMetaData: TrackingMetaData? = null,
        val featureClickName: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingClicksOnSavedFlowTabMetaData> = TrackingClicksOnSavedFlowTabMetaDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int flag lets the reader tell an absent nested object apart: 0 means null, and 1
        // means its fields follow.
        if (trackingMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackingMetaData.writeToParcel(out, flags)
        }
        out.writeString(featureClickName)
    }

    class TrackingClicksOnSavedFlowTabMetaDataCreator : Parcelable.Creator<TrackingClicksOnSavedFlowTabMetaData> {
        override fun createFromParcel(parcel: Parcel): TrackingClicksOnSavedFlowTabMetaData {
            return TrackingClicksOnSavedFlowTabMetaData(
                    trackingMetaData = if (parcel.readInt() == 0) null else TrackingMetaData.CREATOR.createFromParcel(parcel),
                    featureClickName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrackingClicksOnSavedFlowTabMetaData?> = arrayOfNulls(size)

    }
}
