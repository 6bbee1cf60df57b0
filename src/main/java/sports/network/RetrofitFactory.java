/*
 * Static Dagger provider that asks SportsApiModule to build the Retrofit instance.
 * checkNotNullFromProvides throws if the module returns null.
 */
package sports.network;

import android.app.Application;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RetrofitFactory implements Factory {
    public static Retrofit provideRetrofit(SportsApiModule module, OkHttpClient client, Application application) {
        return Preconditions.checkNotNullFromProvides(
                module.createRetrofit(client, application)
        );
    }
}
