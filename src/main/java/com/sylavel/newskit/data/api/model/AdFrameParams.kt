/*
 * Frame parameters for an ad slot, holding an ad unit id and a list of AdUnit providers, and
 * compared by value together with the FrameParams base fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.ads.adunits.AdUnit

import java.util.Objects

open class AdFrameParams : FrameParams {
    var adUnitId: String? = null
    var providers: List<AdUnit>? = null
        get() = field.orEmpty()

    constructor() : super() {}
    constructor(from: AdFrameParams) : super(from) {
        adUnitId = from.adUnitId
        providers = from.providers?.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdFrameParams) return false
        if (!super.equals(other)) return false

        if (adUnitId != other.adUnitId) return false
        // Goes through the getter, so an unset list and an empty list count as equal.
        if (providers != other.providers) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(
            adUnitId,
            providers
        )
    }
}
