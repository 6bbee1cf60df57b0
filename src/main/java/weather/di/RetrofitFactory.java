/*
 * Static helper that asks NetworkModule for a Retrofit built from the given client and Gson, and
 * rejects a null result.
 */
package weather.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitFactory implements Factory {
    public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient client, Gson gson) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideRetrofit(client, gson));
    }
}
