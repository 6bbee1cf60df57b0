/*
 * Arguments for liking a comment, identified only by its comment id.
 */
package com.sylavel.newskit.comments.coral.api

import com.sylavel.newskit.comments.api.LikeCommentArgs

open class CoralLikeCommentArgs(
    val commentId: String
) : LikeCommentArgs()
