/*
 * Supplies the FlagCommentSuccess outcome each time it is invoked, with no inputs.
 */
package com.sylavel.comments

import app.comment.CommentOutcome

object FlagActionProvider : () -> CommentOutcome {
    override fun invoke(): CommentOutcome {
        return CommentOutcome.FlagCommentSuccess
    }
}
