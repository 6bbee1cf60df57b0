/*
 * Does the same work as the AdMob native provider for DFPAdUnit, using Publisher ad views,
 * interstitials and requests. Unlike that provider, it does not initialize MobileAds itself. Every
 * load, inline, interstitial and the reload after an interstitial closes, builds its request
 * through createPublisherRequest. That method adds the unit's content URL and, in dev mode only,
 * test devices through addTestDevice. Both methods are open, so subclasses can change how requests
 * are built.
 */
package com.sylavel.ads.google.providers

import android.content.Context
import android.provider.Settings
import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.news.screens.util.Util
import com.sylavel.ads.google.GoogleAdUtils
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.newskit.ads.AdLoadListener
import com.sylavel.newskit.ads.providers.AdProvider

import java.util.Locale

import timber.log.Timber

open class DFPAdProvider(context: Context, isDevMode: Boolean) : AdMobAdProvider<DFPAdUnit>(context, isDevMode) {
    override fun paramClass(): Class<DFPAdUnit> {
        return DFPAdUnit::class.java
    }

    override fun loadAd(context: Context, adUnit: DFPAdUnit, listener: AdLoadListener): View {
        val adView = PublisherAdView(context)
        adView.adUnitId = adUnit.unitId
        // setAdSizes accepts several sizes, but only the single size from GoogleAdUtils is passed,
        // so the view asks for just that size.
        adView.setAdSizes(GoogleAdUtils.adSizeForAdUnit(adUnit))

        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                listener?.onError();
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onSuccess()
            }
        }

        // Requests come from createPublisherRequest rather than the inherited createRequest,
        // because Publisher views take a PublisherAdRequest.
        val adRequest = createPublisherRequest(adUnit.contentURL)
        adView.loadAd(adRequest)
        return adView
    }

    /**
     * Safe casts make this do nothing for views that are not PublisherAdViews; the listener is
     * detached before destroy so no callback reaches the AdLoadListener afterwards.
     */
    override fun cleanupAd(adView: View) {
        (adView as? PublisherAdView)?.adListener = null
        (adView as? PublisherAdView)?.destroy()
    }

    override fun prepareInterstitialAd(adUnit: DFPAdUnit, listener: AdLoadListener): AdProvider.Interstitial<*> {
        Timber.d("DFPAdProvider Interstitial ad %s", adUnit)
        val interstitialAd = PublisherInterstitialAd(context)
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
                // The same AdListener stays attached, so the AdLoadListener sees the result of
                // each reload. The reload stops once cleanUpInterstitial clears the listener.
                interstitialAd.loadAd(createPublisherRequest(adUnit.contentURL))
            }
        }

        val adRequest = createPublisherRequest(adUnit.contentURL)
        interstitialAd.loadAd(adRequest)
        return AdProvider.Interstitial(interstitialAd)
    }

    override fun showInterstitialAd(interstitial: AdProvider.Interstitial<*>, adUnit: DFPAdUnit) {
        (interstitial.ad as? PublisherInterstitialAd)?.show()
    }

    override fun cleanUpInterstitial(interstitial: AdProvider.Interstitial<*>) {
        (interstitial.ad as? PublisherInterstitialAd)?.adListener = null
        // The listener is cleared first, so a later close no longer starts another load.
        interstitial.clear()
    }

    protected open fun createPublisherRequest(contentURL: String?): PublisherAdRequest {
        val requestBuilder = PublisherAdRequest.Builder()
        // If the URL is null, setContentUrl is skipped and the builder keeps its default.
        if (contentURL != null) {
            requestBuilder.setContentUrl(contentURL)
        }

        // The inherited isDevMode is passed in explicitly, so an override of addTestDevice gets
        // the flag as a parameter.
        return addTestDevice(requestBuilder, isDevMode).build()
    }

    // In dev mode, registers this device (by hashed Android ID) and a fixed device as ad test devices
    protected open fun addTestDevice(builder: PublisherAdRequest.Builder, isDevMode: Boolean): PublisherAdRequest.Builder {
        if (!isDevMode) {
            return builder
        }

        // The Android ID is hashed with Util.md5 before being registered as a test device.
        val deviceId = Util.md5(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        // Locale.US keeps the uppercasing free of the device's locale rules, for example Turkish
        // dotted and dotless i.
        val upperCaseDeviceId = deviceId.uppercase(Locale.US)

        Timber.d("Debug Mode - Adding this device as a test device for ad request: $upperCaseDeviceId");
        builder
                .addTestDevice(upperCaseDeviceId)
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        return builder
    }
}
