/*
 * Frame parameters holding a URL and a display type, both optional strings, added to the base
 * FrameParams. Copying, equality and hashing each handle the base class first and then these two
 * fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import java.util.Objects

open class FacebookOembedFrameParams : FrameParams {
    constructor() : super()

    constructor(from: FacebookOembedFrameParams) : super(from) {
        url = from.url
        displayType = from.displayType
    }

    var url: String? = null
    var displayType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookOembedFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (displayType != other.displayType) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplies the base hash by 31 and adds the hash of the two fields, matching the
        // two-stage check in equals.
        return super.hashCode() * 31 + Objects.hash(url, displayType)
    }
}
