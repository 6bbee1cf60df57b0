/*
 * Builds the networking stack from one shared singleton: an OkHttpClient with timeouts and a
 * caller-supplied interceptor, a configured Gson, a Retrofit API service combining both, and a
 * repository over that service. Each method creates a new object per call, and the API service
 * needs the client and Gson built first.
 */
package app.selritia.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.selritia.models.pojo.Meta;
import com.sylavel.selritia.services.SelriTiaApiServiceV2;
import com.sylavel.selritia.services.SelriTiaDataSource;
import com.sylavel.selritia.util.TypeAdapterFactories;

import app.selritia.data.SelriTiaRepository;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.selritia.mapper.MetaTypeAdapter;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SelriTiaModule {
    public static final SelriTiaModule INSTANCE = new SelriTiaModule();

    private SelriTiaModule() {
    }

    public final OkHttpClient provideHttpClient(HttpLoggingInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp builder methods return the same builder, so the timeouts and the interceptor
        // added via timedBuilder are included when builder.build() runs.
        OkHttpClient.Builder timedBuilder = builder.connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS);
        timedBuilder.addInterceptor(interceptor);
        return builder.build();
    }

    public final SelriTiaApiServiceV2 provideApiService(String baseUrl, OkHttpClient okHttpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Retrofit's builder rejects a base URL whose path does not end in '/'; the given client
        // and Gson converter serve every call made through the service.
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build();
        SelriTiaApiServiceV2 service = retrofit.create(SelriTiaApiServiceV2.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return service;
    }

    /**
     * Backs the data source with a SelriTiaRepository over the given API service.
     */
    public final SelriTiaDataSource provideDataSource(SelriTiaApiServiceV2 api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new SelriTiaRepository(api);
    }

    public final Gson provideGson() {
        // Dates use the pattern yyyy-MM-dd'T'HH:mm:ssZ; lenient parsing accepts JSON that strict
        // mode would reject, and pretty printing affects output only.
        Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").setPrettyPrinting().setLenient().registerTypeAdapter(Meta.class, new MetaTypeAdapter()).registerTypeAdapterFactory(TypeAdapterFactories.create()).create();
        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
        return gson;
    }
}
