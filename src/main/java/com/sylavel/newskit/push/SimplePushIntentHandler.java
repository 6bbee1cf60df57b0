/*
 * Acts on push Intents by reading their INTENT_TYPE extra and asking the injected OfflineManager
 * to prefetch content or the manifest. Each prefetch call gets a NetworkData snapshot of the
 * device's active network, taken at the moment the intent is handled.
 */
package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.news.screens.repository.offline.NetworkData;
import com.news.screens.repository.offline.OfflineManager;

import javax.inject.Inject;

import timber.log.Timber;

public class SimplePushIntentHandler implements PushIntentHandler {

    private final OfflineManager offlineManager;

    @Inject
    public SimplePushIntentHandler(OfflineManager offlineManager) {
        this.offlineManager = offlineManager;
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        String intentType = intent.getStringExtra(PushIntentUtils.INTENT_TYPE);
        // Types other than the two prefetch ones fall through and do nothing; a missing
        // INTENT_TYPE extra gives a null string, which makes the String switch throw
        // NullPointerException.
        switch (intentType) {
            case PushIntentUtils.INTENT_TYPE_PREFETCH:
                offlineManager.checkAndPrefetch(getNetworkData(context, intentType));
                break;
            case PushIntentUtils.INTENT_TYPE_PREFETCH_MANIFEST:
                offlineManager.checkAndPrefetchManifest(getNetworkData(context, intentType));
                break;
        }
    }

    /**
     * Logs the intent type and wraps the active network info in NetworkData. The info is null when
     * the connectivity service is unavailable or no network is active, so NetworkData must accept
     * null.
     */
    public NetworkData getNetworkData(Context context, String intentType) {
        Timber.d("SimplePushIntentHandler: %s", intentType);
        NetworkInfo activeNetworkInfo = null;
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            activeNetworkInfo = cm.getActiveNetworkInfo();
        }

        return new NetworkData(activeNetworkInfo);
    }
}
