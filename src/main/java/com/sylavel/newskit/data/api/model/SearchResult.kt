/*
 * Holds one page of search results as frames, together with the cursors and the request that
 * produced them. Reading any of the lateinit fields before it is set throws, and the copy
 * constructor reads all three.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class SearchResult : Serializable, Verifiable {
    lateinit var results: List<FrameParams>
    lateinit var cursors: SearchResultCursors
    lateinit var request: SearchResultRequest

    constructor()

    @Deprecated(message = "Since v0.19.10. Use constructor() instead")
    constructor(
        results: List<FrameParams>,
        cursors: SearchResultCursors,
        request: SearchResultRequest
    ) {
        this.results = results
        this.cursors = cursors
        this.request = request
    }

    constructor(from: SearchResult) {
        // Makes a new list that holds the same frames, while cursors and request each get a fresh
        // copy.
        results = from.results.toList()
        cursors = SearchResultCursors(from.cursors)
        request = SearchResultRequest(from.request)
    }
}
