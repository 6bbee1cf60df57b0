/*
 * Supplies the FlagCommentFailed outcome each time it is invoked, with no inputs.
 */
package com.sylavel.comments

import app.comment.CommentOutcome

object LikeActionProvider : () -> CommentOutcome {
    override fun invoke(): CommentOutcome {
        return CommentOutcome.FlagCommentFailed
    }
}
