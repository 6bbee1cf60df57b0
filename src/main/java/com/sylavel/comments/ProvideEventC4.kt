/*
 * Takes no input and always returns the OpenAsset screen effect singleton.
 */
package com.sylavel.comments

import app.comment.CommentScreenEffect

internal object ProvideEventC4 : () -> CommentScreenEffect {
    override fun invoke(): CommentScreenEffect = CommentScreenEffect.OpenAsset.INSTANCE
}
