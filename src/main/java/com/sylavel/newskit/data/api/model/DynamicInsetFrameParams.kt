/*
 * Frame parameters for an inset that may carry a web view, an image or a body frame, each
 * optional. The copy constructor builds new copies of whichever of these are present, using their
 * own copy constructors, and leaves absent ones null. Equality and hashing combine the base
 * FrameParams with all three.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.frames.BodyFrameParams
import java.util.Objects

open class DynamicInsetFrameParams : FrameParams {
    constructor() : super()

    constructor(from: DynamicInsetFrameParams) : super(from) {
        // Each nested frame that is present becomes a new object, so replacing fields on the
        // copy's nested frames leaves the source's frames unchanged.
        webview = from.webview?.let { WebViewFrameParams(it) }
        image = from.image?.let { ImageFrameParams(it) }
        body = from.body?.let { BodyFrameParams(it) }
    }

    var webview: WebViewFrameParams? = null
    var image: ImageFrameParams? = null
    var body: BodyFrameParams? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicInsetFrameParams) return false
        if (!super.equals(other)) return false

        // Nested frames are compared with their own equals, so two separate copies with the same
        // contents are equal.
        if (webview != other.webview) return false
        if (image != other.image) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(webview, image, body)
    }
}
