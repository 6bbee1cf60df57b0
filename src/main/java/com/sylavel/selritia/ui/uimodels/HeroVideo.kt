/*
 * Holds one video's metadata as an immutable value, where only videoId is required and every other
 * field is nullable and defaults to null.
 */
package com.sylavel.selritia.ui.uimodels

/**
 * This class has no random id, unlike HeroTausVideoUiModel, so two instances built from equal
 * constructor values are equal and share a hashCode.
 */
data class HeroVideo(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoId: String,
    val videoTitle: String? = null,
    val videoDescription: String? = null,
    val originId: String? = null,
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
)
