/*
 * Exercises ApiFactory's client, built with its logging interceptor and a PassThroughInterceptor,
 * and the Retrofit made from it, against StandInServer. Trending topics go through
 * ApiCallHandler.execute, which turns each outcome into an ApiResult; the navigation sitemap is
 * fetched directly. The tests cover a parsed reply, a 404 as GenericError carrying the server's
 * message, a refused connection as NetworkError2, and a cancelled call that returns no result.
 */
package app.network

import app.apiresult.ApiCallHandler
import app.apiresult.ApiResult
import app.di.PassThroughInterceptor
import com.sylavel.commonapi.model.TrendingTopicResponse
import com.sylavel.commonapi.model.navigation.NavigationResponse
import com.sylavel.thedailytelegraph.R
import com.sylavel.commonapi.model.TrendingTopicResponseKt
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.StandInUrl

@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = StandInServer.start()
        }
    }

    /** The app's network stack: logging + session interceptors, then the shared Retrofit. */
    private val factory = ApiFactory()
    /**
     * JUnit makes a new test instance for each test, so each test gets its own client and
     * Retrofit.
     */
    private val retrofit = factory.createRetrofit(
        factory.createOkHttpClient(factory.createLoggingInterceptor(), PassThroughInterceptor())
    )

    private fun topicsApi() = factory.createTrendingTopicsApi(retrofit)

    @Test
    fun fetchesTrendingTopicsFromTheServer() = runBlocking {
        val result = ApiCallHandler.execute {
            topicsApi().getTopics(base + "www.broadcast-portal.example/trending/topics.json")
        }
        // Any other ApiResult fails here with a ClassCastException.
        val topics = (result as ApiResult.Success<*>).value as TrendingTopicResponse
        assertEquals(listOf("Weather", "Elections", "Cost of living"), topics.items.map { it.title })
        assertEquals("topics/weather", TrendingTopicResponseKt.getRoute(topics.items[0]))
    }

    @Test
    fun fetchesTheNavigationMenuFromTheSitemapServer() = runBlocking {
        // the menu URL as the home screen builds it: env prefix 0 ("prod") and the brand prefix
        val app = RuntimeEnvironment.getApplication()
        // The formatted URL is then moved onto the server by StandInUrl.rebase before the request.
        val url = String.format(
            app.getString(R.string.url_menu_config),
            app.resources.getStringArray(R.array.sitemap_config_url_prefix)[0], "handset"
        )
        val menu = factory.createNavigationApi(retrofit).getNavigationSiteMap(StandInUrl.rebase(url)) as NavigationResponse
        assertEquals(listOf("top-stories", "news", "sport"), menu.menu.map { it.route })
        assertEquals("news/national", menu.menu[1].children[0].content.value)
    }

    @Test
    fun missingFileIsAnHttpErrorAndServerDownIsANetworkError() = runBlocking {
        val missing = ApiCallHandler.execute { topicsApi().getTopics(base + "www.broadcast-portal.example/trending/none.json") }
        assertEquals(404, (missing as ApiResult.GenericError<*>).code)
        assertEquals("no stand-in data for /www.broadcast-portal.example/trending/none.json", missing.message)

        // a port nothing listens on: the connection is refused
        val closed = java.net.ServerSocket(0).use { it.localPort }
        val down = ApiCallHandler.execute { topicsApi().getTopics("http://127.0.0.1:$closed/topics.json") }
        assertTrue(down is ApiResult.NetworkError2<*>)
    }

    @Test
    fun aCancelledCallEndsItsCoroutineInsteadOfReturningAnError() = runBlocking {
        var result: Any? = null
        // launch starts the call on the same runBlocking thread; yield lets it reach delay before
        // cancelAndJoin cancels it and waits for it to end, so result stays null unless execute
        // turned the cancellation into a value.
        val call = launch { result = ApiCallHandler.execute { delay(60_000) } }
        yield()
        call.cancelAndJoin()
        assertEquals(null, result)
    }
}
