/*
 * Deprecated ContentEntry for an article, which adds a title, thumbnail, share URL, timestamps and
 * labels to the base entry.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.ContentEntry

@Deprecated("")
open class ArticleContentEntry : ContentEntry {
    var title: String? = null
    var thumbnail: Image? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var labels: List<String>? = null

    constructor()

    /**
     * The base copy constructor takes care of the ContentEntry fields, and this one copies labels
     * into a new list and the thumbnail through Image's copy constructor.
     */
    constructor(from: ArticleContentEntry) : super(from) {
        this.title = from.title
        this.thumbnail = from.thumbnail?.let { Image(it) }
        this.shareUrl = from.shareUrl
        this.createdAt = from.createdAt
        this.updatedAt = from.updatedAt
        this.labels = from.labels?.toList()
    }

    companion object {
        /**
         * Constant naming the article content type.
         */
        const val ARTICLE_CONTENT_TYPE = "article"
    }
}
