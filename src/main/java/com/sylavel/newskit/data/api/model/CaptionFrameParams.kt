/*
 * Parameters for a caption frame holding one optional Text, built on FrameParams with a copy
 * constructor and field-by-field equality.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class CaptionFrameParams : FrameParams {

    var caption: Text? = null

    constructor() : super()
    constructor(from: CaptionFrameParams) : super(from) {
        caption = from.caption?.let { Text(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptionFrameParams) return false
        if (!super.equals(other)) return false

        if (caption != other.caption) return false

        return true
    }

    /**
     * Folds the caption in after the superclass hash; with a null caption and a superclass hash of
     * 5, the result is 155.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (caption?.hashCode() ?: 0)
        return result
    }

}
