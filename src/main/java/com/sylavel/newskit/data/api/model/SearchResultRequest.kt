/*
 * Describes a search request by collection id, cursors and result limit. The collectionId and
 * cursors fields must be set before the copy constructor runs, and that constructor makes its own
 * copy of the cursors.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class SearchResultRequest : Serializable, Verifiable {
    lateinit var collectionId: String
    lateinit var cursors: SearchResultCursors
    var limit: Int = 0

    constructor()

    @Deprecated(message = "Since v0.19.10. Use constructor() instead")
    constructor(collectionId: String, cursors: SearchResultCursors, limit: Int) {
        this.collectionId = collectionId
        this.cursors = cursors
        this.limit = limit
    }

    constructor(from: SearchResultRequest) {
        collectionId = from.collectionId
        cursors = SearchResultCursors(from.cursors)
        limit = from.limit
    }
}
