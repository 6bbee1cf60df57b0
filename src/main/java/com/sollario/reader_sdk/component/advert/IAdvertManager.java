package com.sollario.reader_sdk.component.advert;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.PageZero;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

/**
 *
 * Basic interface for an AdvertManager
 *
 * Responsible for requesting and binding an AdView to the
 * specific host View when available
 *
 */
public interface IAdvertManager {

    /**
     * Cancels an outstanding ad request before the host view is reused or discarded.
     */
    void removePendingRequest();

    /**
     * The orientation view is passed separately from the container that hosts the ad.
     */
    void loadBannerAd(final ViewGroup container, final View orientationView, final PageGroup pageGroup, final ReaderEdition edition);

    void loadPageZeroAd(final ViewGroup container, final View orientationView, final PageZero pageZero);

    View makeBannerAdView(final Activity activity);

    View makePageZeroAdView(final Activity activity, final PageZero pageZero);

    /**
     * Get the request extras to add to the Ad request
     * @return - bundle
     */
    Bundle getRequestExtras();

    void getActiveRequests();
}
