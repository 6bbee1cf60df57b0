/*
 * Holds a type and value string pair and makes it Parcelable by writing type then value, with
 * CREATOR reading them back the same way.
 */
package com.sylavel.commonapi.model.navigation

import android.os.Parcel
import android.os.Parcelable

data class Content2(val type: String, val value: String) :
        Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(value)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content2> = object :
                Parcelable.Creator<Content2> {
            override fun createFromParcel(parcel: Parcel) = Content2(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Content2>(size)
        }
    }
}

/**
 * Reads type then value, matching the write order; swapping the reads would swap the fields, and a
 * null string throws through the !! checks.
 */
private fun Content2(parcel: Parcel) = Content2(
        parcel.readString()!!,
        parcel.readString()!!
)
