/*
 * Builds one shared OkHttpClient with 20-second connect and read timeouts and a disk response
 * cache, and answers connectivity checks. getClient creates the cache through getCache on first
 * use; later calls return the stored client and cache whatever context is passed.
 * buildCacheControl combines isNetworkConnected with the caller's flag to pick a Cache-Control
 * value.
 */
package podcast.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientProvider {
    private static Cache cache;
    private static OkHttpClient client;
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    private HttpClientProvider() {
    }

    public final Cache getCache(Context context) {
        // With a null context and no cache yet, nothing is built and null is returned.
        if (cache == null && context != null) {
            File file = new File(context.getCacheDir(), context.getPackageName() + "_podcasts_cache");
            if (!file.exists()) {
                file.mkdir();
            }

            // 20971520 bytes is 20 × 1024 × 1024, a 20 MiB limit. The directory is the app cache
            // dir plus "<package>_podcasts_cache", e.g. com.example.app_podcasts_cache.
            cache = new Cache(new File(context.getCacheDir(), context.getPackageName() + "_podcasts_cache"), 20971520L);
        }

        return cache;
    }

    public final OkHttpClient getClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            client = builder.connectTimeout(20L, timeUnit)
                    .readTimeout(20L, timeUnit)
                    .cache(this.getCache(context))
                    .build();
        }

        OkHttpClient okHttpClient = client;
        Intrinsics.checkNotNull(okHttpClient);
        return okHttpClient;
    }

    public final boolean isNetworkConnected(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager;
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager)systemService;
        } else {
            connectivityManager = null;
        }

        ConnectivityManager connectivityManager1 = connectivityManager;

        NetworkInfo networkInfo;
        if (connectivityManager != null) {
            networkInfo = connectivityManager1.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }

        boolean isConnected;
        // False when the service is not a ConnectivityManager or there is no active network. An
        // active network that is not connected also counts as offline.
        if (networkInfo != null && networkInfo.isConnected()) {
            isConnected = true;
        } else {
            isConnected = false;
        }

        return isConnected;
    }

    public final String buildCacheControl(Context context, boolean cacheResults) {
        Intrinsics.checkNotNullParameter(context, "context");
        String cacheControlDownload;
        if (!this.isNetworkConnected(context)) {
            // Offline, only cached responses are served, and ones up to 604800 seconds (7 days)
            // stale are accepted.
            cacheControlDownload = "public, only-if-cached, max-stale=604800";
        } else if (cacheResults) {
            // Online with cacheResults set, no-cache makes the response be revalidated with the
            // server; otherwise null means no value is chosen.
            cacheControlDownload = "no-cache";
        } else {
            cacheControlDownload = null;
        }

        return cacheControlDownload;
    }
}
