/*
 * Supplies the Authenticate outcome each time it is invoked, with no inputs.
 */
package com.sylavel.comments

import app.comment.CommentOutcome

object DefaultActionProvider : () -> CommentOutcome {
    override fun invoke(): CommentOutcome {
        return CommentOutcome.Authenticate
    }
}
