/*
 * Builds the shared API client in a fixed chain: a logging interceptor, an OkHttpClient that holds
 * it with a SessionInterceptor, a Retrofit on that client, and the NavigationApi and
 * TrendingTopicsAPI proxies made from that Retrofit. Each step takes the previous step's product,
 * so callers must create them in that order. The methods keep no state between calls.
 */
package app.network;

import com.google.gson.Gson;
import com.sylavel.commonapi.service.NavigationApi;
import com.sylavel.commonapi.service.TrendingTopicsAPI;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import session.SessionInterceptor;
import standin.StandInUrl;

public final class ApiFactory {
    public static final Companion companion = new Companion(null);

    public final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing, but it still sits in the client's chain.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    public final OkHttpClient createOkHttpClient(HttpLoggingInterceptor interceptor, SessionInterceptor timingInterceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        Intrinsics.checkNotNullParameter(timingInterceptor, "timingInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so the logging interceptor sees each call
        // before the session interceptor does.
        builder.addInterceptor(interceptor);
        builder.addInterceptor(timingInterceptor);

        return builder.build();
    }

    public final Retrofit createRetrofit(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // Each call creates a new Gson instance, which this Retrofit uses to read and write JSON
        // bodies.
        Retrofit build = new Retrofit.Builder()
                .baseUrl(StandInUrl.rebase("https://www.broadcast-portal.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public final NavigationApi createNavigationApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // retrofit.create returns an interface proxy. TrendingTopicsAPI below is made the same
        // way, so both APIs share the client and base URL of the Retrofit they are given.
        Object create = retrofit.create(NavigationApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (NavigationApi) create;
    }

    public final TrendingTopicsAPI createTrendingTopicsApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(TrendingTopicsAPI.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (TrendingTopicsAPI) create;
    }

    /**
     * Companion declares no members. Its public DefaultConstructorMarker constructor only calls
     * the private one, and the static companion field holds the instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
