/*
 * Carries the comments upgrade switches and their messages through a Parcel. writeToParcel and the
 * private Parcel constructor must keep the same field order: three booleans as ints, then three
 * nullable strings.
 */
package com.sylavel.comments.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The comments upgrade switches handed to the comments screen: the app config's CoralUpgradeConfig
 * plus whether the app itself must be updated first.
 */
data class CoralUpgradeData(
    val isCoralV9Enabled: Boolean,
    val isCoralMaintenanceEnabled: Boolean,
    val isAppUpdateRequired: Boolean,
    val maintenanceMessage: String?,
    val updateAppMessage: String?,
    val linkTextWord: String?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes, and any nonzero int reads as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, since they are read back as ints.
        parcel.writeInt(if (isCoralV9Enabled) 1 else 0)
        parcel.writeInt(if (isCoralMaintenanceEnabled) 1 else 0)
        parcel.writeInt(if (isAppUpdateRequired) 1 else 0)
        parcel.writeString(maintenanceMessage)
        parcel.writeString(updateAppMessage)
        parcel.writeString(linkTextWord)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoralUpgradeData> {
            override fun createFromParcel(parcel: Parcel) = CoralUpgradeData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CoralUpgradeData>(size)
        }
    }
}
