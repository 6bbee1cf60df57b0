/*
 * Declares an open screen base limited to ArticleMetadata types; each of its three constructors
 * passes its arguments unchanged to the matching Screen constructor.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata

/**
 * Base Article Screen object
 */
open class ArticleScreen<T> : Screen<T> where T : ArticleMetadata {

    constructor() : super(){}

    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, frames: List<FrameParams>) : super(id, frames){}

    constructor(from: ArticleScreen<T>) : super(from){}
}
