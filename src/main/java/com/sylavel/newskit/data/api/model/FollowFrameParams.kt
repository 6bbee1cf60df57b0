/*
 * Carries a follow frame's display name, domain and value on top of FrameParams, and copying,
 * equals and hashCode each go through FrameParams first.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class FollowFrameParams : FrameParams {

    constructor(from: FollowFrameParams) : super(from) {
        // The name is rebuilt through Text's constructor, so the copy gets its own Text object,
        // while the two strings can be shared because they are immutable.
        name = from.name?.let(::Text)
        domain = from.domain
        value = from.value
    }

    constructor() : super()

    var name: Text? = null
    var domain: String? = null
    var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowFrameParams) return false
        if (!super.equals(other)) return false

        if (name != other.name) return false
        if (domain != other.domain) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode() = super.hashCode() * 31 + Objects.hash(
        name,
        domain,
        value
    )
}
