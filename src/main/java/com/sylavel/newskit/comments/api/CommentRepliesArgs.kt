/*
 * Open argument holder that carries only the commentId for commentReplies requests.
 */
package com.sylavel.newskit.comments.api

open class CommentRepliesArgs(
    val commentId: String
)
