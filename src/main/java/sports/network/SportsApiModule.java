/*
 * Builds the network stack for the sports API. createRetrofit combines the base URL from a string
 * resource, Gson JSON conversion and the supplied OkHttp client. createSportsApi then turns that
 * Retrofit into a SportsApi proxy, so it must receive that instance.
 */
package sports.network;

import android.app.Application;

import com.sylavel.api.sports.R;
import com.sylavel.api.sports.v2.api.SportsApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SportsApiModule {
    public final Retrofit createRetrofit(OkHttpClient client, Application app) {
        return new Retrofit.Builder()
                .baseUrl(app.getString(R.string.fox_sports_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }

    public final SportsApi createSportsApi(Retrofit retrofit) {
        return retrofit.create(SportsApi.class);
    }
}
