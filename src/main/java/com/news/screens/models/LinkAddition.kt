/*
 * Extends Addition with an optional link target; equality and hashing come from Addition, so the
 * target plays no part in them.
 */
package com.news.screens.models

import com.news.screens.models.base.Addition
import com.news.screens.models.base.TargetType

open class LinkAddition : Addition {

    var target: TargetType? = null

    constructor() : super()

    internal constructor(
            from: LinkAddition
    ) : super(from) {
        this.target = from.target
    }

    companion object {
        const val TYPE = "link"
    }
}
