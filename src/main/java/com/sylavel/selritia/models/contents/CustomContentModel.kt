/*
 * Holds one custom content element's fields, each optional and null unless given, with its type
 * defaulting to custom content.
 */
package com.sylavel.selritia.models.contents

import app.privatra.ContentElement

/**
 * Width and height are kept as strings here, unlike the image model's integers.
 */
data class CustomContentModel(
    val subtype: String? = null,
    val id: String? = null,
    val model: String? = null,
    val instagramId: String? = null,
    val body: String? = null,
    val tweetId: String? = null,
    val youtubeId: String? = null,
    val src: String? = null,
    val width: String? = null,
    val height: String? = null,
    val allowFullscreen: Boolean? = null,
    override val type: ContentType = ContentType.CustomContent.INSTANCE
) : ContentElement
