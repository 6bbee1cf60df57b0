/*
 * Mutable, Serializable record of one slide image's source, link, text, size and keywords;
 * @JvmField exposes each property to Java as a plain public field.
 */
package com.sylavel.api.content.model

import java.io.Serializable
import java.util.ArrayList

/**
 * aspectRatio defaults to "16:9" and is read by getAspectRatioInFloat; width and height default to
 * 0.
 */
class SlideImage(
        @JvmField var contentType: String? = null,
        @JvmField var containerTypes: ArrayList<String>? = null,
        @JvmField var originalSource: String? = null,
        @JvmField var type: String? = null,
        @JvmField var link: String? = null,
        @JvmField var caption: String? = null,
        @JvmField var title: String? = null,
        @JvmField var altText: String? = null,
        @JvmField var aspectRatio: String = "16:9",
        @JvmField var width: Int = 0,
        @JvmField var height: Int = 0,
        @JvmField var keywords: ArrayList<Any>? = null,
        @JvmField var linkParams: LinkParams? = null
) : Serializable
