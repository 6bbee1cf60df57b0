package com.sylavel.api.content.model

import java.io.Serializable
import java.util.ArrayList

/**
 * aspectRatio must stay "W:H" for getAspectRatioInFloat; its default equals that function's
 * fallback.
 */
class SlideImage(
        var contentType: String? = null,
        var containerTypes: ArrayList<String>? = null,
        var originalSource: String? = null,
        var type: String? = null,
        var link: String? = null,
        var caption: String? = null,
        var title: String? = null,
        var altText: String? = null,
        var aspectRatio: String = "16:9",
        var width: Int = 0,
        var height: Int = 0,
        var keywords: ArrayList<Any>? = null,
        var linkParams: LinkParams? = null
) : Serializable
