/*
 * Takes no input and always returns the ShowSnackbar screen effect singleton.
 */
package com.sylavel.comments

import app.comment.CommentScreenEffect

internal object ProvideEventJ : () -> CommentScreenEffect {
    override fun invoke(): CommentScreenEffect = CommentScreenEffect.ShowSnackbar.INSTANCE
}
