/*
 * Holds an optional Vimeo video id for a frame, which is copied, compared and hashed alongside the
 * inherited FrameParams state.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class VimeoFrameParams : FrameParams {

    var videoId: String? = null

    constructor() : super()
    constructor(from: VimeoFrameParams) : super(from) {
        videoId = from.videoId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VimeoFrameParams) return false
        if (!super.equals(other)) return false

        if (videoId != other.videoId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id adds 0, which leaves just super.hashCode() * 31.
        return super.hashCode() * 31 + (videoId?.hashCode() ?: 0)
    }
}
