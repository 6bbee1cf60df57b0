// Stand-in for Google Mobile Ads' com.google.android.gms.ads.doubleclick.PublisherAdView (Ad Manager's banner view,
// one or more sizes). Ads are not served here: the view stays empty and every load ends in "no fill" for its listener
// (BaseAdView).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public class PublisherAdView extends BaseAdView {
    private AdSize[] adSizes;

    public PublisherAdView(Context context) {
        super(context);
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void loadAd(PublisherAdRequest request) {
        load();
    }
}
