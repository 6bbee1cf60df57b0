/*
 * Holds article display data, such as colors, title, share link, thumbnails, timestamps, author
 * and subscription levels, and is Verifiable. Its copy constructor makes only a partly deep copy.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.VendorExtensions
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ArticleMetadata : Serializable, Verifiable {
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    @SerializedName("object")
    var obj: String? = null
    var vendorExtensions: VendorExtensions? = null
    var title: String? = null
    var shareUrl: String? = null
    var thumbnail: Image? = null
    var smallThumbnail: Image? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    var author: String? = null
    /**
     * Reads never return null: an absent value reads as an empty list, even when the backing field
     * holds null.
     */
    var subscriptionLevels: List<Int>? = null
        get() = field ?: emptyList()

    constructor()

    /**
     * Copy constructor
     */
    constructor(from: ArticleMetadata) {
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        obj = from.obj
        vendorExtensions = from.vendorExtensions
        title = from.title
        shareUrl = from.shareUrl
        // Images are rebuilt through Image's constructor, while vendorExtensions above stays
        // shared by reference.
        thumbnail = from.thumbnail?.let(::Image)
        smallThumbnail = from.smallThumbnail?.let(::Image)
        updatedAt = from.updatedAt
        createdAt = from.createdAt
        author = from.author
        // The copy gets a fresh mutable list, so changes to it don't reach the source's list.
        subscriptionLevels = from.subscriptionLevels.orEmpty().toMutableList()
    }
}
