/*
 * Takes no input and always returns the ShowCommentPosted screen effect singleton.
 */
package com.sylavel.comments

import app.comment.CommentScreenEffect

internal object ProvideEventG : () -> CommentScreenEffect {
    override fun invoke(): CommentScreenEffect = CommentScreenEffect.ShowCommentPosted.INSTANCE
}
