/*
 * Supplies a terms-and-conditions redirect whose link argument is an empty string.
 */
package com.sylavel.comments

import app.comment.CommentOutcome

object EmptyLinkActionProvider : () -> CommentOutcome {
    override fun invoke(): CommentOutcome {
        return CommentOutcome.RedirectToCommentTermsCondition("")
    }
}
