/*
 * Builds the objects the provider classes hand out: OkHttp clients, an on-disk OkHttp Cache, and
 * Retrofit ApiService instances that decode JSON with Gson. The methods share no state, so each
 * call yields a new object. The Cache from createCache is what createCachedHttpClient takes, and
 * either client can back a service from createApiService or createCachedApiService. Parameter
 * checks throw on null before anything is built.
 */
package network;

import android.app.Application;

import com.fenbevik.fapi.service.ApiService;

import interceptor.CredentialsInterceptor;
import interceptor.NetworkInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkFactory {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final NetworkFactory INSTANCE = new NetworkFactory();

    private NetworkFactory() {}

    public final OkHttpClient createHttpClient() {
        // Keeps OkHttp's default timeouts and no cache, with NetworkInterceptor as the only
        // interceptor.
        return new OkHttpClient.Builder().addNetworkInterceptor(new NetworkInterceptor()).build();
    }

    public final ApiService createApiService(String baseUrl, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Retrofit rejects a base URL whose path does not end in a slash, so baseUrl must follow
        // that rule.
        Object create = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build().create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ApiService) create;
    }

    public final OkHttpClient createCachedHttpClient(Application application, Cache cache, String credentials) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        // OkHttp runs network interceptors only for requests that reach the network, so
        // NetworkInterceptor is skipped for responses served from the cache, while
        // CredentialsInterceptor, added as an application interceptor, sees every call.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(new NetworkInterceptor())
                .addInterceptor(new CredentialsInterceptor(application, credentials))
                .build();
    }

    public final Cache createCache(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        File file = new File(application.getCacheDir(), application.getPackageName() + ".fapi_cache");
        if (!file.exists()) {
            file.mkdir();
        }
        // Maximum cache size in bytes: 20971520 is 20 MiB.
        return new Cache(file, 20971520L);
    }

    public final ApiService createCachedApiService(String baseUrl, OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Object create = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build().create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (ApiService) create;
    }
}
