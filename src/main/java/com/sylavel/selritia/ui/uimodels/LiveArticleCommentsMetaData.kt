/*
 * Carries the metadata for one live article's comments and flattens it into an Android Parcel
 * field by field, and CREATOR rebuilds it by reading the same fields back in the same order. The
 * parcel has no field names, so writeToParcel and createFromParcel must change together: adding,
 * removing or reordering a field in only one of them shifts every later read onto the wrong value.
 * Booleans are written as ints, and the nullable count uses an extra flag.
 */
package com.sylavel.selritia.ui.uimodels

import android.os.Parcel
import android.os.Parcelable

data class LiveArticleCommentsMetaData(val byline: String?="",
                                       val liveDate: String? = null,
                                       val articleId: String?="",
                                       val paidStatus: String?="",
                                       val headline: String?="",
                                       val originalSource: String? ="",
                                       val route: String? =  "",
                                       val contentType: String?="",
                                       var isCommentAllowed: Boolean=false,
                                       val isCommentShown: Boolean=false,
                                       val cononicalUrl: String?="",
                                       val commentCount: Int?=0): Parcelable {
    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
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
        // Each boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if(isCommentAllowed == true)1 else 0)
        out.writeInt(if(isCommentShown == true)1 else 0)
        out.writeString(cononicalUrl)
        // A presence flag precedes the nullable comment count
        commentCount?.let{
            // For example, a count of 5 writes 1 then 5, while null writes only 0, so the reader
            // takes two ints or one.
            out.writeInt(1)
            out.writeInt(it)
        }?: out.writeInt(0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveArticleCommentsMetaData> = object : Parcelable.Creator<LiveArticleCommentsMetaData> {
            override fun createFromParcel(input: Parcel): LiveArticleCommentsMetaData = with(input) {
                // The arguments are read in the order they were written, and the last one reads
                // the flag before it decides whether to read the count.
                LiveArticleCommentsMetaData(readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt()!=0,
                    readInt()!=0,
                    readString(),
                    if(readInt() == 0) null else readInt())
            }
            override fun newArray(size: Int): Array<LiveArticleCommentsMetaData?> = arrayOfNulls(size)
        }
    }
}
