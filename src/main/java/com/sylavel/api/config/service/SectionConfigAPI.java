/*
 * Retrofit endpoints for authors, sitemap, teams and search terms, each delivering its parsed
 * result through a Continuation. Authors, sitemap and teams each have one variant with a fixed
 * path resolved against the base URL and one that takes a full URL.
 */
package com.sylavel.api.config.service;

import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.api.config.model.teams.Teams;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;
import standin.StandInUrl;

public interface SectionConfigAPI {
    @GET("authors.json")
    Object getAuthors(Continuation<? super Authors> continuation);

    @GET
    Object getAuthors(@Url String url, Continuation<? super Authors> continuation);

    @GET
    Object getDeliciousSearchTerm(@Url String url, Continuation<? super List<String>> continuation);

    @GET("sitemap.json")
    Object getSiteMap(Continuation<? super SiteMap> continuation);

    @GET
    Object getSiteMap(@Url String url, Continuation<? super SiteMap> continuation);

    @GET("teams.json")
    Object getTeams(Continuation<? super Teams> continuation);

    @GET
    Object getTeams(@Url String url, Continuation<? super Teams> continuation);

    abstract class DefaultImpls {
        /**
         * Bit 0 of mask means the caller left out url, so the fixed search-terms address is used
         * after rebase; any non-null superCall throws.
         */
        public static Object getDeliciousSearchTerm$default(SectionConfigAPI api, String url, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    url = StandInUrl.rebase("https://www.recipes.example/search/terms");
                }
                return api.getDeliciousSearchTerm(url, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeliciousSearchTerm");
        }
    }
}
