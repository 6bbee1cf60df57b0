/*
 * Loads an ad into the held AdView after the view's next layout change. It sends the position and,
 * unless skipType is true, a "story" page type as AdMob network extras.
 */
package carousel.news;

import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdRequestLayoutListener implements View.OnLayoutChangeListener {
    final AdView $adView;
    final String $position;
    final boolean $skipType;

    public AdRequestLayoutListener(final String $position, final boolean $skipType, final AdView $adView) {
        this.$position = $position;
        this.$skipType = $skipType;
        this.$adView = $adView;
    }

    @Override
    public void onLayoutChange(View v, final int left, final int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this listener fire once; without it, every later layout
        // change would send another loadAd.
        v.removeOnLayoutChangeListener(this);
        Bundle extras = new Bundle();
        // These extras must match the ones built in AdvertiserView's update block, which sends the
        // same request when the view is already laid out.
        extras.putString("ad_position", this.$position);
        if (!this.$skipType) {
            extras.putString("pagetype", "story");
        }
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        this.$adView.loadAd(adRequest);
    }
}
