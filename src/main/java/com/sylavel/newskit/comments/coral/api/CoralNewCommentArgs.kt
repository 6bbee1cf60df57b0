/*
 * New-comment arguments: an article id, a body passed to the base, and an optional parent comment
 * id.
 */
package com.sylavel.newskit.comments.coral.api

import com.sylavel.newskit.comments.api.NewCommentArgs

open class CoralNewCommentArgs(
    val articleId: String,
    body: String,
    val parentCommentId: String? = null
) : NewCommentArgs(body)
