/*
 * Declares the HTTP GET calls that fetch content, either raw from any URL or parsed into Content
 * by article id.
 */
package com.sylavel.api.content.json;

import com.sylavel.api.content.model.Content;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ContentRetrofitService {
    @GET
    Call<Object> search(@Url String name);

    /**
     * Lets the client cache serve a stale response up to 604800 seconds, seven days, past its
     * expiry instead of going to the network.
     */
    @GET
    @Headers("Cache-Control:max-stale=604800")
    Call<Object> searchCached(@Url String name);

    @GET("http://cdn.content-api.example/content/v2")
    @Headers("Cache-Control:max-stale=604800")
    Call<Content> retrieveCached(@Query(value = "id", encoded = false) String query);

    /**
     * The id fills the path segment and the map's entries are appended as query parameters without
     * further encoding.
     */
    @GET("http://cdn.content-api.example/content/v2/{articleid}")
    Call<Content> retrieve(@Path(value = "articleid", encoded = false) String query, @QueryMap(encoded = true) Map<String, String> options);
}
