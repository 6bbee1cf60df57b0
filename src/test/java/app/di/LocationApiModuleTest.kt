package app.di

import app.network.ApiFactory
import app.network.LoggingInterceptorModule
import app.network.OkHttpClientModule
import com.sylavel.commonapi.model.location.Location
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
    fun locationsApiOnTheSharedClientFetchesPostcodesAndSuburbs() = runBlocking {
        StandInServer.start()
        val factory = ApiFactory()
        val client = OkHttpClientModule.provideOkHttpClient(
            factory, LoggingInterceptorModule.provideLoggingInterceptor(factory), PassThroughInterceptor()
        )
        val retrofit = RetrofitClientModule2.provideRetrofitForClient(client, RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val locations = LocationApiModule.provideLocationApi(retrofit).getLocations() as List<Location>
        assertEquals(4, locations.size)
        assertEquals(Location("2000", "Harbourside"), locations[0])
    }
}
