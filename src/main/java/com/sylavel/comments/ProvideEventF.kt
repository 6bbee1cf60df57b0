/*
 * Takes no input and always returns the RefreshCommentList screen effect singleton.
 */
package com.sylavel.comments

import app.comment.CommentScreenEffect

internal object ProvideEventF : () -> CommentScreenEffect {
    override fun invoke(): CommentScreenEffect = CommentScreenEffect.RefreshCommentList.INSTANCE
}
