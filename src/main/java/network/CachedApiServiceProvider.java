/*
 * Static Dagger factory method that forwards base URL and client to
 * NetworkFactory.createCachedApiService and throws through checkNotNullFromProvides if null comes
 * back.
 */
package network;

import com.fenbevik.fapi.service.ApiService;

import okhttp3.OkHttpClient;

public abstract class CachedApiServiceProvider implements dagger.internal.Factory {

    public static ApiService provideCachedApiService(String baseUrl, OkHttpClient okHttpClient) {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        return (ApiService)dagger.internal.Preconditions.checkNotNullFromProvides(networkFactory.createCachedApiService(baseUrl, okHttpClient));
    }
}
