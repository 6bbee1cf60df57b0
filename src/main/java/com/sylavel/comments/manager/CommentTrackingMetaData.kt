/*
 * Carries tracking and display details for an article's comments and passes them between Android
 * components as a Parcelable. writeToParcel writes every property in declaration order, and
 * CREATOR reads them back in that same order. Adding, removing or reordering a property needs
 * matching edits on both sides. Booleans are written as the int 1 or 0 and read back as true for
 * any non-zero value.
 */
package com.sylavel.comments.manager

import android.os.Parcel
import android.os.Parcelable
import sort.SortOrder

data class CommentTrackingMetaData(
    val byline: String?,
    val liveDate: String?,
    val articleId: String?,
    val paidStatus: String?,
    val headline: String?,
    val originalSource: String?,
    val route: String?,
    val contentType: String?,
    val hasVideo: Boolean,
    val hasEdTool: Boolean,
    val isCommentEnabled: Boolean,
    val isCommentsShown: Boolean = false,
    val link: String?,
    val authors: List<String>?,
    val cononicalUrl: String = "",
    var from: String = "",
    val giftingEnable: Boolean,
    val giftingConsumed: Boolean,
    val commentCount: String = "",
    val termsConditionUrl: String = "",
    val commentGuidelinesUrl: String = "",
    val sortedBy: Int = SortOrder.NEWEST.code,
    val isMediaCommenting: Boolean = false
) : Parcelable {
    /**
     * Zero means no special contents, such as file descriptors, are flattened.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(byline)
            writeString(liveDate)
            writeString(articleId)
            writeString(paidStatus)
            writeString(headline)
            writeString(originalSource)
            writeString(route)
            writeString(contentType)
            writeInt(if (hasVideo) 1 else 0)
            writeInt(if (hasEdTool) 1 else 0)
            writeInt(if (isCommentEnabled) 1 else 0)
            writeInt(if (isCommentsShown) 1 else 0)
            writeString(link)
            // A null authors list is written as a null marker, and createStringArrayList then
            // restores null rather than an empty list.
            writeStringList(authors)
            writeString(cononicalUrl)
            // The label makes from name this object's property inside the with block, whose
            // receiver is the Parcel.
            writeString(this@CommentTrackingMetaData.from)
            writeInt(if (giftingEnable) 1 else 0)
            writeInt(if (giftingConsumed) 1 else 0)
            writeString(commentCount)
            writeString(termsConditionUrl)
            writeString(commentGuidelinesUrl)
            // sortedBy is written as its raw int code, which defaults to SortOrder.NEWEST.code,
            // and it is read back unchanged without being checked against SortOrder.
            writeInt(sortedBy)
            writeInt(if (isMediaCommenting) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentTrackingMetaData> {
            // The non-null String properties are read with !!, which holds only while
            // writeToParcel writes them from non-null values in the same slots; if the order
            // shifts, a read can hit a null and throw, or assign values to the wrong fields.
            override fun createFromParcel(parcel: Parcel) = CommentTrackingMetaData(
                byline = parcel.readString(),
                liveDate = parcel.readString(),
                articleId = parcel.readString(),
                paidStatus = parcel.readString(),
                headline = parcel.readString(),
                originalSource = parcel.readString(),
                route = parcel.readString(),
                contentType = parcel.readString(),
                hasVideo = parcel.readInt() != 0,
                hasEdTool = parcel.readInt() != 0,
                isCommentEnabled = parcel.readInt() != 0,
                isCommentsShown = parcel.readInt() != 0,
                link = parcel.readString(),
                authors = parcel.createStringArrayList(),
                cononicalUrl = parcel.readString()!!,
                from = parcel.readString()!!,
                giftingEnable = parcel.readInt() != 0,
                giftingConsumed = parcel.readInt() != 0,
                commentCount = parcel.readString()!!,
                termsConditionUrl = parcel.readString()!!,
                commentGuidelinesUrl = parcel.readString()!!,
                sortedBy = parcel.readInt(),
                isMediaCommenting = parcel.readInt() != 0,
            )

            // Supplies a null-filled array of the requested size, as Parcelable.Creator requires
            // for typed arrays.
            override fun newArray(size: Int): Array<CommentTrackingMetaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
