/*
 * Serves AdMob banners and interstitials for AdMobBannerAdUnit configurations, building each
 * request through the base class. Constructing the provider initialises the Mobile Ads SDK with
 * the given app ID. loadAd returns the AdView at once and reports the outcome later through the
 * listener. That view must then go to cleanupAd, which detaches the listener and destroys the
 * view. Interstitials follow the order prepare, show, clean up. Prepare loads the ad and keeps
 * reloading it after each close until cleanup removes the listener.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.sylavel.ads.google.GoogleAdUtils
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.providers.AdProvider
import timber.log.Timber

open class AdMobBannerAdProvider(context: Context, isDevMode: Boolean, adMobAppId: String?) : AdMobAdProvider<AdMobBannerAdUnit>(context, isDevMode) {

    init {
        MobileAds.initialize(context, adMobAppId)
    }

    override fun paramClass(): Class<AdMobBannerAdUnit> = AdMobBannerAdUnit::class.java

    /**
     * The listener hears success or failure of this single load.
     */
    override fun loadAd(context: Context, adUnit: AdMobBannerAdUnit, listener: AdLoadListener): View {
        val adView = AdView(context)

        adView.adUnitId = adUnit.unitId
        // The size comes from the unit's size string through GoogleAdUtils.
        adView.adSize = GoogleAdUtils.adSizeForAdUnit(adUnit)

        // Bridges the SDK's callbacks to the provider listener. The error code is dropped, and
        // onError carries no detail.
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)

                listener?.onError()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                listener?.onSuccess()
            }
        }

        Timber.d("Loading AdMob Banner Ad")
        adView.loadAd(createRequest(adUnit.contentURL))

        return adView
    }

    override fun cleanupAd(adView: View) {
        if (adView is AdView) {
            // The listener is cleared before destroy, so no callbacks reach the provider listener
            // afterwards.
            adView.adListener = null
            adView.destroy()
        }
    }


    override fun prepareInterstitialAd(adUnit: AdMobBannerAdUnit, listener: AdLoadListener): AdProvider.Interstitial<*> {
        Timber.d("AdMobBannerAdProvider %s", adUnit)

        // Loading starts immediately, so the ad may be ready before showInterstitialAd is called.
        val ad = InterstitialAd(context)

        ad.adUnitId = adUnit.unitId
        ad.adListener = object: AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)

                listener?.onError()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                listener?.onSuccess()
            }

            // Each close requests a new ad, so the same wrapped InterstitialAd can be shown again.
            // The listener then hears onSuccess or onError once per reload.
            override fun onAdClosed() {
                super.onAdClosed()

                ad.loadAd(createRequest(adUnit.contentURL))
            }
        }

        ad.loadAd(createRequest(adUnit.contentURL))

        return AdProvider.Interstitial(ad)
    }

    /**
     * Only an InterstitialAd inside the wrapper is shown; any other wrapped object is ignored.
     */
    override fun showInterstitialAd(interstitial: AdProvider.Interstitial<*>, adUnit: AdMobBannerAdUnit) {
        (interstitial.ad as? InterstitialAd)?.show()
    }

    /**
     * Removing the listener also stops the reload-on-close loop before the wrapper is cleared.
     */
    override fun cleanUpInterstitial(interstitial: AdProvider.Interstitial<*>) {
        (interstitial.ad as? InterstitialAd)?.adListener = null

        interstitial.clear()
    }
}
