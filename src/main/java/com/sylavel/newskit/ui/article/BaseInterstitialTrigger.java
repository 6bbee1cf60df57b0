/*
 * Loads an interstitial ad by trying a list of ad units in order. It moves to the next unit
 * whenever a unit is null, has no name, has no provider in the AdManager, or fails to load.
 * prepareInterstitialAd starts the chain, and createInterstitial and loadNextInterstitial drive it
 * through the shared adUnitIndex, with the load callbacks clearing adIsLoading. A
 * showInterstitialAd call made during loading is remembered in showInterstitial and replayed on
 * success, or dropped once every unit has failed. In this class getInterstitialAdUnits returns
 * null, so preparing does nothing unless that lookup is overridden.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

import java.util.List;

import timber.log.Timber;

public class BaseInterstitialTrigger implements InterstitialTrigger {
    /**
     * Set when a show is requested mid-load; cleared by the success callback when it replays the
     * show, or by loadNextInterstitial when the chain runs out.
     */
    private boolean showInterstitial;
    private boolean adIsLoading;
    /**
     * Index into adUnits of the unit being loaded or last loaded; show and cleanup use it to find
     * the provider that owns interstitialAd.
     */
    private int adUnitIndex;
    private final Context context;
    private List<AdUnit> adUnits;
    private final AdManager adManager;
    private AdProvider.Interstitial interstitialAd;

    public BaseInterstitialTrigger(final Context context, final NKAppConfig nkAppConfig) {
        this.context = context;
        this.adManager = nkAppConfig.getAdManager();
    }

    @Override
    public void prepareInterstitialAd(final VendorExtensions vendorExtensions, final AdLoadListener listener) {
        Timber.e("Prepare interstitial");
        // A previous ad is released and its unit list dropped before a new chain starts, so no
        // state from the old chain leaks into this one.
        if (interstitialAd != null) {
            cleanupInterstitialAd();
        }
        List<AdUnit> adUnits = getInterstitialAdUnits(vendorExtensions);
        // A null or empty list leaves the trigger idle: no flag is set and the listener is never
        // called back.
        if (adUnits != null && !adUnits.isEmpty()) {
            this.adUnits = adUnits;
            adUnitIndex = 0;
            adIsLoading = true;
            createInterstitial(adUnits.get(0), listener);
        }
    }

    /**
     * Advances to the next unit while one remains. Once the list is exhausted, the loading flag is
     * cleared, any deferred show request is dropped, and onError is reported if a listener was given.
     */
    private void loadNextInterstitial(AdLoadListener listener) {
        // With three units at adUnitIndex 1, the check is 3 > 2, so the index moves to 2; at index
        // 2 it is 3 > 3, which fails and ends the chain with onError.
        if (adUnits != null && adUnits.size() > adUnitIndex + 1) {
            adUnitIndex++;
            createInterstitial(adUnits.get(adUnitIndex), listener);
        } else {
            adIsLoading = false;
            showInterstitial = false;
            if (listener != null) {
                listener.onError();
            }
        }
    }

    private void createInterstitial(final AdUnit adUnit, final AdLoadListener listener) {
        // A null entry is treated like a failed load, so one bad unit does not stop the remaining
        // units from being tried.
        if (adUnit == null) {
            loadNextInterstitial(listener);
            Timber.w("createInterstitial called with a null AdUnit, skipping.");
            return;
        }
        final String name = adUnit.getName();
        // A unit with a null name is skipped in favour of the next one.
        if (name == null) {
            Timber.w("createInterstitial called with a null AdUnit name, skipping.");
            loadNextInterstitial(listener);
            return;
        }
        Timber.e("Loading interstitial with adUnit: %s", name);
        // Providers are keyed by unit name; show and cleanup repeat this lookup for the unit at
        // adUnitIndex, so they reach the provider that created the ad.
        final AdProvider adProvider = adManager.getProvider(name);
        if (adProvider == null) {
            Timber.e("ERROR loading interstitial, adProvider not found for adUnit: %s", name);
            loadNextInterstitial(listener);
            return;
        }
        // The handle is kept before loading completes; the callbacks below decide whether it is
        // shown or released.
        this.interstitialAd = adProvider.prepareInterstitialAd(adUnit, new AdLoadListener() {
            @Override
            public void onError() {
                Timber.e("ERROR loading interstitial with adUnit: %s", name);
                // The failed unit's ad is released before the next unit is tried, so it is not
                // held while another one loads.
                cleanupInterstitialView();
                loadNextInterstitial(listener);
            }

            @Override
            public void onSuccess() {
                Timber.e("SUCCESS loading interstitial with adUnit: %s", name);
                adIsLoading = false;
                if (listener != null) {
                    listener.onSuccess();
                }
                // A show request that arrived during loading is honoured here, and the flag is
                // cleared first so a later load does not trigger a second show.
                if (showInterstitial) {
                    showInterstitial = false;
                    showInterstitialAd();
                }
            }
        });
    }

    @Override
    public AdProvider.Interstitial getInterstitial() {
        // The handle is returned even while loading, so callers may receive an ad that is not
        // ready yet, or null.
        if (adIsLoading) {
            Timber.e("Interstitial is loading");
        }
        return interstitialAd;
    }

    @Override
    public void showInterstitialAd() {
        // Rather than being lost, a request made during loading is deferred, and the success
        // callback replays it.
        if (adIsLoading) {
            Timber.i("Ad is loading, it will be shown once it finishes loading.");
            showInterstitial = true;
            return;
        }
        if (interstitialAd == null) {
            Timber.e("Error showing interstitial. Confirm that prepareInterstitialAd() was called before trying to show the ad.");
            return;
        }
        if (adUnits == null) {
            Timber.w("showInterstitialAd called with a null adUnits, skipping.");
            return;
        }
        // The unit at adUnitIndex is the one whose load produced interstitialAd.
        final AdUnit adUnit = adUnits.get(adUnitIndex);
        if (adUnit == null) {
            Timber.w("showInterstitialAd called with a null adUnit, skipping.");
            return;
        }
        final String name = adUnit.getName();
        if (name == null) {
            Timber.w("showInterstitialAd called with a null name, skipping.");
            return;
        }
        final AdProvider adProvider = adManager.getProvider(name);
        if (adProvider == null) {
            Timber.w("showInterstitialAd called with a null provider, skipping.");
            return;
        }
        Timber.i("Loading interstitial with adUnit: %s", adUnit);
        adProvider.showInterstitialAd(interstitialAd, adUnit);
    }

    @Override
    public void cleanupInterstitialAd() {
        Timber.i("Cleaning interstitial Ad");
        cleanupInterstitialView();
        cleanupAdUnits();
    }

    private void cleanupInterstitialView() {
        Timber.i("Cleaning interstitial view");
        if (interstitialAd == null) {
            Timber.w("cleanupInterstitialView called with a null interstitialAd, skipping.");
            return;
        }
        if (adUnits == null) {
            Timber.w("cleanupInterstitialView called with a null adUnits, skipping.");
            return;
        }
        final AdUnit adUnit = adUnits.get(adUnitIndex);
        if (adUnit == null) {
            Timber.w("cleanupInterstitialView called with a null adUnit, skipping.");
            return;
        }
        final String name = adUnit.getName();
        if (name == null) {
            Timber.w("cleanupInterstitialView called with a null name, skipping.");
            return;
        }
        final AdProvider adProvider = adManager.getProvider(name);
        if (adProvider == null) {
            Timber.w("cleanupInterstitialView called with a null provider, skipping.");
            return;
        }
        adProvider.cleanUpInterstitial(interstitialAd);
        // The handle is dropped only after its provider has released it; every early return above
        // leaves it set.
        interstitialAd = null;
    }

    private void cleanupAdUnits() {
        Timber.i("Cleaning interstitial adUnits");
        if (adUnits != null) {
            adUnits.clear();
            adUnits = null;
        }
        adUnitIndex = 0;
    }

    @Override
    public boolean shouldShowInterstitialAd(final Context context, final int currentArticleCount, final VendorExtensions vendorExtensions) {
        // The base trigger never asks for an interstitial.
        return false;
    }

    @Override
    public List<AdUnit> getInterstitialAdUnits(final VendorExtensions vendorExtensions) {
        // Returning null makes prepareInterstitialAd a no-op in this class.
        return null;
    }
}
