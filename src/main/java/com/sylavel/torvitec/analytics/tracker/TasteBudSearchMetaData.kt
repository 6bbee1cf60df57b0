/*
 * Pairs an optional count with an optional string and writes them to a Parcel, count first, for
 * transfer between Android components.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class TasteBudSearchMetaData(
    val number: Int?=null,
    val termtastebud:String?=null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // presence flag first, then the value when present
        if (number == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(number)
        }
        // The string comes after the flag and count, so the reader must take the flag, and the
        // count only when the flag is non-zero, before it reads the string.
        writeString(termtastebud)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TasteBudSearchMetaData> = object : Parcelable.Creator<TasteBudSearchMetaData> {
            // Mirrors the write order exactly: flag, optional count, then string.
            override fun createFromParcel(source: Parcel): TasteBudSearchMetaData = TasteBudSearchMetaData(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
            )
            override fun newArray(size: Int): Array<TasteBudSearchMetaData?> = arrayOfNulls(size)
        }
    }
}
