/*
 * Comment frame parameters with a required article id and an optional unlike id.
 */
package com.sylavel.newskit.comments.coral.params

import com.sylavel.newskit.comments.params.CommentFrameParams

open class CoralCommentFrameParams : CommentFrameParams {
    constructor() : super()
    /**
     * Copies the base fields, then both ids; throws if the source's articleId was never set.
     */
    constructor(frameParams: CoralCommentFrameParams) : super(frameParams) {
        articleId = frameParams.articleId
        unlikeId = frameParams.unlikeId
    }

    lateinit var articleId: String
    var unlikeId: String? = null
}
