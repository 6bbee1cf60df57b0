/*
 * Carries a single optional url on top of the inherited FrameParams fields. It is copied, compared
 * and hashed together with those fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class InstagramFrameParams : FrameParams {
    var url: String? = null

    constructor() : super()

    constructor(from: InstagramFrameParams) : super(from) {
        this.url = from.url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InstagramFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null url contributes 0, which matches equals treating two null urls as equal.
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }
}
