/*
 * Fixes BaseCollectionTheater's type arguments, using the nested CollectionTheaterScreenMetadata
 * as screen type and CollectionTheaterMetadata as metadata, and forwards every constructor to the
 * base. The nested entry maps the collection type key to this class.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.theaters.TheaterEntry
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

/**
 * Base Theater for a Collection of content
 */
open class CollectionTheater : BaseCollectionTheater<CollectionTheater.CollectionTheaterScreenMetadata, CollectionTheaterMetadata> {
    constructor() : super(){}

    @Suppress("FunctionName", "DeprecatedCallableAddReplaceWith")
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, type: String) : super(id, type){}

    constructor(from: CollectionTheater) : super(from){}

    open class CollectionTheaterEntry : TheaterEntry<CollectionTheater> {
        /**
         * Literal repeats BaseCollectionTheater.TYPE; changing only one of them makes the two keys
         * differ.
         */
        override fun typeKey(): String = "collection"

        override fun paramClass(): Class<CollectionTheater> = CollectionTheater::class.java
    }

    /**
     * Despite its name this is a screen type: a CollectionScreen over CollectionScreenMetadata.
     */
    open class CollectionTheaterScreenMetadata : CollectionScreen<CollectionScreenMetadata>(){}

}
