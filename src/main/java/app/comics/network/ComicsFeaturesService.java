/*
 * Fetches today's comics feature list by building a Retrofit client on each call, with the base
 * URL taken from string resources after rebasing and Gson for parsing, then queuing the request so
 * the result reaches the caller's callback.
 */
package app.comics.network;

import android.content.Context;

import com.sylavel.module.comics.R;
import com.sylavel.module.comics.api.ComicsAPI;
import com.sylavel.module.comics.model.Comics;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInUrl;

/**
 * Fetches today's comics feed (ComicsAPI) from the feed host named by R.string.comics_feed_url.
 */
public final class ComicsFeaturesService {
    /**
     * The only instance; callers reach fetchFeatures through it.
     */
    public static final Companion Companion = new Companion();

    private ComicsFeaturesService() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void fetchFeatures(Context context, Callback<Comics.Features> callback) {
            // A new client is built per fetch, so nothing is cached between calls.
            ComicsAPI api = new Retrofit.Builder()
                    .baseUrl(StandInUrl.rebase(context.getString(R.string.comics_feed_url)))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ComicsAPI.class);
            // Asynchronous: on Android, Retrofit delivers the callback on the main thread.
            api.getFeedsToday().enqueue(callback);
        }
    }
}
