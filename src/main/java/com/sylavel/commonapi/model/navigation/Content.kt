/*
 * Holds a type and value string pair and flattens it into an Android Parcel, type first and then
 * value, so it can travel in a Bundle or Intent and be rebuilt by CREATOR.
 */
package com.sylavel.commonapi.model.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Intern class for [NavigationResponse]
 */
data class Content(val type: String, val value: String) :
        Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(value)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object :
                Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel) = Content(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Content>(size)
        }
    }
}

/**
 * Private factory that reads the two strings back in the order writeToParcel wrote them; a null
 * string throws NullPointerException through the !! checks.
 */
private fun Content(parcel: Parcel) = Content(
        parcel.readString()!!,
        parcel.readString()!!
)
