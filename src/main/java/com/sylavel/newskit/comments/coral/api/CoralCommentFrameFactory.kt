package com.sylavel.newskit.comments.coral.api

import com.sylavel.newskit.comments.api.CommentFrameFactory
import com.sylavel.newskit.comments.coral.params.CoralCommentFrameParams
import com.sylavel.newskit.comments.params.CommentFrameParams

/**
 * A [CommentFrameFactory] for Coral comment frames.
 */
interface CoralCommentFrameFactory : CommentFrameFactory {
    /**
     * Returns a new [CoralCommentFrameParams] object with the internal properties specified in the
     * given argument.
     * @param commentFrameParams Source object to be copied to the new one.
     */
    override fun copy(commentFrameParams: CommentFrameParams): CoralCommentFrameParams
}
