/*
 * Holds a pullquote's text and the id of its mark text style for a frame. The copy constructor
 * rebuilds the text through Text's constructor, and equals and hashCode combine the base
 * FrameParams result with both fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class PullquoteFrameParams : FrameParams {

    var pullquote: Text? = null
    /**
     * The setter is private, so code outside this class can only read it; the copy constructor is
     * the only assignment shown.
     */
    var markTextStyleID: String? = null
        private set

    constructor() : super()

    internal constructor(from: PullquoteFrameParams) : super(from) {
        pullquote = from.pullquote?.let(::Text)
        markTextStyleID = from.markTextStyleID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PullquoteFrameParams) return false
        if (!super.equals(other)) return false

        if (pullquote != other.pullquote) return false
        if (markTextStyleID != other.markTextStyleID) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(pullquote, markTextStyleID)
    }
}
