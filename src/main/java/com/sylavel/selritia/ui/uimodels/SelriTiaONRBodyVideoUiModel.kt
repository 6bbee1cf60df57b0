/*
 * Holds a video's display data plus description, source, sharing, content-type and call-to-action
 * link fields; only videoId is required, and all others default to null.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class SelriTiaONRBodyVideoUiModel @JvmOverloads constructor(
    val caption : String? = null ,
    val videoDuration : Long? = null,
    val imageUrl : String? = null,
    val videoId: String,
    val videoTitle : String? = null,
    val origin: String? = null,
    val aspectRatio: String? = null,
    val videoDescription : String?= null,
    val originId : String? = null,
    val sharedLink : String? = null,
    val originalSource : String? = null,
    val creditedSource : String? = null,
    val contentType : String? = null,
    val mediaFormat : String? = null,
    val contentKeyword : String? = null,
    val ctaRelatedLinkTxt : String? = null,
    val ctaRelatedLinkURL : String? = null,
    override val id: String = UUID.randomUUID().toString()
) : UIModel
