/*
 * Carries an article's tracking details and flattens them into an Android Parcel so they can pass
 * between components. writeToParcel writes each field in constructor order, and the nested creator
 * reads them back in that same order to rebuild the object positionally. The two sides share no
 * state but must stay in lockstep: adding, removing or reordering a field on one side without the
 * other shifts every later value into the wrong parameter.
 */
package com.sylavel.handset.helper.impl

import android.os.Parcel
import android.os.Parcelable

/**
 * Used to provide tracking meta data
 */
data class ArticleTrackingMetaData(
    val byline: String?,
    val liveDate: String?,
    val articleId: String?,
    val paidStatus: String?,
    val headline: String?,
    val originalSource: String?,
    val route: String?,
    val contentType: String?,
    val hasVideo: Boolean = false,
    val hasEdTool: Boolean = false,
    val isCommentAllowed: Boolean,
    val link: String?,
    val authors: List<String>?,
    val cononicalUrl: String? = "",
    var from: String = "",
    val giftingEnable: Boolean = false,
    val giftingConsumed: Boolean = false,
    val commentCount: String = "",
    val isBeyondWord: Boolean = false,
    val termsConditionUrl: String = "",
    val commentGuidelinesUrl: String = "",
    val isCommentShown: Boolean = false,
    val isMediaCommenting: Boolean = false
) : Parcelable {


    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(byline)
        out.writeString(liveDate)
        out.writeString(articleId)
        out.writeString(paidStatus)
        out.writeString(headline)
        out.writeString(originalSource)
        out.writeString(route)
        out.writeString(contentType)
        // Booleans travel as ints, true as 1 and false as 0; the reader treats any non-zero value
        // as true.
        out.writeInt(if (hasVideo) 1 else 0)
        out.writeInt(if (hasEdTool) 1 else 0)
        out.writeInt(if (isCommentAllowed) 1 else 0)
        out.writeString(link)
        // A null list is written as a null marker, and createStringArrayList gives null back for
        // it.
        out.writeStringList(authors)
        out.writeString(cononicalUrl)
        // This and the other non-null strings are read back with !!, so a null in their slot makes
        // createFromParcel throw.
        out.writeString(from)
        out.writeInt(if (giftingEnable) 1 else 0)
        out.writeInt(if (giftingConsumed) 1 else 0)
        out.writeString(commentCount)
        out.writeInt(if (isBeyondWord) 1 else 0)
        out.writeString(termsConditionUrl)
        out.writeString(commentGuidelinesUrl)
        out.writeInt(if (isCommentShown) 1 else 0)
        out.writeInt(if (isMediaCommenting) 1 else 0)
    }

    class ArticleTrackingMetaDataCreator : Parcelable.Creator<ArticleTrackingMetaData> {
        override fun createFromParcel(parcel: Parcel): ArticleTrackingMetaData {
            // Arguments are positional, so the defaults are never used here and each read must
            // line up with the write of the same field.
            return ArticleTrackingMetaData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ArticleTrackingMetaData?> {
            // The framework fills the returned array of nulls itself.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleTrackingMetaData> = ArticleTrackingMetaDataCreator()
    }
}
