package app.content

import android.content.Context
import app.di.PassThroughInterceptor
import app.result.ApiResult
import com.google.gson.GsonBuilder
import com.sylavel.api.content.json.Animation
import com.sylavel.api.content.json.ContentTypeAdapter
import com.sylavel.api.content.model.Advertisement
import com.sylavel.api.content.model.Blob
import com.sylavel.api.content.model.CollectionType
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.ContentType
import com.sylavel.api.content.model.Custom
import com.sylavel.api.content.model.Empty
import com.sylavel.api.content.model.HTMLText
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.Promo
import com.sylavel.api.content.model.Video
import com.sylavel.api.content.model.VideoStory
import com.sylavel.videos.util.RuntimeTypeAdapterFactory
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.api.content.service.tcog.TcogAPI
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flow
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import standin.StandInUrl

/**
 * Singleton that keeps the configured base URL, the app domain key, one OkHttpClient and one
 * response cache across all content requests.
 */
object ContentService {
    /**
     * lateinit, so any request that reads it before configure runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appDomainKey: String
    private var api: TcogAPI? = null
    private var okHttpClient: OkHttpClient? = null
    private var baseUrl: String = ""
    private var cache: Cache? = null
    private val contentTypeKeys = arrayOf("contentType", "content_type", "type")

    /**
     * Configure the service with the base URL and app domain key, and drop the current API instance.
     * Must be called before any content requests are made to ensure proper setup.
     *
     * @param baseUrl Base URL for the content API.
     * @param apiKey App domain key to be included in content requests.
     */
    @JvmStatic
    fun configure(baseUrl: String, apiKey: String) {
        this.baseUrl = baseUrl
        this.appDomainKey = apiKey
        // Only the API instance is dropped; the client and cache keep their first settings.
        this.api = null
    }

    /**
     * Loads specified article content by CAPI ID using Retrofit.
     *
     * @param context The context used for creating Retrofit instance & obtaining OkHttpClient.
     * @param contentId ID of the content to load fetching from the API.
     * @param domain (Optional) domain or host address of the site
     * @param callback Callback defined for returning content details or any error encountered.
     *
     * @see getOrCreateClient
     * @see createApi
     * @see loadContent
     * @see loadGalleryContent
     */
    private fun loadArticleContent(
        context: Context,
        contentId: String,
        domain: String?,
        callback: Callback<Any>
    ) {
        val api = createApi(context, domain)
        val contentCall = api.loadArticleContent(contentId, appDomainKey) as Call<Any>
        contentCall.enqueue(callback)
    }

    /**
     * Get an existing Cache instance when available or create a new one and save it before
     * returning.
     *
     * @param context Context used for setting up cache for requests.
     * @return Existing or newly created cache instance.
     * @see cache
     * @see createApi
     */
    private fun getOrCreateCache(context: Context): Cache {
        // The first context passed in fixes the cache directory for the life of the process.
        if (this.cache != null)
            return this.cache!!

        val cacheDir = File(context.cacheDir, context.packageName + "_cache")
        if (!cacheDir.exists()) {
            // The result of mkdir is not checked, so a directory that cannot be created is left
            // for the Cache itself to deal with.
            cacheDir.mkdir()
        }
        // 20 MiB cap: 20 × 1024 × 1024 = 20,971,520 bytes.
        val cache = Cache(cacheDir, 20L * 1024 * 1024)
        this.cache = cache

        return cache
    }

    /**
     * Requests the cached section data of the route and passes the result on to the callback,
     * if there is one. Used as fallback when the first request fails or returns no results.
     *
     * @param context Context used for setting up cache for requests.
     * @param route TCOG Website section that needs to be loaded
     * @param callback Callback to return route content data or error information.
     * @param domain Optional site domain.
     * @param domainKey App domain key.
     *
     * @see requestSectionData
     */
    private fun requestRouteWrapped(
        context: Context,
        route: String,
        callback: Callback<Any>?,
        domain: String?,
        domainKey: String?
    ) {
        // Retries with needsTimeout true, which selects the cached call and makes the retry report
        // its outcome directly, so fallback never repeats. The null-tolerant CallbackDelegate
        // permits a null callback.
        requestSectionData(
            context, route, true, false, CallbackDelegate(callback),
            false, domain, domainKey, false
        )
    }

    /**
     * Handles loading of route content from the TCOG API using the incoming parameters.
     *
     * @param context               Context setup used for obtaining a usable Cache instance.
     * @param route                 Section route to be loaded.
     * @param needsTimeout          On true, the cached section data is loaded and failures are
     *                              reported directly instead of falling back.
     * @param useFallback           On true, the section data is loaded.
     * @param callback              Callback to return route content data or error information.
     * @param isAuthorRequest       On true, the request is intended for loading author content.
     * @param domain                Optional site domain.
     * @param domainKey             App domain key; the configured one is used when null.
     *
     * @see configure
     * @see requestRouteWrapped
     * @see requestSectionData
     */
    @JvmStatic
    fun requestRoute(
        context: Context?,
        route: String,
        needsTimeout: Boolean,
        useFallback: Boolean,
        callback: Callback<Any>,
        isAuthorRequest: Boolean,
        domain: String?,
        domainKey: String?
    ) {
        requestSectionData(
            context, route, needsTimeout, useFallback, callback,
            isAuthorRequest, domain, domainKey, false
        )
    }

    /**
     * Handles loading of route content from the TCOG API using the incoming parameters.
     *
     * @param context               Context setup used for obtaining a usable Cache instance.
     * @param route                 Section route to be loaded.
     * @param needsTimeout          On true, the cached section data is loaded and failures are
     *                              reported directly instead of falling back.
     * @param useFallback           On true, the section data is loaded.
     * @param callback              Callback to return route content data or error information.
     * @param isAuthorRequest       On true, the request is intended for loading author content.
     * @param domain                Optional site domain.
     * @param domainKey             App domain key; the configured one is used when null.
     * @param useTimeoutAsFallback  On true, the section data is loaded through loadSectionData3.
     *
     * @see configure
     * @see requestRouteWrapped
     * @see requestRoute
     */
    @JvmStatic
    fun requestSectionData(
        context: Context?, route: String, needsTimeout: Boolean,
        useFallback: Boolean, callback: Callback<Any>, isAuthorRequest: Boolean = false,
        domain: String? = null, domainKey: String? = null, useTimeoutAsFallback: Boolean = false
    ) {
        // A null context ends the request silently and the callback is never called.
        if (context == null) {
            return
        }

        // An explicit domain key takes priority over the configured one.
        val key: String = if (domainKey != null) domainKey else appDomainKey
        val api: TcogAPI = createApi(context, domain)

        // Create base call for loading according to parameters
        val call: Call<Any>
        // Only the first true flag counts: author, then useFallback, then needsTimeout, then
        // useTimeoutAsFallback; with none set the timeout call is used.
        if (isAuthorRequest) {
            call = api.loadFullAuthorData(route, key) as Call<Any>
        } else if (useFallback) {
            call = api.loadSectionData(route, key) as Call<Any>
        } else if (needsTimeout) {
            call = api.loadSectionDataCached(route, key) as Call<Any>
        } else if (useTimeoutAsFallback) {
            call = api.loadSectionData3(route, key) as Call<Any>
        } else {
            call = api.loadSectionDataWithTimeout(route, key) as Call<Any>
        }

        // Enqueue call wrapped so that a failure or a payload without results can fall back to the cached request
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>?) {
                var hasSection = false
                if (response != null && response.isSuccessful && response.body() != null) {
                    // The cast assumes every successful body is a TcogResponse; any other body
                    // type throws ClassCastException here.
                    if ((response.body() as TcogResponse).results != null) {
                        hasSection = true
                    }
                }
                // Without results, fall back to the cached request unless this already was one
                if (!hasSection && !needsTimeout) {
                    requestRouteWrapped(
                        context, route, callback, domain, key
                    )
                } else {
                    callback.onResponse(call, response)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // As with an empty result, a failure is retried once through the cached call,
                // except on a request that already had needsTimeout set.
                if (!needsTimeout) {
                    requestRouteWrapped(context, route, callback, domain, key)
                } else {
                    callback.onFailure(call, t)
                }
            }
        })
    }

    /**
     * Calls the appropriate load by content ID call that can handle both scenarios of article and
     * gallery.
     *
     * @param appContext The context used for creating Retrofit instance & obtaining OkHttpClient.
     * @param capiId ID of the content to load fetching from the API.
     * @param isGallery True when the content to be loaded is a gallery.
     * @param domain (Optional) domain or host address of the site
     * @param callback Callback defined for returning content details or any error encountered.
     *
     * @see configure
     * @see loadContentWithoutSection
     * @see loadGalleryContent
     * @see loadArticleContent
     */
    @JvmStatic
    fun loadContent(
        appContext: Context,
        capiId: String,
        isGallery: Boolean,
        domain: String? = null,
        callback: Callback<Any>
    ) {
        if (isGallery) {
            loadGalleryContent(appContext, capiId, domain, callback)
        } else {
            loadArticleContent(appContext, capiId, domain, callback)
        }
    }

    /**
     * Calls the appropriate load by content ID call that can handle both scenarios of article and
     * gallery.
     *
     * @param appContext The context used for creating Retrofit instance & obtaining OkHttpClient.
     * @param capiId ID of the content to load fetching from the API.
     * @param isGallery True when the content to be loaded is a gallery.
     * @param callback Callback defined for returning content details or any error encountered.
     *
     * @see configure
     * @see loadContent
     * @see loadGalleryContent
     * @see loadArticleContent
     */
    @JvmStatic
    fun loadContentWithoutSection(
        appContext: Context,
        capiId: String,
        isGallery: Boolean,
        callback: Callback<Any>
    ) {
        // Passes domain as null, so the configured base URL is used.
        loadContent(appContext, capiId, isGallery, callback = callback)
    }

    /**
     * Loads specified gallery content by CAPI ID using Retrofit.
     *
     * @param context The context used for creating Retrofit instance & obtaining OkHttpClient.
     * @param contentId ID of the content to load fetching from the API.
     * @param domain (Optional) domain or host address of the site
     * @param callback Callback defined for returning content details or any error encountered.
     *
     * @see getOrCreateClient
     * @see createApi
     * @see loadGalleryContent
     * @see loadArticleContent
     */
    private fun loadGalleryContent(
        context: Context,
        contentId: String,
        domain: String?,
        callback: Callback<Any>
    ) {
        val api = createApi(context, domain)
        val contentCall = api.loadGalleryContent(contentId, appDomainKey) as Call<Any>
        // Like the article load, this uses the configured key and has no cached fallback.
        contentCall.enqueue(callback)
    }


    /**
     * Get an existing OkHttpClient instance when available or create a new one and save it before
     * returning.
     *
     * @param context Context used for setting up the cache of the client.
     * @return Existing or newly created OkHttpClient instance.
     * @see okHttpClient
     * @see createApi
     */
    private fun getOrCreateClient(context: Context): OkHttpClient {

        // Built once; timeouts, interceptors and cache do not change after that, even when
        // configure runs again.
        if (this.okHttpClient != null) {
            return this.okHttpClient!!
        }

        // Set up a logging interceptor that logs full request and response bodies
        val logging = HttpLoggingInterceptor()
        // BODY level logs complete request and response bodies, including headers and the query
        // string that carries the key.
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Set up an okHttpClient with 20 second timeouts and a response cache
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addNetworkInterceptor(logging)
            .addInterceptor(PassThroughInterceptor())
            .cache(getOrCreateCache(context))
            .build()

        this.okHttpClient = client
        return client
    }

    /**
     * Creates a new Retrofit TcogAPI instance and stores it.
     *
     * @param context Current context.
     * @param domain Optional domain or host of the site
     * @return TcogAPI instance created using the configured base URL, or the site of the domain.
     */
    @JvmStatic
    @JvmOverloads
    fun createApi(context: Context, domain: String? = null): TcogAPI {
        var baseUrl: String = this.baseUrl + "/" // Configured base URL unless a domain is given
        if (domain != null) {
            baseUrl = StandInUrl.rebase("https://www.$domain/")
        }

        // Polymorphic Content JSON is resolved by its type field, found under any key in
        // contentTypeKeys; each label maps to one subtype, so labels differ in case ("VIDEO" vs
        // "video").
        val contentFactory = RuntimeTypeAdapterFactory.of(
            Content::class.java,
            contentTypeKeys
        )
            .registerSubtype(
                Image::class.java, "image"
            )
            .registerSubtype(
                HTMLText::class.java, "html"
            )
            .registerSubtype(
                Advertisement::class.java, "AD"
            )
            .registerSubtype(
                NewsStory::class.java, "NEWS_STORY"
            )
            .registerSubtype(
                ImageGallery::class.java, "IMAGE_GALLERY"
            )
            .registerSubtype(Empty::class.java, "EMPTY")
            .registerSubtype(Blob::class.java, "BLOB")
            .registerSubtype(
                CollectionType::class.java, "collection"
            )
            .registerSubtype(Custom::class.java, "custom")
            .registerSubtype(Promo::class.java, "PROMO")
            .registerSubtype(Video::class.java, "video")
            .registerSubtype(
                VideoStory::class.java, "VIDEO"
            )
            .registerSubtype(Animation::class.java, "animation")

        // Timestamps are parsed as in "2020-01-02T03:04:05+0000"; the pattern Z expects an RFC 822
        // offset such as +0000.
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .registerTypeAdapterFactory(contentFactory)
            .registerTypeAdapter(
                ContentType::class.java,
                ContentTypeAdapter()
            )
            .create()

        // Scalars comes first, so String and primitive responses bypass Gson, while all other
        // types go to Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(getOrCreateClient(context))
            .build()

        // A new Retrofit and API object is built on every request; the stored field is overwritten
        // each time rather than reused.
        api = retrofit.create(TcogAPI::class.java)

        return api as TcogAPI
    }

    fun getContentTypeKeys(): Array<String> {
        return contentTypeKeys
    }

    // Emits the result of loading the contents of the route
    suspend fun fetchRouteContents(context: Context, route: String)= flow {
        val value = ApiResult.safeApiCall {
            val api = createApi(context);
            api.getContentsByRoute(route, appDomainKey)
        }
        emit(value)
    }

    /**
     * Forwards to the delegate only when it exists, so a null callback makes both results no-ops.
     */
    private class CallbackDelegate<T>(private val delegate: Callback<T>?) : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (delegate != null)
                delegate.onResponse(call, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (delegate != null)
                delegate.onFailure(call, t)
        }
    }
}
