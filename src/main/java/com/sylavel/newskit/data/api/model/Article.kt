/*
 * Serializable article record read from JSON, with the id, title, tags, authors, thumbnail, share
 * URL, timestamps, container, vendor extensions and metadata of one article.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata

import java.io.Serializable

@Suppress("unused")
open class Article : Serializable {
    /**
     * Named obj because object is a Kotlin keyword; the annotation still maps it to the JSON key
     * object.
     */
    @SerializedName("object")
    var obj: String? = null
    var id: String? = null
    var title: String? = null
    var tags: List<String>? = null
    var authors: List<String>? = null

    @Deprecated("")
    var label: String? = null
    var labels: List<String>? = null

    @Deprecated("")
    var thumbnailUrl: String? = null
    var thumbnail: Image? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var container: ContainerParams? = null
    var vendorExtensions: VendorExtensions? = null

    @Deprecated("")
    var offlineMedia: List<String>? = null
    var etag: String? = null
    var expirationTime: Long? = null
    var articleMetadata: ArticleMetadata? = null

    constructor()

    /**
     * Lists are copied into new lists, and thumbnail, container and metadata get new instances
     * through their own copy constructors, so the copy doesn't hold the source's lists or those
     * nested objects.
     */
    constructor(from: Article) {
        this.obj = from.obj
        this.id = from.id
        this.title = from.title
        this.tags = from.tags?.toList()
        this.authors = from.authors?.toList()
        this.label = from.label
        this.labels = from.labels?.toList()
        this.thumbnailUrl = from.thumbnailUrl
        this.thumbnail = from.thumbnail?.let { Image(it) }
        this.shareUrl = from.shareUrl
        this.createdAt = from.createdAt
        this.updatedAt = from.updatedAt
        this.container = from.container?.let { ContainerParams(it) }
        // Assigned by reference, unlike the other nested models, so the copy and the source share
        // one VendorExtensions object.
        this.vendorExtensions = from.vendorExtensions
        this.offlineMedia = from.offlineMedia?.toList()
        this.etag = from.etag
        this.expirationTime = from.expirationTime
        // A null articleMetadata stays null, because let only runs for a non-null value.
        this.articleMetadata = from.articleMetadata?.let { ArticleMetadata(it) }
    }
}
