package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains metadata specific to the cooking mode experience,
 * providing information about the current state of the cooking process.
 *
 * @property stepNumber The current step number the user is on.
 * @property totalNumber The total number of steps in the cooking process.
 */
data class CookModeMetaData(val stepNumber: String? = null,
                            val totalNumber: String? = null): Parcelable{

    /**
     * Step and total are kept as strings; writing stepNumber first must match the read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stepNumber)
        parcel.writeString(totalNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CookModeMetaData> {
        override fun createFromParcel(parcel: Parcel): CookModeMetaData {
            // The first string read becomes stepNumber and the second totalNumber, mirroring
            // writeToParcel.
            return CookModeMetaData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CookModeMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
