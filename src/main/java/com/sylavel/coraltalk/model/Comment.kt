package com.sylavel.coraltalk.model

import com.sylavel.api.content.comments.type.CommentStatus as COMMENT_STATUS

/**
 * level is the nesting depth, 0 for top level; replyPage holds loaded replies. asset is the story it
 * was posted on; parentComment the whole comment a reply answers, where the page carries it (the
 * signed-in user's comments).
 * The comment screens edit body and actionSummaries in place and copy a comment to show a change.
 */
data class Comment(
    val user: User,
    val createdAt: String, //date
    var body: String?,
    val id: String,
    val parent: Parent?,
    var actionSummaries: List<ActionSummary>?,
    var replyPage: CommentsPage? = null,
    var level: Int = 0,
    var status: COMMENT_STATUS,
    val editing: Editing?,
    val asset: Asset? = null,
    var parentComment: Comment? = null
)
