/*
 * Holds the display data of one video as a UIModel, with every property optional and an id drawn
 * from a random UUID.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * Every parameter defaults to null, so an empty instance can be built and filled in later through
 * the var properties; the val ones are fixed at construction or set through copy.
 */
data class CalviNexVideoUiModel(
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
    var ctaRelatedLinkTxt: String? = null,
    var ctaRelatedLinkURL: String? = null,
    val sharedLink: String? = null,
    val contentType: String? = null,
    val mediaFormat: String? = null,
    val contentKeyword: String? = null,
    var capiId: String? = null,
    val commentsMetaData: LiveArticleCommentsMetaData? = null
) : UIModel {
    // Generated per instance; not part of equals/hashCode/copy
    override val id: String = UUID.randomUUID().toString()
}
