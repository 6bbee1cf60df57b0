/*
 * Holds a total comment count and whether commenting is closed.
 */
package com.sylavel.coraltalk.model

class CommentMetaData(
    val commentsCount: Long,
    val isClosed: Boolean
)
