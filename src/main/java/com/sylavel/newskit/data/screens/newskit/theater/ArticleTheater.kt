/*
 * Fixes BaseArticleTheater's type arguments, using the nested ArticleScreenMetadata as screen type
 * and ArticleMetadata as metadata, and forwards every constructor to the base. The nested entry
 * maps the article type key to this class.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.theaters.TheaterEntry
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

/**
 * Base Theater for an Article
 */
open class ArticleTheater : BaseArticleTheater<ArticleTheater.ArticleScreenMetadata, ArticleMetadata> {

    constructor() : super(){}

    @Suppress("FunctionName", "DeprecatedCallableAddReplaceWith")
    @Deprecated("Since v0.19.10. Use constructor() instead")
    constructor(id: String, type: String) : super(id, type){}

    constructor(from: ArticleTheater) : super(from){}

    open class ArticleTheaterEntry : TheaterEntry<ArticleTheater> {
        /**
         * Reuses BaseArticleTheater.TYPE, so this key always equals the base constant.
         */
        override fun typeKey(): String = BaseArticleTheater.TYPE

        override fun paramClass(): Class<ArticleTheater> = ArticleTheater::class.java
    }

    /**
     * Despite its name this is a screen type: an ArticleScreen over ArticleMetadata, used as this
     * theater's S argument.
     */
    open class ArticleScreenMetadata : ArticleScreen<ArticleMetadata>(){}
}
