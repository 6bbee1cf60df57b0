/*
 * Parcelable holder of an article's comment metadata: writeToParcel writes the string fields, two
 * boolean flags and the optional count in a fixed order, and the nested Creator reads them back in
 * that same order through the CREATOR field.
 */
package com.sylavel.videos.ui.models

import android.os.Parcel
import android.os.Parcelable

data class CommentsMetaData(
    val byline: String? = "",
    val liveDate: String? = "",
    val articleId: String? = "",
    val paidStatus: String? = "",
    val headline: String? = "",
    val originalSource: String? = "",
    val route: String? = "",
    val contentType: String? = "",
    var isCommentAllowed: Boolean = false,
    val isCommentShown: Boolean = false,
    val cononicalUrl: String? = "",
    val commentCount: Int? = 0
) : Parcelable {
    class Creator : Parcelable.Creator<CommentsMetaData> {
        /**
         * Reads must mirror writeToParcel field for field; swapping two reads shifts every later
         * value into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel) = CommentsMetaData(
            byline = parcel.readString(),
            liveDate = parcel.readString(),
            articleId = parcel.readString(),
            paidStatus = parcel.readString(),
            headline = parcel.readString(),
            originalSource = parcel.readString(),
            route = parcel.readString(),
            contentType = parcel.readString(),
            isCommentAllowed = parcel.readInt() != 0,
            isCommentShown = parcel.readInt() != 0,
            cononicalUrl = parcel.readString(),
            // a zero flag marks a null count, otherwise the count follows
            commentCount = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<CommentsMetaData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsMetaData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(byline)
        out.writeString(liveDate)
        out.writeString(articleId)
        out.writeString(paidStatus)
        out.writeString(headline)
        out.writeString(originalSource)
        out.writeString(route)
        out.writeString(contentType)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        out.writeInt(if (isCommentAllowed) 1 else 0)
        out.writeInt(if (isCommentShown) 1 else 0)
        out.writeString(cononicalUrl)
        // A count of 5 is written as 1 then 5; a null count as a single 0, so the reader never
        // consumes a second int.
        if (commentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentCount)
        }
    }
}
