/*
 * Parcels subscription notification tracking data as five strings in declaration order, and
 * CREATOR reads them back in the same order.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

data class TrackingSubscriptionNotificationMetaData (
    val contentType: String? = null,
    val route: String,
    val pageInfoContentType: String? = null,
    val noOfFreeRecipeLeft: String? = null,
    val itemName: String? = null
) : Parcelable {

    /**
     * No presence flags are needed here, because writeString records a null itself and readString
     * returns it as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentType)
        out.writeString(route)
        out.writeString(pageInfoContentType)
        out.writeString(noOfFreeRecipeLeft)
        out.writeString(itemName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingSubscriptionNotificationMetaData> {
        override fun createFromParcel(parcel: Parcel): TrackingSubscriptionNotificationMetaData {
            // Only route is non-null, so the second read uses !! and throws if that slot held
            // null. contentType, read just before it, may be null.
            return TrackingSubscriptionNotificationMetaData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingSubscriptionNotificationMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
