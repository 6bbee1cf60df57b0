/*
 * Supplies the Retrofit that ServiceModule.createLocationsRetrofit builds from the OkHttpClient
 * and the Application; LocationApiModule's provider takes a Retrofit as its input. A null result
 * throws.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitClientModule2 implements Factory {

    public static Retrofit provideRetrofitForClient(
        OkHttpClient okHttpClient, Application application) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createLocationsRetrofit(okHttpClient, application));
    }
}
