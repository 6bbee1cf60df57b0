/*
 * Holds the before and after cursor strings, either of which may be null.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class SearchResultCursors : Serializable {
    var before: String? = null
    var after: String? = null

    constructor()

    constructor(from: SearchResultCursors) {
        before = from.before
        after = from.after
    }
}
