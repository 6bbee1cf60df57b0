/*
 * Concrete comments list params that use CommentFrameParams as the comment template type.
 */
package com.sylavel.newskit.comments.params

class CommentsListFrameParams : BaseCommentsListFrameParams<CommentFrameParams>()
