/*
 * Holds one video's metadata as an ItemizedContent, so it can be handled alongside other content
 * items. Every property defaults to null, so a partly filled instance is valid.
 */
package com.sylavel.selritia.models.pojo

import com.sylavel.selritia.ui.uimodels.LiveArticleCommentsMetaData

data class VideoContent(var accessType: String? = null,
                        var origin: String? = null,
                        var originId: String? = null,
                        var title: String? = null,
                        var description: String? = null,
                        var caption: String? = null,
                        var duration:Long? = null,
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
                        var mediaFormat : String ? = null,
                        var contentKeyword : String ? = null,
                        var capiId : String ? = null,

                        val commentsMetaData: LiveArticleCommentsMetaData? = null) : ItemizedContent()
