// Stand-in for Google Mobile Ads' com.google.android.gms.ads.NativeExpressAdView (the older native ad view). Ads are
// not served here: the view stays empty and every load ends in "no fill" for its listener (BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends BaseAdView {
    private AdSize adSize;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        load();
    }
}
