/*
 * Unlike arguments; the id may be null, which the unlike closure rejects.
 */
package com.sylavel.newskit.comments.coral.api

import com.sylavel.newskit.comments.api.UnlikeCommentArgs

open class CoralUnlikeCommentArgs(
    val unlikeId: String? = null
) : UnlikeCommentArgs()
