/*
 * Creates the WhatsNewService on its own OkHttpClient and Retrofit, apart from the ApiFactory
 * chain, and caches responses on disk under the application's cache directory. The single INSTANCE
 * holds no state, and each call builds a new cache, client and Retrofit.
 */
package app.network;

import android.app.Application;

import com.sylavel.commonapi.service.WhatsNewService;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInUrl;

public final class WhatsNewModule {
    public static final WhatsNewModule INSTANCE = new WhatsNewModule();

    private WhatsNewModule() {
    }

    public final WhatsNewService createWhatsNewService(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        File whatNewCacheDir = new File(application.getCacheDir(), "whats-new-cache");
        // 5L * 1024 * 1024 = 5,242,880 bytes, a 5 MiB cap on the disk cache; the long literal
        // keeps the multiplication in long arithmetic.
        Cache webCache = new Cache(whatNewCacheDir, 5L * 1024 * 1024);
        // This client adds no interceptors, so its requests skip the logging and session
        // interceptors that ApiFactory installs.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().cache(webCache).build();
        Retrofit.Builder builder = new Retrofit.Builder();
        Retrofit retrofit = builder.baseUrl(StandInUrl.rebase("https://www.publisher-feed.example/")).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(WhatsNewService.class);
    }
}
