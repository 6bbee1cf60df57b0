/*
 * Defines what an ad network implements for one AdUnit subtype. Inline ads load into a returned
 * View, which is later passed back for cleanup. Interstitials go through prepare, show and
 * clean-up, all using the same holder.
 */
package com.sylavel.newskit.ads.providers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.adunits.AdUnit

interface AdProvider<T: AdUnit> {
    /**
     * Mutable holder for a provider-specific interstitial; clear drops the reference.
     */
    class Interstitial<I> constructor(var ad: I?) {
        fun clear() {
            ad = null
        }
    }

    /**
     * Returns the unit type at runtime, since the generic T is erased.
     */
    fun paramClass(): Class<T>
    fun loadAd(context: Context, adUnit: T, listener: AdLoadListener): View
    fun cleanupAd(adView: View)
    fun getPlaceholderResource(adSize: String): Drawable?
    fun prepareInterstitialAd(adUnit: T, listener: AdLoadListener): Interstitial<*>
    fun showInterstitialAd(interstitial: Interstitial<*>, adUnit: T)
    fun cleanUpInterstitial(interstitial: Interstitial<*>)
}
