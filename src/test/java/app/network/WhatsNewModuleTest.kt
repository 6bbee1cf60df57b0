package app.network

import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WhatsNewModuleTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = StandInServer.start()
        }
    }

    @Test
    fun fetchesWhatsNewAndAnswersARepeatFromItsCache() = runBlocking {
        val service = WhatsNewModule.INSTANCE.createWhatsNewService(RuntimeEnvironment.getApplication())
        val path = "/www.publisher-feed.example/whats-new/android/9.10.3.json"
        val before = StandInServer.requests().count { it.path == path }

        val first = service.getWhatsNewUpdatesByFullUrl(base + path.substring(1)) as WhatsNewResponse
        assertEquals("Saved articles", first.whatsNew!![0].title)
        assertEquals("max-age=180", StandInServer.lastRequest(path).header("Cache-Control"))

        // within max-age=180 the second call is answered by the client's disk cache
        val second = service.getWhatsNewUpdatesByFullUrl(base + path.substring(1)) as WhatsNewResponse
        assertEquals(first, second)
        assertEquals(before + 1, StandInServer.requests().count { it.path == path })
    }
}
