package com.sylavel.metroregional.common.data

import android.os.Parcel
import android.os.Parcelable
import com.au.norsavex.api.model.ExperimentTrackingInfo
import com.google.gson.Gson

/**
 * What the article reader (ArticlePagerActivityV2) opens: the story's id, where the reader came from
 * ("push_notification", "deep_linked", "in_article_link"), the link it was opened with, or a long-form
 * page's URL, with the personalisation experiment that offered the story. It travels as the intent's
 * "article_args" extra and, JSON-encoded, in the reader's route.
 */
data class ArticleArgs(
    val id: String? = null,
    val title: String? = null,
    val section: String? = null,
    val from: String? = null,
    val url: String? = null,
    val longFormUrl: String? = null,
    val experimentTrackingInfo: ExperimentTrackingInfo? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(section)
        parcel.writeString(from)
        parcel.writeString(url)
        parcel.writeString(longFormUrl)
        parcel.writeString(experimentTrackingInfo?.let { Gson().toJson(it) })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArticleArgs> {
        override fun createFromParcel(parcel: Parcel): ArticleArgs = ArticleArgs(
            id = parcel.readString(),
            title = parcel.readString(),
            section = parcel.readString(),
            from = parcel.readString(),
            url = parcel.readString(),
            longFormUrl = parcel.readString(),
            experimentTrackingInfo = parcel.readString()?.let { Gson().fromJson(it, ExperimentTrackingInfo::class.java) },
        )

        override fun newArray(size: Int): Array<ArticleArgs?> = arrayOfNulls(size)
    }
}
