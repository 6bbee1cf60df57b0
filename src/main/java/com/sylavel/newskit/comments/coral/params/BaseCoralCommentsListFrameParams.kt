/*
 * Adds an article id to list frame parameters; reading it before it is assigned throws.
 */
package com.sylavel.newskit.comments.coral.params

import com.sylavel.newskit.comments.params.BaseCommentsListFrameParams

abstract class BaseCoralCommentsListFrameParams<T : CoralCommentFrameParams> :
        BaseCommentsListFrameParams<T>() {
    lateinit var articleId: String
}
