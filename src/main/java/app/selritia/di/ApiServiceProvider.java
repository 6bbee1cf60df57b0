package app.selritia.di;

import com.google.gson.Gson;
import com.sylavel.selritia.services.SelriTiaApiServiceV2;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ApiServiceProvider implements Factory {
    /**
     * Delegates to SelriTiaModule, so the same null checks and Retrofit setup apply, then passes
     * the service through Preconditions.checkNotNullFromProvides.
     */
    public static SelriTiaApiServiceV2 provideApiService(String baseUrl, OkHttpClient okHttpClient,
            Gson gson) {
        return (SelriTiaApiServiceV2) Preconditions.checkNotNullFromProvides(SelriTiaModule.INSTANCE.provideApiService(baseUrl, okHttpClient, gson));
    }
}
