/*
 * Copies comment frame params by rebuilding them through the MECommentFrameParams constructor.
 */
package com.news.metroreel.comments

import com.news.metroreel.comments.frames.MECommentFrameParams
import com.sylavel.newskit.comments.params.CommentFrameParams

open class MECommentFrameFactoryImpl : MECommentFrameFactory {

    override fun copy(commentFrameParams : CommentFrameParams): MECommentFrameParams {
        // Any other CommentFrameParams subtype fails here with a ClassCastException.
        val params: MECommentFrameParams = commentFrameParams as MECommentFrameParams
        return MECommentFrameParams(params)
    }
}
