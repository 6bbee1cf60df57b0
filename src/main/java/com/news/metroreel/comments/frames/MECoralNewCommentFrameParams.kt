/*
 * Gives the Coral new-comment frame params value equality: two instances are equal when the base
 * class agrees and the comment input, hint, post button text, article id and parent comment id all
 * match.
 */
package com.news.metroreel.comments.frames

import com.news.screens.models.styles.Text
import com.sylavel.newskit.comments.coral.params.CoralNewCommentFrameParams

import java.util.Objects

class MECoralNewCommentFrameParams : CoralNewCommentFrameParams {
    constructor() : super()

    constructor(frameParams: MECoralNewCommentFrameParams): super(frameParams)

    /**
     * Checks run cheapest first (identity, then type, then base equality, then each field), and
     * the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is MECoralNewCommentFrameParams) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        if (commentInput != other.commentInput) {
            return false
        }

        if (hint != other.hint) {
            return false
        }

        if (postButtonText != other.postButtonText) {
            return false
        }

        if (articleId != other.articleId) {
            return false
        }

        if (parentCommentId != other.parentCommentId) {
            return false
        }

        return true
    }

    /**
     * Hashes the same five fields that equals compares, so instances that are equal always hash
     * alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(commentInput, hint, postButtonText, articleId, parentCommentId)
    }
}
