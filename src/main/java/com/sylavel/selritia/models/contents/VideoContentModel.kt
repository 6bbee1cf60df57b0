/*
 * Holds one video item's metadata as a ContentElement, with every field nullable and defaulting to
 * null and the type defaulting to the video content kind.
 */
package com.sylavel.selritia.models.contents

import com.sylavel.selritia.ui.uimodels.LiveArticleCommentsMetaData
import app.privatra.ContentElement

/**
 * As a data class, equals, hashCode and copy cover all constructor properties; commentsMetaData is
 * a val, so it changes only through copy, and a caller may still pass a different type in place of
 * the default.
 */
data class VideoContentModel(
        var accessType: String? = null,
        var origin: String? = null,
        var originId: String? = null,
        var title: String? = null,
        var description: String? = null,
        var caption: String? = null,
        var duration: Long? = null,
        var image: String? = null,
        var originalSource: String? = null,
        var aspectRatio: String? = null,
        var width: Int? = null,
        var height: Int? = null,
        var ctaRelatedLinkTxt: String? = null,
        var ctaRelatedLinkURL: String? = null,
        var videoTypes: List<Any>? = null,
        var hasCaptions: Boolean? = null,
        var sharedLink: String? = null,
        var mediaFormat: String? = null,
        var contentKeyword: String? = null,
        var capiId: String? = null,
        val commentsMetaData: LiveArticleCommentsMetaData? = null,

        override val type: ContentType = ContentType.VideoContent.INSTANCE
) : ContentElement
