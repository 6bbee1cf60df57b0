/*
 * Carries a hero video's display, source, call-to-action and comments data for the UI; only
 * videoId must be supplied, and every other field defaults to null.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class HeroONRVideoUiModel(
        val caption: String? = null,
        val videoDuration: Long? = null,
        val imageUrl: String? = null,
        val videoTitle: String? = null,
        val videoDescription: String? = null,
        val videoId: String,
        val origin: String? = null,
        val aspectRatio: String? = null,
        val sharedLink: String? = null,
        val originalSource: String? = null,
        val creditedSource: String? = null,
        val contentType: String? = null,
        val mediaFormat: String? = null,
        val contentKeyword: String? = null,
        val ctaRelatedLinkTxt: String? = null,
        val ctaRelatedLinkURL: String? = null,
        val capiId: String? = null,
        val commentsMetaData: LiveArticleCommentsMetaData? = null
) : UIModel {
    /**
     * Not part of equals or copy, so copy() draws a fresh UUID.
     */
    override val id: String = UUID.randomUUID().toString()
}
