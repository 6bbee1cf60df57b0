/*
 * Carries recipe tracking details across Android Parcels: two strings for the recipe id and title,
 * two more for the page name and keyword, and three optional nested metadata objects.
 * writeToParcel emits the fields in declaration order, and the CREATOR companion reads them back
 * in exactly that order, so the two must always change together.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingRecipeMetaData(
    val recipeId: String? = null,
    val recipeTitle: String? = null,
    val cookMode: CookModeMetaData? = null,
    val trackingMetaData: TrackingMetaData? = null,
    val webPageName: String? = null,
    val keyword: String? = null,
    val recipeMetaData: RecipeMetaData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(recipeId)
        out.writeString(recipeTitle)
        // Each nested object gets a 0/1 presence int first, and the reader checks it, so a null
        // field uses up only that int. For example, a null cookMode writes 0, and the
        // trackingMetaData flag follows right after it.
        if (cookMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cookMode.writeToParcel(out, flags)
        }

        if (trackingMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackingMetaData.writeToParcel(out, flags)
        }

        out.writeString(webPageName)
        out.writeString(keyword)
        if (recipeMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recipeMetaData.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackingRecipeMetaData> {
        override fun createFromParcel(parcel: Parcel): TrackingRecipeMetaData {
            // Constructor arguments are evaluated left to right, which reproduces the write order.
            // Each readInt flag must be read before its nested CREATOR consumes that object's
            // fields.
            return TrackingRecipeMetaData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)  null else CookModeMetaData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)  null else TrackingMetaData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else RecipeMetaData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TrackingRecipeMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
