package com.news.screens.models.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * Generic frame that can be used for different business logic rendered in
 * a structured text
 *
 * @property body The structured text params to be parsed
 *
 * @see [FrameParams]
 * @see [Text]
 */
open class BodyFrameParams : FrameParams {

    /**
     * Must be set before equals, hashCode or the copy constructor run; reading it uninitialised
     * throws UninitializedPropertyAccessException.
     */
    lateinit var body: Text

    constructor()

    /**
     * Deep copy: body is rebuilt with Text's own copy constructor, so edits to the copy's body do
     * not reach the source.
     */
    constructor(from: BodyFrameParams) : super(from) {
        body = Text(from.body)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (
            other is BodyFrameParams &&
            super.equals(other) &&
            body == other.body
        )
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }
}
