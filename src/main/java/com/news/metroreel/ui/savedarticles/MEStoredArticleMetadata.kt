/*
 * Adds six extra fields to stored article metadata. The ArticleFrameParams constructor only logs,
 * leaving them at their defaults (hasComments false, the rest null). The ArticleScreen constructor
 * copies them from the screen's MEArticleScreenMetadata when that metadata is present.
 */
package com.news.metroreel.ui.savedarticles

import com.news.metroreel.frame.model.BottomBar
import com.news.metroreel.frame.model.MEArticleScreenMetadata
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata

import timber.log.Timber

/**
 * Subclass of [StoredArticleMetadata] to allow us to store additional article fields.
 */
class MEStoredArticleMetadata : StoredArticleMetadata {

    var videoDuration: String? = null

    var hasComments: Boolean? = false

    var bottomBar: BottomBar? = null

    var paidStatus: String? = null

    var contentType: String? = null

    var route: String? = null

    constructor(articleFrameParams: ArticleFrameParams) : super(articleFrameParams) {
		Timber.d("invoked")
	}

    constructor(articleScreen: ArticleScreen<*>) : super(articleScreen) {
        //this cast fails if the screen metadata is not a MEArticleScreenMetadata
        val metadata = articleScreen.metadata as MEArticleScreenMetadata?
        metadata?.let {
            // Each field is copied only when its source value is non-null, so a null source
            // hasComments leaves false rather than null, and null metadata leaves every default in
            // place.
            it.videoDuration?.let {
                videoDuration = it
            }
            it.hasComments?.let {
                hasComments = it
            }
            it.bottomBar?.let {
                this.bottomBar = it
            }
            it.paidStatus?.let {
                this.paidStatus = it
            }
            it.contentType?.let {
                this.contentType = it
            }
            it.route?.let {
                this.route = it
            }
        }
    }

}
