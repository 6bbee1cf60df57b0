package app.selritia.di;

import com.google.gson.Gson;
import com.sylavel.selritia.services.SelriTiaApiServiceV2;

import okhttp3.OkHttpClient;

import xy.b_2;
import xy.c_2;

public abstract class ApiServiceProvider implements c_2 {
    /**
     * Delegates to SelriTiaModule, so the same null checks and Retrofit setup apply, then passes
     * the service through b_2.c.
     */
    public static SelriTiaApiServiceV2 provideApiService(String baseUrl, OkHttpClient okHttpClient,
            Gson gson) {
        return (SelriTiaApiServiceV2) b_2.c(SelriTiaModule.INSTANCE.provideApiService(baseUrl, okHttpClient, gson));
    }
}
