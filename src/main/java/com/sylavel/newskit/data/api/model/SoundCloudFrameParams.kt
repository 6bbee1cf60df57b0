/*
 * Frame parameters that add one url to the parent's, with equality and hash built from the
 * parent's plus the url.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class SoundCloudFrameParams : FrameParams {
    lateinit var url: String

    constructor() : super()

    @Deprecated(message = "Since v0.19.10. Use constructor() instead")
    constructor(url: String) : super() {
        this.url = url
    }

    constructor(from: SoundCloudFrameParams) : super(from) {
        url = from.url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundCloudFrameParams) return false
        if (!super.equals(other)) return false
        return url == other.url
    }

    override fun hashCode(): Int {
        // Because url is lateinit, both equals and hashCode throw if it was never assigned.
        return super.hashCode() * 31 + url.hashCode()
    }
}
