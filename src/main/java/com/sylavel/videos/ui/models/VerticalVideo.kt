package com.sylavel.videos.ui.models

/**
 * @param videoType Vertical videos can currently have only one type at the moment.
 * This is done to keep it in a one of cases of the sealed class [VideoModel]
 * */
data class VerticalVideo(
    val videoId: String,
    val videoTitle: String = "",
    val capiId: String = "",
    val videoDescription: String = "",
    val link: String = "",
    val originalSource: String = "",
    val creditedSource: String = "",
    val contentType: String = "",
    val mediaFormat: String = "",
    val contentKeyword: String = "",
    val preRollAdsUrl: String? = "",
    val ctaRelatedLinkTxt: String? = "",
    val ctaRelatedLinkURL: String? = "",
    val duration: String? = null,
    val accessType: String? = null,
    val commentsMetaData: CommentsMetaData? = null,
    val route: String? = "",
    val aspectRatio: String? = "",
    val videoType: String = "vertical",
) : VideoModel()
