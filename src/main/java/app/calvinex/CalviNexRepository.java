/*
 * Builds one Retrofit client for the CalviNex API on demand and enqueues asynchronous app-feed
 * requests through it. The base URL, the timeout and the cached API are all static. getApi creates
 * the API from the current URL and timeout on first use, and setBaseUrl drops the cached API so
 * the next request rebuilds it with the new settings.
 */
package app.calvinex;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.api.content.service.CalviNexAPI;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import v20.StringsKt;

import okhttp3.OkHttpClient;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CalviNexRepository {
    private static CalviNexAPI api;
    private static String baseUrl = "https://www.newsdesk.example";
    private static long timeoutSeconds = 15;

    public static final CalviNexRepository INSTANCE = new CalviNexRepository();

    /**
     * Both the connect and read timeouts use the current timeoutSeconds, and the lenient Gson
     * tolerates slightly malformed JSON.
     */
    private CalviNexAPI createApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        CalviNexAPI api = retrofit.create(CalviNexAPI.class);
        this.api = api;
        return api;
    }

    public static final void loadAppFeedForUrl(String baseUrl, String articleId, Callback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // TextUtils.isEmpty is true for both null and empty, and either case falls back to the
        // id-only request on the configured base URL.
        if (TextUtils.isEmpty(baseUrl)) {
            loadAppFeedEntries(articleId, callback);
            return;
        }

        // The baseUrl parameter shadows the static field. For base B and id 42 this gives
        // B/wp-json/calvinex/v1/42/appfeed-entries/1/ followed by the current epoch millis, so
        // repeated calls use different paths.
        String urlPath = baseUrl + "/wp-json/calvinex/v1/" + articleId + "/appfeed-entries/1/" + System.currentTimeMillis();

        INSTANCE.getApi().getAppFeedEntries(urlPath).enqueue(callback);
    }

    public static final void loadAppFeedEntries(final String articleId, Callback callback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        INSTANCE.getApi().getAppFeedEntries(articleId,  String.valueOf(System.currentTimeMillis())).enqueue(callback);
    }

    private CalviNexAPI getApi() {
        if (api == null) {
            api = createApi();
        }

        return api;
    }

    public static final void setBaseUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        baseUrl = url;
        api = null;

        // The timeout is 15 seconds only when the URL contains neither sit nor uat; a URL
        // containing either substring gets 90.
        boolean isDev = !StringsKt.contains$default(baseUrl, "sit", false, 2, null);
        boolean isUat = !StringsKt.contains$default(baseUrl, "uat", false, 2, null);
        timeoutSeconds = isDev && isUat ? 15 : 90;
    }

    private CalviNexRepository() {
    }
}
