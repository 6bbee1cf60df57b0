/*
 * Declares an open screen base limited to CollectionScreenMetadata types; each of its three
 * constructors passes its arguments unchanged to the matching Screen constructor, adding no state.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

/**
 * Base Collection Screen object
 */
open class CollectionScreen<T> : Screen<T> where T : CollectionScreenMetadata {

    constructor() : super(){}

    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, frames: List<FrameParams>) : super(id, frames){}

    constructor(from: CollectionScreen<T>) : super(from){}
}
