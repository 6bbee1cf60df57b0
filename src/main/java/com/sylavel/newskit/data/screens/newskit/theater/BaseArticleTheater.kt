/*
 * Restricts Theater to article screens and ArticleMetadata, leaving the concrete types to
 * subclasses; every constructor forwards straight to Theater. It also holds the shared article
 * type key.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

/**
 * Base NewsKit Theater for an Article
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseArticleTheater<S, M> : Theater<S, M> where S : ArticleScreen<*>, M : ArticleMetadata {

    constructor() : super(){}

    @Suppress("FunctionName", "DeprecatedCallableAddReplaceWith")
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, type: String) : super(id, type){}

    constructor(from: BaseArticleTheater<S, M>) : super(from){}

    companion object {
        /**
         * ArticleTheaterEntry.typeKey() returns this constant.
         */
        const val TYPE: String = "article"
    }
}
