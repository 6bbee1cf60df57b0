/*
 * New-comment frame parameters with a required article id and an optional parent comment id.
 */
package com.sylavel.newskit.comments.coral.params

import com.sylavel.newskit.comments.params.NewCommentFrameParams

open class CoralNewCommentFrameParams : NewCommentFrameParams {
    constructor() : super()
    /**
     * Copies the base fields, then both ids; throws if the source's articleId was never set.
     */
    constructor(frameParams: CoralNewCommentFrameParams) : super(frameParams) {
        articleId = frameParams.articleId
        parentCommentId = frameParams.parentCommentId
    }

    lateinit var articleId: String
    var parentCommentId: String? = null
}
