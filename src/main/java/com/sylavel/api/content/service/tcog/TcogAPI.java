/*
 * Retrofit declarations for a content API that load articles, galleries, author profiles,
 * route-based sections and raw text. Most send a fixed source header and pass an API key as the
 * spp_api_key query. Methods returning Object with a trailing Continuation are Kotlin suspend
 * functions; the rest return a Call that the caller runs. Several differ only in Cache-Control,
 * which either lets a configured HTTP cache serve responses that are stale by a set number of
 * seconds or forces revalidation.
 */
package com.sylavel.api.content.service.tcog;

import kotlin.coroutines.Continuation;

import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.tcog.TcogResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TcogAPI {

    @GET("/wp-json/content/v1/article/page/{article_id}")
    @Headers({"source: au.sylavel.mobileapps"})
    Call<Content> loadArticleContent(@Path("article_id") String articleID, @Query("spp_api_key") String apiKey);

    /**
     * Same request as loadArticleContent, but it accepts a cached copy up to 300 seconds stale, so
     * a gallery reopened within five minutes can be served from the cache.
     */
    @GET("/wp-json/content/v1/article/page/{article_id}")
    @Headers({"Cache-Control:max-stale=300", "source: au.sylavel.mobileapps"})
    Call<Content> loadGalleryContent(@Path("article_id") String articleID, @Query("spp_api_key") String apiKey);

    /**
     * max-age=0 makes any cached copy count as expired, so the cache must revalidate it; t_product
     * is appended after the query already fixed in the path.
     */
    @GET("/news/v3/authors/{author_id}?esi=true&t_contentType=text/plain&t_template=s3/h20-1.0/author_v3")
    @Headers({"Cache-Control: max-age=0", "source: au.sylavel.mobileapps"})
    Call<AbstractContent.AuthorProfile> loadAuthorDataWithCall(@Path("author_id") String authorId, @Query("t_product") String productParams);

    @GET("/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&")
    @Headers({"Cache-Control: max-age=0", "source: au.sylavel.mobileapps"})
    Object loadAuthorData(@Path("author_id") String authorID, @Query("spp_api_key") String apiKey, Continuation<? super AbstractContent.AuthorProfile> continuation);

    @GET("/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&")
    @Headers( {"source: au.sylavel.mobileapps"})
    Call<TcogResponse> loadFullAuthorData(@Path("author_id") String authorID, @Query("spp_api_key") String apiKey);

    /**
     * There is no leading slash, so this path resolves under the base URL's own path; the article
     * paths above start with a slash and resolve from the host root.
     */
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers( {"source: au.sylavel.mobileapps"})
    Object loadSectionData2(@Query("route") String route, @Query("spp_api_key") String apiKey, Continuation<? super TcogResponse> continuation);

    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers( {"source: au.sylavel.mobileapps"})
    Call<TcogResponse> loadSectionData3(@Query("route") String route, @Query("spp_api_key") String apiKey);

    /**
     * 604800 seconds is seven days, so a stale section response can stand in for up to a week.
     */
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers( {"Cache-Control:max-stale=604800", "source: au.sylavel.mobileapps"})
    Call<TcogResponse> loadSectionDataCached(@Query("route") String route, @Query("spp_api_key") String apiKey);

    /**
     * Differs from loadSectionData3 only by allowing a cached answer up to 300 seconds stale.
     */
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers( {"Cache-Control:max-stale=300", "source: au.sylavel.mobileapps"})
    Call<TcogResponse> loadSectionDataWithTimeout(@Query("route") String route, @Query("spp_api_key") String apiKey);

    @GET
    @Headers({"source: au.sylavel.mobileapps"})
    Call<NewsStory> loadArticleData(@Url String url);

    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers( {"source: au.sylavel.mobileapps"})
    Call<TcogResponse> loadSectionData(@Query("route") String route, @Query("spp_api_key") String apiKey);

    @GET
    @Headers({"source: au.sylavel.mobileapps"})
    Call<String> getStringContent(@Url String url);

    @GET
    @Headers({"source: au.sylavel.mobileapps"})
    Object getStringContent2(@Url String url, Continuation<? super String> continuation);


    /**
     * The caller supplies the full URL, and route and spp_api_key are still appended to it as
     * query parameters.
     */
    @GET
    @Headers({"source: au.sylavel.mobileapps"})
    Object getContentsByRoute(@Url String url, @Query("route") String route, @Query("spp_api_key") String apiKey, Continuation<? super TcogResponse> continuation);

    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({"source: au.sylavel.mobileapps"})
    Object getContentsByRoute(@Query("route") String route, @Query("spp_api_key") String apiKey, Continuation<? super TcogResponse> continuation);

    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers({"Cache-Control:max-stale=604800", "source: au.sylavel.mobileapps"})
    Object getContentsByRouteCached(@Query("route") String route, @Query("spp_api_key") String apiKey, Continuation<? super TcogResponse> continuation);

    /**
     * The only declaration here without the source header; the key goes under the query name
     * spp_api_key.
     */
    @GET
    Object getContentsByAuthorId(@Url String url, @Query("spp_api_key") String spp_api_key, Continuation<? super TcogResponse> continuation);
}
