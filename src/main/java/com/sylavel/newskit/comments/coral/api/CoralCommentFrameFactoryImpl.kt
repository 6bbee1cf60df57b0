/*
 * Builds Coral comment frame parameters from a generic source by casting it to the Coral type and
 * handing it to that type's constructor.
 */
package com.sylavel.newskit.comments.coral.api

import com.sylavel.newskit.comments.coral.params.CoralCommentFrameParams
import com.sylavel.newskit.comments.params.CommentFrameParams

/**
 * Implementation of the [CoralCommentFrameFactory] interface.
 */
open class CoralCommentFrameFactoryImpl : CoralCommentFrameFactory {

    /**
     * The cast throws ClassCastException for any argument that is not CoralCommentFrameParams, so
     * callers must pass Coral parameters only.
     */
    override fun copy(commentFrameParams: CommentFrameParams): CoralCommentFrameParams =
        CoralCommentFrameParams(commentFrameParams as CoralCommentFrameParams)

}
