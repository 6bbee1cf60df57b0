/*
 * Carries the comment id, article id and new body of one edit.
 */
package com.news.metroreel.comments

open class MEEditCommentArgs (
        val commentId: String,
        val articleId: String,
        val editedBody: String
)
