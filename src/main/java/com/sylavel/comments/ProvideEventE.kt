/*
 * Takes no input and always returns the ShareComment screen effect singleton.
 */
package com.sylavel.comments

import app.comment.CommentScreenEffect

internal object ProvideEventE : () -> CommentScreenEffect {
    override fun invoke(): CommentScreenEffect = CommentScreenEffect.ShareComment.INSTANCE
}
