package com.sylavel.handset.podcast.api;

import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * The podcast index: featured channel, categories and channels, read from a full URL.
 */
public interface PodcastIndexApi {

    @GET
    Call<PodcastIndexResponse> getPodcastIndex(@Url String url, @Header("Cache-Control") String cacheControl);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Bit 2 of the mask marks the cache control as omitted: the request then carries no
         * Cache-Control header and the client's own caching applies.
         */
        public static Call<PodcastIndexResponse> getPodcastIndex$default(PodcastIndexApi api, String url,
                String cacheControl, int mask, Object marker) {
            return api.getPodcastIndex(url, (mask & 2) != 0 ? null : cacheControl);
        }
    }
}
