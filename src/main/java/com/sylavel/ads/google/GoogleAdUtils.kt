/*
 * Maps an ad unit's size string to a Google AdSize. Both named sizes and their width-by-height
 * aliases are accepted, so "300x250" and "medium_rectangle" both give MEDIUM_RECTANGLE.
 */
package com.sylavel.ads.google

import com.google.android.gms.ads.AdSize
import com.sylavel.newskit.ads.adunits.AdUnit

object GoogleAdUtils{

    @JvmStatic
    fun adSizeForAdUnit(adUnit: AdUnit?): AdSize? {
        // A null adUnit makes the subject null, which falls to the else branch. Matching is exact
        // and case-sensitive, so "Banner" or "300X250" also return null. "fluid" and
        // "smart_banner" have no numeric alias.
        when(adUnit?.size) {
            "banner" -> {
                return AdSize.BANNER
            }
            "large_banner" -> {
                return AdSize.LARGE_BANNER
            }
            "leaderboard" -> {
                return AdSize.LEADERBOARD
            }
            "medium_rectangle" -> {
                return AdSize.MEDIUM_RECTANGLE
            }
            "full_banner" -> {
                return AdSize.FULL_BANNER
            }
            "wide_skyscraper" -> {
                return AdSize.WIDE_SKYSCRAPER
            }
            "fluid" -> {
                return AdSize.FLUID
            }
            "smart_banner" -> {
                return AdSize.SMART_BANNER
            }
            "320x50" -> {
                return AdSize.BANNER
            }
            "320x100" -> {
                return AdSize.LARGE_BANNER
            }
            "728x90" -> {
                return AdSize.LEADERBOARD
            }
            "300x250" -> {
                return AdSize.MEDIUM_RECTANGLE
            }
            "468x60" -> {
                return AdSize.FULL_BANNER
            }
            "160x600" -> {
                return AdSize.WIDE_SKYSCRAPER
            }
            else -> {
               return null
            }
        }
    }
}
