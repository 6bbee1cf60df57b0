/*
 * Supplies a redirect to the commenting guidelines, carrying a fixed page address as its argument.
 */
package com.sylavel.comments

import app.comment.CommentOutcome

object CommentingGuidelinesActionProvider : () -> CommentOutcome {
    override fun invoke(): CommentOutcome {
        return CommentOutcome.RedirectToCommentGuideLines("https://www.publisher.example/commenting-guidelines")
    }
}
