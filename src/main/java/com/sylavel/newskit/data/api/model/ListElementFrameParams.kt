/*
 * Parameters for a list element frame: optional body text and optional bullet text, added to
 * FrameParams. Copying rebuilds both through Text's copy constructor. equals and hashCode extend
 * the FrameParams versions with the same two fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class ListElementFrameParams : FrameParams {
    var body: Text? = null
    var bullet: Text? = null

    constructor() : super()

    constructor(from: ListElementFrameParams) : super(from) {
        this.body = from.body?.let { Text(it) }
        this.bullet = from.bullet?.let { Text(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ListElementFrameParams) return false
        if (!super.equals(other)) return false

        if (body != other.body) return false
        if (bullet != other.bullet) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Objects.hash accepts nulls, so an unset body or bullet hashes without error.
        result = 31 * result + Objects.hash(body, bullet)
        return result
    }
}
