package com.sylavel.videos.ui.viewholders

import com.sylavel.videos.ui.models.CommentsMetaData
import app.video.model.AdSource2 as AdParams

/**
 * Contract for a single-video holder: set up a layout, then bind one video's parameters.
 */
interface SingleVideoViewHolderCompose {
    /**
     * layoutRes is an Android layout resource id.
     */
    fun initialize(layoutRes: Int)

    /**
     * Bind view for playing videos.
     *
     * @param publisherId publisher id
     * @param authToken auth token for this video
     * @param id id of the video
     * @param autoPlay whether video should autoplay.
     * @param ad ad setup for the video
     * @param title VideoParam title
     * @param description VideoParam description
     * @param shareLink VideoParam shareLink
     * @param originalSource VideoParam originalSource
     * @param creditedSource VideoParam creditedSource
     * @param contentType VideoParam contentType
     * @param mediaFormat VideoParam mediaFormat
     * @param contentKeyword VideoParam contentKeyword
     * @param videoDuration VideoParam videoDuration
     * @param posterImageUrl VideoParam posterImageUrl
     */
    fun bind(
        publisherId: String = "",
        authToken: String? = null,
        id: String,
        autoPlay: Boolean,
        playbackPosition: Long? = null,
        ad: AdParams? = null,
        title: String,
        description: String,
        shareLink: String,
        originalSource: String,
        creditedSource: String,
        contentType: String,
        mediaFormat: String,
        contentKeyword: String,
        videoDuration: Int?,
        posterImageUrl: String,
        capiId: String? = null,
        commentsMetaData: CommentsMetaData? = null,
        screenType: String? = null,
        accessType: String? = null,
        aspectRatio: String? = null,
        primarySection: String? = null,
        preRollAdsUrl: String? = null,
        ctaRelatedLinkTxt: String? = null,
        ctaRelatedLinkURL: String? = null
    )
}
