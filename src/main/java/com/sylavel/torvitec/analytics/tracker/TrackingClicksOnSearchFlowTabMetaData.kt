/*
 * Uses the same parcel layout as the saved-flow metadata, here for a search-flow tab click: an int
 * presence flag, the optional TrackingMetaData written by its own writeToParcel, then
 * featureClickName. The creator reads fields strictly in write order, so adding a field means
 * changing both sides together.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingClicksOnSearchFlowTabMetaData(
        val trackingMetaData: TrackingMetaData? = null,
        val featureClickName: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingClicksOnSearchFlowTabMetaData> = TrackingClicksOnSearchFlowTabMetaDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (trackingMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackingMetaData.writeToParcel(out, flags)
        }
        out.writeString(featureClickName)
    }

    class TrackingClicksOnSearchFlowTabMetaDataCreator : Parcelable.Creator<TrackingClicksOnSearchFlowTabMetaData> {
        override fun createFromParcel(parcel: Parcel): TrackingClicksOnSearchFlowTabMetaData {
            // The flag is read first and decides whether TrackingMetaData.CREATOR consumes the
            // following data; readString()!! throws if the name read back is null.
            return TrackingClicksOnSearchFlowTabMetaData(
                    trackingMetaData = if (parcel.readInt() == 0) null else TrackingMetaData.CREATOR.createFromParcel(parcel),
                    featureClickName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrackingClicksOnSearchFlowTabMetaData?> = arrayOfNulls(size)
    }
}
