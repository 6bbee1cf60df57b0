/*
 * Arguments for loading an article's comments, with a default limit of 100.
 */
package com.sylavel.newskit.comments.coral.api

import com.sylavel.newskit.comments.api.CommentsArgs

open class CoralCommentsArgs(
    val articleId: String,
    val limit: Int = 100
) : CommentsArgs()
