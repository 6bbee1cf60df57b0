/*
 * Tests McContentRepository, built through MarketingCloudModule and McContentRepositoryModule,
 * against StandInServer, and with Retrofit services pointed at a path the server has no page for
 * or at a port with no server. fetchContent returns a flow whose first value is read inside
 * runBlocking; a page gives its content, a failure gives null.
 */
package app.marketing

import app.di.MarketingCloudModule
import app.di.McContentRepositoryModule
import com.sylavel.handset.marketingcloud.McContentService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class McContentRepositoryTest {

    companion object {
        /**
         * Set once in startServer; reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = StandInServer.start()
        }
    }

    @Test
    fun loadsTheContactKeyFromTheCloudPageWithoutLineBreaks() = runBlocking {
        val service = MarketingCloudModule.provideMcContentService(RuntimeEnvironment.getApplication())
        val repository = McContentRepositoryModule.provideMcContentRepository(service)

        assertEquals("SUB-42-CONTACT", repository.fetchContent("reader@example.com").first())
        // The address is sent as query parameter e, with @ percent-encoded as %40.
        assertEquals("e=reader%40example.com", StandInServer.lastRequest("/cloud.mc-content.example/ouy52qlf3ng").query)
    }

    @Test
    fun aMissingPageOrNoServerGivesNull() = runBlocking {
        // ScalarsConverterFactory makes the body a plain String; Retrofit requires the base URL to
        // end in a slash.
        val missing = Retrofit.Builder().baseUrl(base + "no-such-host.example/")
            .addConverterFactory(ScalarsConverterFactory.create()).build()
            .create(McContentService::class.java)
        assertNull(McContentRepository(missing).fetchContent("reader@example.com").first())

        // Port 1 on the loopback address normally has no listener, so the call fails while
        // connecting rather than with an HTTP status.
        val unreachable = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addConverterFactory(ScalarsConverterFactory.create()).build()
            .create(McContentService::class.java)
        assertNull(McContentRepository(unreachable).fetchContent("reader@example.com").first())
    }
}
