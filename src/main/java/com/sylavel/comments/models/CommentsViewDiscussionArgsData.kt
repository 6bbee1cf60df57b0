/*
 * Carries an article title and a comment id as navigation arguments, written to and read from a
 * Parcel as two strings in the same order.
 */
package com.sylavel.comments.models

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavArgs

/**
 * For Data Transfer Object
 */
data class CommentsViewDiscussionArgsData(var articleTitle: String, var commentId: String) : NavArgs,
    Parcelable {
    /**
     * writeToParcel always writes both strings from non-null properties, so these !! reads expect
     * a parcel produced by that method.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleTitle)
        parcel.writeString(commentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentsViewDiscussionArgsData> {
            override fun createFromParcel(parcel: Parcel) = CommentsViewDiscussionArgsData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CommentsViewDiscussionArgsData>(size)
        }
    }
}
