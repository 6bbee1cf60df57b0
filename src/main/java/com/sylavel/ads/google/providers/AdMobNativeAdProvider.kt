/*
 * Lets the shared ad-provider layer load inline native express ads and full-screen interstitials
 * from the Google Mobile Ads SDK for an AdMobNativeAdUnit. Building the provider initializes
 * MobileAds with the given app id. loadAd returns an unloaded view at once and reports the result
 * later through an AdListener that forwards to the AdLoadListener; cleanupAd detaches that
 * listener and destroys the view. prepareInterstitialAd starts loading an interstitial and wraps
 * it in AdProvider.Interstitial, which showInterstitialAd and cleanUpInterstitial later unwrap
 * with a safe cast, so they do nothing unless the wrapper holds an InterstitialAd.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.NativeExpressAdView
import com.sylavel.ads.google.GoogleAdUtils
import com.sylavel.ads.google.adunits.AdMobNativeAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.providers.AdProvider

import timber.log.Timber

open class AdMobNativeAdProvider(context: Context, isDevMode: Boolean, adMobAppId: String?) : AdMobAdProvider<AdMobNativeAdUnit>(context, isDevMode) {
    init {
        // Runs in the constructor, so the SDK is initialized before this instance can start any
        // inline or interstitial load.
        MobileAds.initialize(context, adMobAppId)
    }

    override fun paramClass(): Class<AdMobNativeAdUnit> {
        return AdMobNativeAdUnit::class.java
    }

    override fun loadAd(context: Context, adUnit: AdMobNativeAdUnit, listener: AdLoadListener): View {
        val adView = NativeExpressAdView(context)
        adView.adUnitId = adUnit.unitId
        // The size is taken from the ad unit, so every view built for the same unit gets the same
        // size.
        adView.adSize = GoogleAdUtils.adSizeForAdUnit(adUnit)

        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                // Both outcomes reach the listener only through these callbacks.
                listener?.onError();
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onSuccess()
            }
        }

        // The request is built from the unit's content URL through the inherited createRequest;
        // the view goes back to the caller before loading finishes.
        val adRequest = createRequest(adUnit.contentURL)
        adView.loadAd(adRequest)
        return adView
    }

    /**
     * Both steps use safe casts, so a view of any other type is left untouched; clearing the
     * listener stops later callbacks from this view from reaching the AdLoadListener.
     */
    override fun cleanupAd(adView: View) {
        (adView as? NativeExpressAdView)?.adListener = null
        (adView as? NativeExpressAdView)?.destroy()
    }

    override fun prepareInterstitialAd(adUnit: AdMobNativeAdUnit, listener: AdLoadListener): AdProvider.Interstitial<*> {
        Timber.d("AdMobNativeAdProvider %s", adUnit)

        val interstitialAd = InterstitialAd(context)
        interstitialAd.adUnitId = adUnit.unitId

        interstitialAd.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                listener?.onError()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onSuccess()
            }

            // Load the next interstitial as soon as the current one is dismissed
            override fun onAdClosed() {
                super.onAdClosed()
                // The same AdListener stays attached, so the AdLoadListener also hears whether
                // each reload after a close succeeds or fails.
                interstitialAd.loadAd(createRequest(adUnit.contentURL))
            }
        }

        val adRequest = createRequest(adUnit.contentURL)
        interstitialAd.loadAd(adRequest)
        // The caller keeps this wrapper and passes it back to showInterstitialAd and
        // cleanUpInterstitial.
        return AdProvider.Interstitial(interstitialAd)
    }

    override fun showInterstitialAd(interstitial: AdProvider.Interstitial<*>, adUnit: AdMobNativeAdUnit) {
        (interstitial.ad as? InterstitialAd)?.show()
    }

    override fun cleanUpInterstitial(interstitial: AdProvider.Interstitial<*>) {
        (interstitial.ad as? InterstitialAd)?.adListener = null
        // The listener is cleared first, so a later close no longer starts another load.
        interstitial.clear()
    }
}
