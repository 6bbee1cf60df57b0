/*
 * Open default CommentFrameFactory whose copy passes the given params to CommentFrameParams'
 * constructor.
 */
package com.sylavel.newskit.comments.api

import com.sylavel.newskit.comments.params.CommentFrameParams

open class CommentFrameFactoryIml : CommentFrameFactory {
    override fun copy(
        commentFrameParams: CommentFrameParams
    ): CommentFrameParams = CommentFrameParams(commentFrameParams)
}
