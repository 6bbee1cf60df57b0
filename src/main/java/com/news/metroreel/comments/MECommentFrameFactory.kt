package com.news.metroreel.comments

import com.news.metroreel.comments.frames.MECommentFrameParams
import com.sylavel.newskit.comments.api.CommentFrameFactory
import com.sylavel.newskit.comments.params.CommentFrameParams

/**
 * This is an extension for CommentFrameFactory that makes copies of [MECommentFrameParams]
 */
interface MECommentFrameFactory : CommentFrameFactory{
    /**
     * This method will create a deep copy of commentFrameParams and any values
     * that need to be updated in the subsequent copies can also be done here
     */
    override fun copy(commentFrameParams: CommentFrameParams): MECommentFrameParams
}
