/*
 * Static Dagger factory method that forwards application, cache and credentials to
 * NetworkFactory.createCachedHttpClient; checkNotNullFromProvides throws if the built client is
 * null.
 */
package network;

import android.app.Application;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public abstract class CachedHttpClientProvider implements dagger.internal.Factory {

    public static OkHttpClient provideCachedHttpClient(Application application, Cache cache, String credentials) {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        return (OkHttpClient)dagger.internal.Preconditions.checkNotNullFromProvides(networkFactory.createCachedHttpClient(application, cache, credentials));
    }
}
