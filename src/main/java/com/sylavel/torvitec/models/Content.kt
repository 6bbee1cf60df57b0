/*
 * Parcelable pair of optional type and value strings. writeToParcel writes type and then value,
 * and ContentParcelCreator reads them back in that same order, so both sides must change together.
 */
package com.sylavel.torvitec.models

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val type: String? = null,
    val value: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ContentParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
    }

    class ContentParcelCreator : Parcelable.Creator<Content> {
        override fun createFromParcel(dest: Parcel): Content {
            return Content(dest.readString(), dest.readString())
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
