/*
 * Frame parameters for a tag list that may be null, and equality compares the lists element by
 * element after the parent check.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class TagCloudFrameParams : FrameParams {
    var tags: List<Tag>? = null

    constructor() : super()

    constructor(from: TagCloudFrameParams) : super(from) {
        // A null list stays null in the copy.
        tags = from.tags?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagCloudFrameParams) return false
        if (!super.equals(other)) return false
        return tags == other.tags
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + (tags?.hashCode() ?: 0)
    }
}
