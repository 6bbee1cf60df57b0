// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener, with both failure callbacks that
// the project overrides: the error object, and the older form that hears only its code (the first hands on to it).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

}
