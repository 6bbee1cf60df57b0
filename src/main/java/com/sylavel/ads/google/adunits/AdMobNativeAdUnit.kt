package com.sylavel.ads.google.adunits

import com.sylavel.newskit.ads.adunits.AdUnit

/**
 * An AdMob native ad unit, read from the app config by its provider's key: the unit id and the optional content URL
 * that the request carries.
 */
open class AdMobNativeAdUnit : AdUnit() {
    var unitId: String? = null
    var contentURL: String? = null
}
