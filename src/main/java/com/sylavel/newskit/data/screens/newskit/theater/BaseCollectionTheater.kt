/*
 * Restricts Theater to collection screens and CollectionTheaterMetadata, leaving concrete types to
 * subclasses; every constructor forwards straight to Theater. It also holds the collection type
 * key.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

/**
 * Base NewsKit Theater for a Collection
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseCollectionTheater<S, M> : Theater<S, M>
        where S : CollectionScreen<*>, M : CollectionTheaterMetadata {

    constructor() : super(){}

    @Suppress("FunctionName", "DeprecatedCallableAddReplaceWith")
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, type: String) : super(id, type){}

    constructor(from: BaseCollectionTheater<S, M>) : super(from){}

    companion object {
        /**
         * CollectionTheaterEntry.typeKey() returns a separate literal with the same text, not this
         * constant.
         */
        const val TYPE: String = "collection"
    }

}
