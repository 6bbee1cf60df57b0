package com.sylavel.newskit.comments.params

import com.sylavel.newskit.data.api.model.DividerFrameParams
import com.sylavel.newskit.data.api.model.ScreenFrameParams

/**
 * Base params for a comments list, holding the templates for its comment and divider frames
 */

abstract class BaseCommentsListFrameParams<T : CommentFrameParams> : ScreenFrameParams() {
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var templateCommentFrame: T
    var templateDividerFrame: DividerFrameParams? = null
}
