/*
 * Takes no input and always returns the ShowError screen effect singleton.
 */
package com.sylavel.comments

import app.comment.CommentScreenEffect

internal object ProvideEventB2 : () -> CommentScreenEffect {
    override fun invoke(): CommentScreenEffect = CommentScreenEffect.ShowError.INSTANCE
}
