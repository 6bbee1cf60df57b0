/*
 * Builds ApiService through CachedApiServiceProvider on a client from CachedHttpClientProvider,
 * backed by CacheProvider's cache and given an Authorization value, aimed at the rebased Food API
 * URL. One test checks that a batch call sends the header, is marked cacheable for 300 seconds,
 * and is answered from the cache the second time. The other test checks that a single-recipe call
 * reaches the network on both tries.
 */
package network

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.StandInUrl

/** The Food API service on the network factory's cached client, against the stand-in recipe server. */
@RunWith(RobolectricTestRunner::class)
class NetworkFactoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the server once for the class, before any test runs.
            StandInServer.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance, but the cache lives on disk, so it can outlast a single test.
     */
    private val api = CachedApiServiceProvider.provideCachedApiService(
        StandInUrl.rebase("https://fapi.recipes.example/v1/"),
        CachedHttpClientProvider.provideCachedHttpClient(app, CacheProvider.provideCache(app), "Basic cmVjaXBlczprZXk=")
    )

    /**
     * The two ids are joined by a comma into a single path segment, as the request path checked
     * below shows.
     */
    private suspend fun batch() = api.getRecipeBatch("1712000000001-1712000000002,1712000000003-1712000000004",
        true, true, 2, false, false) as retrofit2.Response<*>

    @Test
    fun callsCarryTheCredentialsAndCacheableAnswersAreKeptFiveMinutes() = runBlocking {
        // Clears the cache directory named after the package plus .fapi_cache, so the first call
        // cannot be answered from an earlier run.
        app.cacheDir.resolve(app.packageName + ".fapi_cache").deleteRecursively()
        val first = batch()
        assertEquals(200, first.code())
        // The header that reached the server equals the value given to the client builder;
        // lastRequest is keyed by the path, including the host segment.
        assertEquals("Basic cmVjaXBlczprZXk=",
            StandInServer.lastRequest("/fapi.recipes.example/v1/recipes/batch/1712000000001-1712000000002,1712000000003-1712000000004")
                ?.headers?.get("Authorization")?.first())
        // A max-age of 300 seconds is the five minutes in the test's name.
        assertEquals(300, first.raw().cacheControl.maxAgeSeconds)

        val second = batch()
        // Within max-age, the second call is served from cache with no network response, so no
        // request is sent.
        assertNotNull(second.raw().cacheResponse)
        assertNull(second.raw().networkResponse)
    }

    @Test
    fun noStoreEndpointsAlwaysGoToTheServer() = runBlocking {
        repeat(2) {
            // Each of the two calls has a network response and no cache response, so this
            // endpoint's answers are never reused.
            val recipe = api.getRecipe("1712000000001-1712000000002", 1, 1, 2) as retrofit2.Response<*>
            assertEquals(200, recipe.code())
            assertNotNull(recipe.raw().networkResponse)
            assertNull(recipe.raw().cacheResponse)
        }
    }
}
