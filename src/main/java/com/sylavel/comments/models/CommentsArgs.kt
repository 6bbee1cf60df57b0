/*
 * Holds the arguments for the comments screen and flattens them into a Parcel so they can travel
 * as navigation arguments. writeToParcel and the private Parcel constructor must handle the six
 * fields in exactly the same order and encoding, because the reader relies on position alone.
 */
package com.sylavel.comments.models

import android.os.Parcel
import android.os.Parcelable
import com.sylavel.comments.manager.CommentTrackingMetaData
import androidx.navigation.NavArgs

/**
 * For Data Transfer Object
 */
data class CommentsArgs(
    var articleId: String? = null,
    var articleTrackingMetaData: CommentTrackingMetaData? = null,
    var termsAndConditionUrl: String,
    val guidelines: String,
    val darkModeSupported: Boolean = true,
    val coralUpgradeData: CoralUpgradeData? = null
) : NavArgs,
    Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag means writeToParcel saw null metadata and wrote nothing more for it, so no
            // metadata data is read here.
            if (it == 0)
                null
            else CommentTrackingMetaData.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readParcelable(CoralUpgradeData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleId)
        with(articleTrackingMetaData) {
            if (this == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // Inside with, this call goes to the metadata's own writeToParcel; its data
                // follows the 1 flag so that CREATOR.createFromParcel in the constructor reads it
                // back in place.
                writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(termsAndConditionUrl)
        parcel.writeString(guidelines)
        // Stored as 1 or 0; the constructor turns any nonzero int back into true.
        parcel.writeInt(if (darkModeSupported) 1 else 0)
        parcel.writeParcelable(coralUpgradeData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentsArgs> {
            override fun createFromParcel(parcel: Parcel) = CommentsArgs(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CommentsArgs>(size)
        }
    }
}
