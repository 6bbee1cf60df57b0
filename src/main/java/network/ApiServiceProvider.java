/*
 * Static Dagger factory method that passes base URL and client to NetworkFactory.createApiService;
 * checkNotNullFromProvides throws rather than return null.
 */
package network;

import com.fenbevik.fapi.service.ApiService;

import okhttp3.OkHttpClient;

public abstract class ApiServiceProvider implements dagger.internal.Factory {

    public static ApiService provideApiService(String baseUrl, OkHttpClient okHttpClient) {
        NetworkFactory networkFactory = NetworkFactory.INSTANCE;
        return (ApiService)dagger.internal.Preconditions.checkNotNullFromProvides(networkFactory.createApiService(baseUrl, okHttpClient));
    }
}
