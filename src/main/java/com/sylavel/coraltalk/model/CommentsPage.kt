/*
 * One page of comments; hasNextPage says whether more follow endCursor.
 */
package com.sylavel.coraltalk.model

class CommentsPage(
    val comments: List<Comment>,
    val hasNextPage: Boolean,
    val startCursor: String,
    val endCursor: String
)
