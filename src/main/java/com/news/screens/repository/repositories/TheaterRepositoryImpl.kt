/*
 * Fetches theaters over the network, parses them, and caches them in persistence and memory, both
 * as a whole theater and as one entry per screen. The request params are turned into a screen-id
 * list by requestParamsBuilder, and that list sets the URL query, the cache key, and whether a
 * POST with follow filters or a plain GET is sent. networkListFetch drives the flow:
 * performNetworkRequest finds the App, doRequest picks POST or GET, the parser builds a Theater,
 * and store writes it under keys from createMemoryId.
 */
package com.news.screens.repository.repositories

import android.net.Uri

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.ScreenInfo
import com.news.screens.models.base.Theater
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider

import java.io.IOException
import java.io.Serializable

open class TheaterRepositoryImpl(appConfig: SKAppConfig,
                            memoryCache: MemoryCache,
                            network: Network,
                            parser: TheaterParser<Theater<*, *>>,
                            persistenceManager: PersistenceManager,
                            timeProvider: TimeProvider,
                            domain: String,
                            val followManager: FollowManager<*>,
                            val appRepository: AppRepository,
                            val requestParamsBuilder: RequestParamsBuilder) :
        BaseRepository<Theater<*,*>>(appConfig,
                memoryCache,
                network,
                parser,
                persistenceManager,
                timeProvider,
                domain), TheaterRepository {

    /**
     * Created on first use, which happens when createPostBodyScreens serialises a POST body.
     */
    protected val gson by lazy { Gson() }

    /**
     * For POST the screen ids go in the body, so the screen_ids query parameter that the
     * two-argument overload appends is not added here.
     */
    protected open fun createUrl(id: String, params: Map<String, String>?, postMethod: Boolean): String{
        if(postMethod){
            return appConfig.theaterEndpointConfig.endpointForId(id, params, null)
        }
        else{
            return createUrl(id,params)
        }
    }

    override fun createUrl(id: String, params: Map<String, String>?): String{
        val url = appConfig.theaterEndpointConfig.endpointForId(id, params)
        val parsedUri = Uri.parse(url)
        val screens = requestParamsBuilder.getTheaterScreens(params)
        // A blank screen list leaves the endpoint URL as is. A list such as "a,b" is appended as
        // one screen_ids query parameter.
        return if (screens.second.isBlank()) {
            parsedUri.toString()
        } else {
            parsedUri.buildUpon().appendQueryParameter("screen_ids", screens.second).build().toString()
        }
    }

    /**
     * The key includes the requested screen list, so the same theater asked for with different
     * screens gets a separate cache entry.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String{
        return createMemoryId(id, requestParamsBuilder.getTheaterScreens(params).second)
    }

    protected open fun createMemoryId(id: String, screenId: String? = null): String {
        // For id "t1" and screenId "s2" the key is "<endpoint type>/t1/s2". A null or blank
        // screenId gives "<endpoint type>/t1".
        return if (screenId.isNullOrBlank()) "${getEndpointType()}/$id" else "${getEndpointType()}/$id/$screenId"
    }

    override fun getEndpointType(): EndpointType {
        return appConfig.theaterEndpointConfig.endpointConfig
    }

    override fun store(obj: Theater<*,*>, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val theaterId = obj.id
        val originalScreens = obj.screens
        val originalScreensIds = obj.screensIds
        //the theater itself is cached without its screens
        obj.screens = null
        obj.screensIds = emptyList()
        //store theater
        val memoryId = createMemoryId(theaterId, params)
        // The cast throws ClassCastException if the theater is not Serializable. The whole-theater
        // entry is stored with no screens and an empty id list.
        persistenceManager.cache(domain, getEndpointType(), memoryId, obj as Serializable, etag, expiresAt)
        // The etag is kept in memory under the same key with "-etag" appended, next to the object.
        memoryCache.write(domain, "$memoryId-etag", etag, expiresAt)
        memoryCache.write(domain, memoryId, obj, expiresAt)
        //store screens
        originalScreens?.forEach { screen ->
            kotlin.run {
                // Each screen is cached as the same theater object narrowed to that one screen,
                // under the key createMemoryId(theaterId, screen.id).
                obj.setCastedScreens(listOf(screen))
                obj.screensIds = listOf(screen.id)
                val theaterMemoryId: String = createMemoryId(theaterId, screen.id)
                // this should cache the screen as well
                persistenceManager.cache(domain, getEndpointType(), theaterMemoryId, obj, etag, expiresAt)
                // The memory cache is written only when this read returns a Theater. A null or
                // non-Theater result skips both memory writes for this screen.
                val cachedObj: Theater<*, *>? = persistenceManager.readSerializable(domain, getEndpointType(),
                        theaterMemoryId, true) as? Theater<*, *>
                //if we got the object from persistence, put it in in-memory cache
                cachedObj?.let { obj ->
                    memoryCache.write(domain, "$theaterMemoryId-etag", etag, expiresAt)
                    memoryCache.write(domain, theaterMemoryId, obj, expiresAt)
                }
            }
        }
        //return the in-memory object to the way it was received
        obj.setCastedScreens(originalScreens)
        // The original screens and ids are restored because the caller keeps using obj after store
        // returns.
        obj.screensIds = originalScreensIds
    }

    /**
     * Each requested id becomes one ScreenItem. Ids that have no matching ScreenInfo get no
     * filters.
     */
    fun createPostBodyScreens(ids: List<String>, listScreenInfo: List<ScreenInfo>): String{
        val screensInfo = ids.map { screenId ->
            kotlin.run {
                val filters = mutableListOf<FilterItem>()

                val scInfo = listScreenInfo.firstOrNull { it.getId() == screenId }
                if(scInfo != null) {
                    // Adds one filter per (domain, category) pair. For example, domain d1 followed
                    // with categories c1 and c2 yields two FilterItems.
                    for (domain in scInfo.getFollowingDomains()) {
                        for (category in followManager.getFollowingCategoryByDomain(domain)) {
                            filters.add(FilterItem(domain, category))
                        }
                    }
                }

                // An empty filter list is sent as a null modifier instead of an empty one.
                val modifier: Modifier? = if(filters.isEmpty()) null else{ Modifier(filters) }
                ScreenItem(modifier, screenId)
            }
        }

        return gson.toJson(BodyScreens(screensInfo))
    }

    override suspend fun performNetworkRequest(id: String, params: Map<String, String>?, etag: String?, forceNetwork: Boolean): HttpResponse? {
        // Throws NullPointerException if the app cannot be obtained. doRequest only catches
        // IOException, so this error reaches the caller.
        val app = appRepository.obtain(appConfig.applicationId)!!
        return doRequest(id, etag, params, forceNetwork, app)
    }

    open suspend fun doRequest(id: String, etag: String?, params: Map<String, String>?, forceNetwork: Boolean, app: App<*>): HttpResponse?{
        return try {
            val theaterScreens = requestParamsBuilder.getTheaterScreens(params)
            // Spaces are removed before splitting, so "a, b" becomes ["a", "b"]. A blank string
            // yields [""].
            val list = theaterScreens.second.replace(" ", "").split(SCREEN_IDS_DELIMITER)
            val theater = app.getTheater(theaterScreens.first)
            val info = theater?.screenInfo ?: emptyList()
            val ids = info.map { it.getId() }
            // screens known to the theater's screen info are posted together with their follow filters
            if (list.any { ids.contains(it) }) {
                // When forceNetwork is set, the etag is dropped so the request is not conditional.
                network.postHttpResponse(createUrl(id, params, true), if (forceNetwork) null else etag, createPostBodyScreens(list, info))
            } else {
                network.getHttpResponse(createUrl(id, params, false), if (forceNetwork) null else etag)
            }
        } catch (e: IOException) {
            // A network I/O failure yields null, which networkListFetch turns into an empty list.
            null
        }
    }

    override suspend fun networkListFetch(ids: List<String>, params: Map<String, String>?, forceNetwork: Boolean, domain: String): List<Theater<*, *>> {
        // Ids are sorted before joining, so ["b", "a"] and ["a", "b"] both give the query id
        // "a,b".
        val queryId = ids.sorted().joinToString(SCREEN_IDS_DELIMITER)
        // An etag is read only for a single id. Multi-id requests send an empty etag.
        val etag = if(ids.size == 1) persistenceManager.readEtag(domain, getEndpointType(), queryId) else ""

        val networkResponse = performNetworkRequest(queryId, params, etag, forceNetwork)

        if(networkResponse != null){
            // On 304 the body is closed and nothing is returned. Cached data is not re-read here.
            if(networkResponse.code == 304){
                networkResponse.body?.close()
                return emptyList()
            }

            val body = networkResponse.body ?: throw IllegalStateException("Received a null body")

            val obj = parser.parse(body)
            val etagHeader = getEtagExpiration(networkResponse.headers)
            // The parsed theater is cached with the etag and the expiry time taken from the
            // response headers.
            store(obj, etagHeader.first, etagHeader.second.toLong(), params, domain)
            return listOf(obj)
        }
        else{
            return emptyList()
        }
    }

    /**
     * The id is mapped to the same key store writes, so a disk read finds the entry written for
     * these params.
     */
    override fun diskFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?, domain: String): Theater<*,*>? =
            super.diskFetch(createMemoryId(id, params), acceptExpired, params, domain) as? Theater<*, *>

    companion object {
        // Used both to join sorted ids into a query id and to split the screen_ids string.
        const protected val SCREEN_IDS_DELIMITER = ","
    }

}
