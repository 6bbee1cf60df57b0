/*
 * Builds a storable article record from one of three sources: an API article, a loaded article
 * screen, or article frame parameters. Each constructor copies what its source offers into the
 * nullable fields and leaves the rest null. Only the API article supplies the object type and both
 * timestamps.
 */
package com.sylavel.newskit.ui.article

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.local.metadata.StoredMetadata
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class StoredArticleMetadata : StoredMetadata {
    constructor() : super()

    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String) : super(id)

    constructor(article: Article) : super() {
        id = article.id
        obj = article.obj
        title = article.title
        // Uses the first entry of labels, and falls back to the single label when that list is
        // null or empty.
        label = article.labels?.firstOrNull() ?: article.label
        // Prefers the thumbnail object's url over the flat thumbnailUrl.
        thumbnailUrl = article.thumbnail?.url ?: article.thumbnailUrl
        shareUrl = article.shareUrl
        createdAt = article.createdAt
        updatedAt = article.updatedAt
    }

    constructor(screen: ArticleScreen<*>): super() {
        id = screen.id
        // A screen carries no object type of its own, so the type is fixed to "article".
        obj = "article"
        title = screen.metadata?.title
        thumbnailUrl = screen.metadata?.thumbnail?.url
        shareUrl = screen.metadata?.shareUrl
        createdAt = screen.metadata?.createdAt
        updatedAt = screen.metadata?.updatedAt
    }

    constructor(params: ArticleFrameParams): super() {
        id = params.articleId
        obj = "article"
        title = params.title?.text
        articleTypeKey = params.type
        label = params.label?.text
        thumbnailUrl = params.image?.url
        shareUrl = params.shareUrl
        // The frame's date text goes into updatedAt, and createdAt stays null for this source.
        updatedAt = params.date?.text
    }

    /**
     * Serialized under the JSON key "object".
     */
    @SerializedName("object")
    var obj: String? = null
    var title: String? = null
    var articleTypeKey: String? = null
    var label: String? = null
    var thumbnailUrl: String? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var excerpt: String? = null
    var authors: List<String>? = null
    var theater: String? = null
}
