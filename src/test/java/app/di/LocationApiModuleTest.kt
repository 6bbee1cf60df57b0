/*
 * Builds the location repository by hand from the providers the modules expose: an OkHttp client
 * from ApiFactory with its logging interceptor and a PassThroughInterceptor, a Retrofit instance
 * on that client, and the two location APIs created from it. Each repository call returns a flow
 * whose single emission must be an ApiResult.Success. single() fails if a flow emits nothing or
 * more than once.
 */
package app.di

import app.apiresult.ApiResult
import app.network.ApiFactory
import app.network.LoggingInterceptorModule
import app.network.OkHttpClientModule
import com.sylavel.commonapi.model.location.Location
import com.sylavel.commonapi.model.location.LocationDetail
import com.sylavel.commonapi.service.LocationInfoAPI
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LocationApiModuleTest {

    @Test
    fun locationRepositoryFetchesPostcodesAndSuburbsOnTheSharedClient() = runBlocking {
        // Started inside the test, before the client is built, since this class has no setup
        // method.
        StandInServer.start()
        val factory = ApiFactory()
        val client = OkHttpClientModule.provideOkHttpClient(
            factory, LoggingInterceptorModule.provideLoggingInterceptor(factory), PassThroughInterceptor()
        )
        val retrofit = RetrofitClientModule2.provideRetrofitForClient(client, RuntimeEnvironment.getApplication())
        val repository = LocationModule.provideLocationRepository(
            LocationApiModule.provideLocationApi(retrofit), retrofit.create(LocationInfoAPI::class.java)
        )

        @Suppress("UNCHECKED_CAST")
        val locations = (repository.getAllLocations().single() as ApiResult.Success<*>).value as List<Location>
        assertEquals(4, locations.size)
        assertEquals(Location("2000", "Harbourside"), locations[0])

        // a picked place's local section, looked up by its suburb (My Local loads that section's stories)
        @Suppress("UNCHECKED_CAST")
        val details = (repository.getLocationsBySuburb("Riverbend").single() as ApiResult.Success<*>).value as List<LocationDetail>
        // Suburb Riverbend must map to exactly one detail, postcode 2150.
        assertEquals(listOf("2150"), details.map { it.postcode })
        // single() on details and on sections fails unless each holds exactly one element.
        assertEquals("news/local/riverbend", details.single().sections.single().route)
    }
}
