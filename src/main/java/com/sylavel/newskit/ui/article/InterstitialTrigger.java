/*
 * Declares what a screen can do with an interstitial ad: prepare it from the vendor extensions
 * with a load listener, decide whether to show it, show it, and clean it up. It also exposes the
 * ad units and the underlying provider interstitial. The interface holds no state and no
 * implementation.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

import java.util.List;

public interface InterstitialTrigger {
    void cleanupInterstitialAd();

    void prepareInterstitialAd(VendorExtensions vendorExtensions, AdLoadListener adLoadListener);

    void showInterstitialAd();

    /**
     * Decides, from a context, a position and the vendor extensions, whether an interstitial
     * should appear at that point.
     */
    boolean shouldShowInterstitialAd(Context context, int position, VendorExtensions vendorExtensions);

    List<AdUnit> getInterstitialAdUnits(VendorExtensions vendorExtensions);

    AdProvider.Interstitial getInterstitial();
}
