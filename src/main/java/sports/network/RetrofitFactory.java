package sports.network;

import android.app.Application;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import inject.ProvidesChecks;
import inject.ProvisionFactory;

/**
 * Provision entry point that hands out the Retrofit built by the module.
 */
public abstract class RetrofitFactory implements ProvisionFactory {
    /**
     * checkProvided wraps the built Retrofit, so providers never hand it out unchecked.
     */
    public static Retrofit provideRetrofit(SportsApiModule module, OkHttpClient client, Application application) {
        return ProvidesChecks.checkProvided(
                module.createRetrofit(client, application)
        );
    }
}
