/*
 * Wraps ApiFactory.createRetrofit as a static provider, so the Retrofit needs an OkHttpClient that
 * is already built; a null result throws.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitModule implements Factory {
    public static Retrofit provideRetrofit(ApiFactory apiFactory, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(apiFactory.createRetrofit(okHttpClient));
    }
}
