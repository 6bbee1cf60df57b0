/*
 * Takes no input and always returns the ClosePage screen effect singleton.
 */
package com.sylavel.comments

import app.comment.CommentScreenEffect

internal object ProvideDefaultEventG : () -> CommentScreenEffect {
    override fun invoke(): CommentScreenEffect = CommentScreenEffect.ClosePage.INSTANCE
}
