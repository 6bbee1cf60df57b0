/*
 * Holds a Hulu frame's URL and inline flag on top of FrameParams.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class HuluFrameParams : FrameParams {

    constructor(from: HuluFrameParams) : super(from) {
        url = from.url
        inline = from.inline
    }

    constructor() : super()

    var url: String? = null
    var inline: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HuluFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (inline != other.inline) return false

        return true
    }

    /**
     * Chains the parent hash, then url, then inline, each step times 31. A null url counts as 0
     * and false hashes as 1237, so a parent hash of 1 with no url and inline false gives (1*31 +
     * 0)*31 + 1237 = 2198.
     */
    override fun hashCode() = (super.hashCode() * 31 + url.hashCode()) * 31 + inline.hashCode()
}
