/*
 * Retrofit declarations for the content API, where every request carries a fixed source header and
 * most send the key as the spp_api_key query parameter. The same route lookup is offered in
 * several forms: suspend functions that return the decoded body or throw, and Call objects the
 * caller must execute or enqueue. Some variants differ only in their Cache-Control policy. Paths
 * without a leading slash resolve under the base URL's path, while paths starting with a slash
 * replace it from the host root. The @Url methods take a full or relative URL from the caller.
 */
package com.sylavel.api.content.service.tcog

import com.sylavel.api.content.model.AbstractContent
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.http.Streaming as e_2

interface TcogAPI {
    /**
     * Suspending form of the route lookup, so an HTTP error surfaces as a thrown HttpException
     * rather than a return value.
     */
    @Headers(
        "source: au.sylavel.mobileapps"
    )
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    suspend fun loadSectionData2(
        @Query("route") section: String,
        @Query("spp_api_key") apiKey: String
    ): TcogResponse

    @Headers(
            "source: au.sylavel.mobileapps"
    )
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    fun loadSectionData3(
            @Query("route") section: String,
            @Query("spp_api_key") apiKey: String
    ): Call<TcogResponse>


    /**
     * max-stale=604800 lets a client cache serve a stored copy up to seven days (604800 seconds)
     * past its freshness.
     */
    @Headers(
            "Cache-Control:max-stale=604800",
            "source: au.sylavel.mobileapps"
    )
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    fun loadSectionDataCached(
            @Query("route") section: String,
            @Query("spp_api_key") apiKey: String
    ): Call<TcogResponse>

    /**
     * Same route lookup as loadSectionData, but it accepts cached copies at most 180 seconds
     * (three minutes) stale.
     */
    @Headers(
            "Cache-Control:max-stale=180",
            "source: au.sylavel.mobileapps"
    )
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    fun loadSectionDataWithTimeout(
            @Query("route") section: String,
            @Query("spp_api_key") apiKey: String
    ): Call<TcogResponse>

    @Headers(
            "source: au.sylavel.mobileapps"
    )
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    fun loadSectionData(
            @Query("route") section: String,
            @Query("spp_api_key") apiKey: String
    ): Call<TcogResponse>

    @GET
    @Headers(
        "source: au.sylavel.mobileapps"
    )
    fun getStringContent(@Url url: String): Call<String>

    @GET
    @Headers(
        "source: au.sylavel.mobileapps"
    )
    suspend fun getStringContent2(@Url url: String): String


    /**
     * The absolute path substitutes article_id, and the parameter named section carries that
     * article id.
     */
    @Headers(
        "source: au.sylavel.mobileapps"
    )
    @GET("/wp-json/content/v1/article/page/{article_id}")
        fun loadArticleContent(
        @Path("article_id") section: String,
        @Query("spp_api_key") apiKey: String
    ): Call<Content>

    @Headers(
        "source: au.sylavel.mobileapps"
    )
    @GET("/wp-json/content/v1/article/page/{article_id}")
    suspend fun loadArticleContentById(
        @Path("article_id") section: String,
        @Query("spp_api_key") apiKey: String
    ): Content


    /**
     * The fixed query fragment stays in the path and Retrofit adds spp_api_key after it, while
     * no-cache makes any cached copy be revalidated with the server.
     */
    @GET("/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&")
    @Headers(
        "Cache-Control: no-cache",
        "source: au.sylavel.mobileapps"
    )
    suspend fun loadAuthorData(
        @Path("author_id") authorId: String,
        @Query("spp_api_key") apiKey: String
    ): AbstractContent.AuthorProfile


    /**
     * This author endpoint fixes the template and content-type parameters in the path, so only
     * t_product varies per call.
     */
    @GET("/news/v3/authors/{author_id}?esi=true&t_contentType=text/plain&t_template=s3/h20-1.0/author_v3")
    @Headers(
        "Cache-Control: no-cache",
        "source: au.sylavel.mobileapps"
    )
    fun loadAuthorDataWithCall(
        @Path("author_id") authorId: String,
        @Query("t_product") product: String
    ): Call<AbstractContent.AuthorProfile>

    @GET("/wp-json/content/v1/newscorpau_get_authors_info/{author_id}?get_related_posts&")
    @Headers(
        "source: au.sylavel.mobileapps"
    )
    fun loadFullAuthorData(
        @Path("author_id") authorId: String,
        @Query("spp_api_key") apiKey: String
    ): Call<TcogResponse>

    @GET
    @Headers(
        "source: au.sylavel.mobileapps"
    )
    fun loadArticleData(@Url url: String): Call<NewsStory>

    @Headers(
        "Cache-Control:max-stale=180",
        "source: au.sylavel.mobileapps"
    )
    @GET("/wp-json/content/v1/article/page/{article_id}")
    fun loadGalleryContent(
        @Path("article_id") articleId: String,
        @Query("spp_api_key") apiKey: String
    ): Call<Content>

    /**
     * Streaming, imported under an alias, hands back the body without buffering it, so the caller
     * must read and close the ResponseBody.
     */
    @GET
    @e_2
    @Headers(
        "source: au.sylavel.mobileapps"
    )
    suspend fun getContentsByFullUrlRaw(@Url fullUrl: String): Response<ResponseBody>


    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers(
        "Cache-Control: no-cache",
        "source: au.sylavel.mobileapps",
    )
    suspend fun getContentsByRoute(
        @Query("route") route: String,
        @Query("spp_api_key") apiKey: String,
    ): TcogResponse

    @GET
    @Headers(
        "Cache-Control: no-cache",
        "source: au.sylavel.mobileapps",
    )
    suspend fun getContentsByRoute(
        @Url baseUrl: String,
        @Query("route") route: String,
        @Query("spp_api_key") apiKey: String,
    ): TcogResponse

    /**
     * max-age=180 asks that a cached response be used only while it is at most three minutes old.
     */
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers(
        "Cache-Control: max-age=180",
        "source: au.sylavel.mobileapps",
    )
    suspend fun getContentsByRouteCached(
        @Query("route") route: String,
        @Query("spp_api_key") apiKey: String,
    ): TcogResponse

    @GET
    @Headers(
        "Cache-Control: max-age=180",
        "source: au.sylavel.mobileapps",
    )
    suspend fun getContentsByRouteCached(
        @Url baseUrl: String,
        @Query("route") route: String,
        @Query("spp_api_key") apiKey: String,
    ): TcogResponse

    /**
     * Only spp_api_key is appended, so any author id has to be part of baseUrl already.
     */
    @GET
    @Headers(
        "Cache-Control:max-stale=180",
        "source: au.sylavel.mobileapps",
    )
    suspend fun getContentsByAuthorId(
        @Url baseUrl: String,
        @Query("spp_api_key") apiKey: String,
    ): TcogResponse

    // Returns the raw response body instead of a parsed TcogResponse
    @GET("wp-json/content/v1/newscorpau_get_content_by_route/")
    @Headers(
        "source: au.sylavel.mobileapps",
    )
    /**
     * Because of the Response wrapper, non-2xx replies come back with an errorBody instead of
     * throwing, unlike getContentsByRoute.
     */
    suspend fun getRawContentByRoute(
        @Query("route") route: String,
        @Query("spp_api_key") apiKey: String,
    ): Response<ResponseBody>
}
