/*
 * Holds one video's metadata as an immutable VideoModel value, where only id, title and
 * description must be supplied.
 */
package com.sylavel.videos.ui.models

data class NormalVideo @JvmOverloads constructor(
    val videoId: String,
    val videoTitle: String,
    val videoDescription: String,
    val link: String = "",
    val originalSource: String = "",
    val creditedSource: String = "",
    val contentType: String = "",
    val mediaFormat: String = "",
    val contentKeyword: String = "",
    val preRollAdsUrl: String? = null,
    val ctaRelatedLinkTxt: String? = "",
    val ctaRelatedLinkURL: String? = "",
    val duration: String? = null,
    val accessType: String? = null,
    val route: String? = "",
    val aspectRatio: String? = "",
    val videoType: String = "normal", // Default type
) : VideoModel()
