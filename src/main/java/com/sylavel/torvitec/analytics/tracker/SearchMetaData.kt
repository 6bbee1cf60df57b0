/*
 * Holds optional search tracking values, five strings and a nullable count, and converts them to
 * and from an Android Parcel. The writer and CREATOR share a fixed field order that must stay in
 * step.
 */
package com.sylavel.torvitec.analytics.tracker

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class SearchMetaData(
    val type: String?=null,
    val section: String?=null,
    val term: String?=null,
    val submit: String?=null,
    val termtastebud:String?=null,
    val number: Int?=null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(section)
        writeString(term)
        writeString(submit)
        writeString(termtastebud)
        // presence flag first, then the value when present
        if (number == null) {
            // A null count becomes a single 0, while a count of 7 becomes the two ints 1 and 7.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(number)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMetaData> = object : Parcelable.Creator<SearchMetaData> {
            // Reads the strings in write order, then the flag. A flag of 0 gives null without
            // reading further, and any other flag reads a second int as the count, so 1 then 7
            // gives 7.
            override fun createFromParcel(source: Parcel): SearchMetaData = SearchMetaData(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<SearchMetaData?> = arrayOfNulls(size)
        }
    }
}
