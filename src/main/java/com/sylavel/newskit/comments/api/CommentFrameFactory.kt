/*
 * Contract for producing a CommentFrameParams from an existing one by copying it.
 */
package com.sylavel.newskit.comments.api

import com.sylavel.newskit.comments.params.CommentFrameParams

interface CommentFrameFactory {
    fun copy(
        commentFrameParams: CommentFrameParams
    ): CommentFrameParams
}
