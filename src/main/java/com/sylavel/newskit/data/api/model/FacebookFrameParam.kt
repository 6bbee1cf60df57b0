/*
 * Frame parameters carrying an optional FBPost. The copy constructor copies it into a new FBPost,
 * and equality adds the post to the base FrameParams comparison.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class FacebookFrameParam : FrameParams {
    constructor() : super()

    constructor(from: FacebookFrameParam) : super(from) {
        post = from.post?.let { FBPost(it) }
    }

    var post: FBPost? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookFrameParam) return false
        if (!super.equals(other)) return false

        if (post != other.post) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null post adds 0, so two objects whose posts are both null still get equal hashes.
        result = 31 * result + (post?.hashCode() ?: 0)
        return result
    }

}
