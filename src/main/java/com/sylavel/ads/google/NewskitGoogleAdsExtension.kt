/*
 * Registers Google ad support with the app config builder. It pairs the advertising ID provider
 * with a map of ad providers keyed by type name. Subclasses can override adProviders to add or
 * replace entries.
 */
package com.sylavel.ads.google

import android.content.Context
import com.sylavel.ads.google.providers.AdMobBannerAdProvider
import com.sylavel.ads.google.providers.AdMobNativeAdProvider
import com.sylavel.ads.google.providers.DFPAdProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ads.providers.AdProvider
import com.sylavel.newskit.extensions.NewskitAdExtension

open class NewskitGoogleAdsExtension(protected val adMobAppId: String?, protected val isDevMode: Boolean): NewskitAdExtension {
    override fun registerAdProviders(context: Context, appConfigBuilder: NKAppConfig.Builder<*>) {
        appConfigBuilder.adManager(GoogleAdInfoProvider(), adProviders(context))
    }

    /**
     * Called on each registration, so each call builds new provider instances. The banner
     * provider's constructor calls MobileAds.initialize. The DFP provider receives no app ID.
     */
    protected open fun adProviders(context: Context): Map<String, AdProvider<*>> {
        return mapOf(
            Pair("admob-native", AdMobNativeAdProvider(context, isDevMode, adMobAppId)),
            Pair("admob-banner", AdMobBannerAdProvider(context, isDevMode, adMobAppId)),
            Pair("dfp-banner", DFPAdProvider(context, isDevMode))
        )
    }
}
