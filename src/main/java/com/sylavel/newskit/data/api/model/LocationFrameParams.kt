/*
 * Adds an optional location text to FrameParams. It is copied through Text's copy constructor and
 * compared and hashed along with the inherited fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class LocationFrameParams : FrameParams {
    var location: Text? = null

    constructor() : super()

    constructor(from: LocationFrameParams) : super(from) {
        this.location = from.location?.let { Text(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LocationFrameParams) return false
        if (!super.equals(other)) return false

        if (location != other.location) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null location hashes as 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }
}
