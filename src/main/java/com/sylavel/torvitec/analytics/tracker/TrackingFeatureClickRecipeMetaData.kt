/*
 * Bundles a feature click name with optional tracking and recipe metadata and a keyword for
 * passing through Android Parcels. writeToParcel emits two 0/1 presence flags, each followed by
 * its nested object when present, then keyword and featureClickName, and the creator mirrors that
 * exact sequence.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingFeatureClickRecipeMetaData(
        val trackingMetaData: TrackingMetaData? = null,
        val recipeMetaData: RecipeMetaData? = null,
        val keyword: String? = "",
        val featureClickName: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingFeatureClickRecipeMetaData> = TrackingFeatureClickRecipeMetaDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (trackingMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackingMetaData.writeToParcel(out, flags)
        }
        if (recipeMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recipeMetaData.writeToParcel(out, flags)
        }
        // keyword defaults to an empty string but may be null; writeString and readString pass a
        // null through unchanged.
        out.writeString(keyword)
        out.writeString(featureClickName)
    }

    class TrackingFeatureClickRecipeMetaDataCreator : Parcelable.Creator<TrackingFeatureClickRecipeMetaData> {
        override fun createFromParcel(parcel: Parcel): TrackingFeatureClickRecipeMetaData {
            // Each readInt is consumed before its nested creator runs, so when trackingMetaData is
            // null the next int read is the recipe flag.
            return TrackingFeatureClickRecipeMetaData(
                    trackingMetaData = if (parcel.readInt() == 0) null else TrackingMetaData.CREATOR.createFromParcel(parcel),
                    recipeMetaData = if (parcel.readInt() == 0) null else RecipeMetaData.CREATOR.createFromParcel(parcel),
                    keyword = parcel.readString(),
                    featureClickName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrackingFeatureClickRecipeMetaData?> = arrayOfNulls(size)
    }
}
