/*
 * Reports ad load results into a shared Boolean state, logging each result first: false on failure
 * and true on success. AdvertiserView reads this state to decide whether to show its label.
 */
package carousel.news;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdvertiserViewAdListener extends AdListener {
    final MutableState<Boolean> $adLoadedState;
    AdvertiserViewAdListener(final MutableState<Boolean> $adLoadedState) {
        super();
        this.$adLoadedState = $adLoadedState;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Throws if the SDK passes a null error, before the state is touched.
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);
        AppLogger.INSTANCE.log("AdvertiserView: Ads Not Loaded");
        $adLoadedState.setValue(Boolean.FALSE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AppLogger.INSTANCE.log("AdvertiserView: Ads Loaded");
        $adLoadedState.setValue(Boolean.TRUE);
    }
}
