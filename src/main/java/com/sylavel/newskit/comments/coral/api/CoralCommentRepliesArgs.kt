package com.sylavel.newskit.comments.coral.api

import com.sylavel.newskit.comments.api.CommentRepliesArgs

/**
 * Contains the arguments necessary to load replies for a specific Coral comment.
 *
 * @param articleId ID of the article to which this comment belongs to.
 * @param commentId Specifies the ID of the comment of which the replies will be retrieved.
 * @param limit Specifies the maximum number of results to be retrieved (default 100).
 */
open class CoralCommentRepliesArgs(val articleId: String, commentId: String, val limit: Int = 100) :
    CommentRepliesArgs(commentId)
