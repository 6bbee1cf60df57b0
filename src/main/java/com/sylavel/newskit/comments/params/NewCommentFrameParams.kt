/*
 * Holds a new-comment input frame's data: the input text, a hint and optional post button text.
 * The copy constructor wraps each Text in a new Text and reuses the hint string.
 */
package com.sylavel.newskit.comments.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class NewCommentFrameParams : FrameParams {
    lateinit var commentInput: Text
    lateinit var hint: String

    var postButtonText: Text? = null

    constructor()

    constructor(frameParams: NewCommentFrameParams) : super(frameParams) {
        commentInput = Text(frameParams.commentInput)
        hint = frameParams.hint
        postButtonText = frameParams.postButtonText?.let { Text(it) }
    }
}
