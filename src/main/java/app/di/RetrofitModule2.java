/*
 * Builds a Retrofit from an endpoint string, a Gson instance and an OkHttpClient through
 * NetworkModule.createRetrofit; a null result throws instead of being returned.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitModule2 implements Factory {

    public static Retrofit provideRetrofit(
        String endpoint,
        Gson gson,
        OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(endpoint, gson, okHttpClient));
    }
}
