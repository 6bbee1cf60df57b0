/*
 * Takes no input and always returns the ScrollToTop screen effect singleton.
 */
package com.sylavel.comments

import app.comment.CommentScreenEffect

internal object ProvideEventD3 : () -> CommentScreenEffect {
    override fun invoke(): CommentScreenEffect = CommentScreenEffect.ScrollToTop.INSTANCE
}
