package com.sylavel.handset.podcast.api;

import com.sylavel.handset.podcast.api.model.AcastRss;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * A show's RSS feed, read from the show URL stored with the channel.
 */
public interface AcastRssApi {

    @GET
    Call<AcastRss> getRssFeed(@Url String url, @Header("Cache-Control") String cacheControl);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Bit 2 of the mask marks the cache control as omitted: the request then carries no
         * Cache-Control header and the client's own caching applies.
         */
        public static Call<AcastRss> getRssFeed$default(AcastRssApi api, String url, String cacheControl,
                int mask, Object marker) {
            return api.getRssFeed(url, (mask & 2) != 0 ? null : cacheControl);
        }
    }
}
