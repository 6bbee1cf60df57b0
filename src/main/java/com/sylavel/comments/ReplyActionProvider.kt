/*
 * Supplies the FlagCommentFailed outcome each time it is invoked, with no inputs.
 */
package com.sylavel.comments

import app.comment.CommentOutcome

object ReplyActionProvider : () -> CommentOutcome {
    override fun invoke(): CommentOutcome {
        return CommentOutcome.FlagCommentFailed
    }
}
