/*
 * Parameters for a block-quote frame: the quote Text plus an optional Divider. The copy
 * constructor builds fresh Text and Divider objects from non-null source values, and equality is
 * layered on FrameParams equality.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class BlockQuoteFrameParams : FrameParams {

    var blockquote: Text? = null
    var divider: Divider? = null

    constructor() : super()
    constructor(from: BlockQuoteFrameParams) : super(from) {
        blockquote = from.blockquote?.let { Text(it) }
        divider = from.divider?.let { Divider(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockQuoteFrameParams) return false
        if (!super.equals(other)) return false

        if (blockquote != other.blockquote) return false
        if (divider != other.divider) return false

        return true
    }

    /**
     * With both fields null, Objects.hash gives 961, so the result is 31 times the superclass hash
     * plus 961.
     */
    override fun hashCode() = 31 * super.hashCode() + Objects.hash(
            blockquote,
            divider
    )
}
