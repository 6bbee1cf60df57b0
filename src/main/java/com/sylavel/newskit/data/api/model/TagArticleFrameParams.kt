/*
 * Adds an optional tag list to article frame params, and the copy constructor puts the same tags
 * in a new list.
 */
package com.sylavel.newskit.data.api.model

open class TagArticleFrameParams : ArticleFrameParams {
    var tags: List<Tag>? = null

    constructor() : super()

    constructor(from: TagArticleFrameParams) : super(from) {
        tags = from.tags?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagArticleFrameParams) return false
        if (!super.equals(other)) return false
        return tags == other.tags
    }

    override fun hashCode(): Int {
        // A null list hashes as 0, and two null lists compare equal.
        return super.hashCode() * 31 + (tags?.hashCode() ?: 0)
    }
}
