/*
 * Models a collection of content as received from the API: identity fields, an etag, container and
 * metadata objects, vendor extensions, search cursors and screen ids. The copy constructor puts
 * the string lists into new lists and rebuilds container, metadata, theater metadata and cursors
 * through their own constructors. It assigns vendorExtensions directly, so the copy and its source
 * share that object. Equality is by identity, since equals is not overridden.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

import java.io.Serializable

open class Collection : Serializable {
    companion object {
        const val ARTICLE_TYPE = "article"
    }

    var offlineMedia: List<String>? = null
    /**
     * The JSON key object is a Kotlin keyword, so the value lives in obj.
     */
    @SerializedName("object")
    var obj: String? = null
    var id: String? = null
    var name: String? = null
    var updatedAt: String? = null
    var collectionEtag: String? = null
    var container: ContainerParams? = null
    var metadata: CollectionScreenMetadata? = null
    var theaterMetadata: CollectionTheaterMetadata? = null
    var vendorExtensions: VendorExtensions? = null
    var cursors: SearchResultCursors? = null
    @SerializedName(value = "screen_ids")
    var screenIds: List<String>? = null

    constructor()
    constructor(from: Collection) {
        offlineMedia = from.offlineMedia?.toList()
        obj = from.obj
        id = from.id
        name = from.name
        updatedAt = from.updatedAt
        collectionEtag = from.collectionEtag
        container = from.container?.let { ContainerParams(it) }
        metadata = from.metadata?.let { CollectionScreenMetadata(it) }
        theaterMetadata = from.theaterMetadata?.let { CollectionTheaterMetadata(it) }
        vendorExtensions = from.vendorExtensions
        cursors = from.cursors?.let { SearchResultCursors(it) }
        screenIds = from.screenIds?.toList()
    }
}
