/*
 * Base class for AdMob providers that handles two shared concerns: building ad requests and
 * supplying size-matched placeholder drawables. Subclasses call createRequest for every load. In
 * dev mode, that request also registers the current device and one fixed device as test devices.
 * If the SDK then does not recognise this device as a test device, createRequest throws instead of
 * returning a live request. getPlaceholderResource accepts the same named and width-by-height size
 * strings that GoogleAdUtils uses. It returns a drawable with bounds already set, so the caller
 * can reserve space before an ad arrives.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.news.screens.util.Util
import com.sylavel.ads.google.R
import com.sylavel.newskit.ads.adunits.AdUnit
import com.sylavel.newskit.ads.providers.AdProvider
import java.util.Locale
import timber.log.Timber

abstract class AdMobAdProvider<T: AdUnit>(protected val context: Context, protected val isDevMode: Boolean) : AdProvider<T> {

    /**
     * A fresh request is built on each call. The content URL is set only when it is non-null.
     */
    protected open fun createRequest(contentURL: String?): AdRequest {
        val builder = AdRequest.Builder()

        contentURL?.let { it -> builder.setContentUrl(it) }

        val adRequest = builder.addTestDevice(isDevMode).build()

        // In dev mode this fails fast with a RuntimeException instead of sending a request the SDK
        // would treat as a live one.
        if (isDevMode && !adRequest.isTestDevice(context)) {
            throw RuntimeException("Failed to register test device")
        }

        return adRequest
    }

    protected open fun AdRequest.Builder.addTestDevice(devMode: Boolean): AdRequest.Builder {
        if (!devMode) {
            return this
        }

        // The device ID is the MD5 of ANDROID_ID, upper-cased with a fixed locale so the result
        // does not depend on the device language.
        val androidIdHash = Util.md5(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        val adidHash = androidIdHash.uppercase(Locale.US)
        Timber.d("Debug Mode - Adding this device as a test device for ad request: $adidHash")
        this.addTestDevice(adidHash)

        // also register a fixed test device
        this.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

        return this
    }

    /**
     * Unknown sizes, including "smart_banner", and "fluid" share the generic placeholder at
     * 320x50. For example, "728x90" gives the leaderboard drawable with bounds 728 by 90.
     */
    override fun getPlaceholderResource(adSize: String): Drawable {
        val placeholderResId: Int
        val bounds: Rect
        when (adSize) {
            "fluid" -> {
                placeholderResId = R.drawable.placeholder_ad
                bounds = Rect(0, 0, 320, 50)
            }
            "300x250", "medium_rectangle" -> {
                placeholderResId = R.drawable.placeholder_ad_medium_rectangle
                bounds = Rect(0, 0, 300, 250)
            }
            "full_banner", "468x60" -> {
                placeholderResId = R.drawable.placeholder_ad_full_banner
                bounds = Rect(0, 0, 468, 60)
            }
            "leaderboard", "728x90" -> {
                placeholderResId = R.drawable.placeholder_ad_leaderboard
                bounds = Rect(0, 0, 728, 90)
            }
            "wide_skyscraper", "160x600" -> {
                placeholderResId = R.drawable.placeholder_ad_wide_skyscraper
                bounds = Rect(0, 0, 160, 600)
            }
            "large_banner", "320x100" -> {
                placeholderResId = R.drawable.placeholder_ad_large_banner
                bounds = Rect(0, 0, 320, 100)
            }
            "banner", "320x50" -> {
                placeholderResId = R.drawable.placeholder_ad_banner
                bounds = Rect(0, 0, 320, 50)
            }
            else -> {
                placeholderResId = R.drawable.placeholder_ad
                bounds = Rect(0, 0, 320, 50)
            }
        }

        // A missing resource throws a RuntimeException naming the size, instead of returning null.
        val placeholder =
            ContextCompat.getDrawable(context, placeholderResId) ?: throw RuntimeException("cannot create placeholder drawable for size = $adSize")

        placeholder.bounds = bounds

        return placeholder
    }
}
