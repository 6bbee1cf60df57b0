/*
 * Carries six optional recipe strings and converts them to and from an Android Parcel so they can
 * travel between components. writeToParcel and CREATOR must use the same field order.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class RecipeMetaData(
    val id: String?=null,
    val name: String?=null,
    val source: String?=null,
    val data: String?=null,
    val pubdate: String?=null,
    val rebrand: String?=null,
) : Parcelable {

    /**
     * Writes the six strings in constructor order. createFromParcel reads them back by position,
     * so reordering either side shifts every value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(source)
        writeString(data)
        writeString(pubdate)
        writeString(rebrand)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeMetaData> = object : Parcelable.Creator<RecipeMetaData> {
            override fun createFromParcel(source: Parcel): RecipeMetaData = RecipeMetaData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<RecipeMetaData?> = arrayOfNulls(size)
        }
    }
}
