/*
 * Checks that WhatsNewRepository, using WhatsNewModule's service, gets WHATS_NEW_AVAILABLE from
 * the server, sends Cache-Control max-age=180, and answers a second check for the same URL without
 * another request.
 */
package app.network

import app.locations.WhatsNewRepository
import com.sylavel.commonapi.model.whatsnew.WhatsNewStatusCheck
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WhatsNewModuleTest {

    @Test
    fun whatsNewIsFoundOnTheServerAndARepeatCheckIsAnsweredFromTheCache() = runBlocking {
        val base = StandInServer.start()
        val repository = WhatsNewRepository(WhatsNewModule.INSTANCE.createWhatsNewService(RuntimeEnvironment.getApplication()))
        val path = "/www.publisher-feed.example/whats-new/android/9.10.3.json"
        // Counted before the first check so the final assert measures only this test's requests;
        // substring(1) drops the leading slash because base already ends in one.
        val before = StandInServer.requests().count { it.path == path }

        assertEquals(WhatsNewStatusCheck.WHATS_NEW_AVAILABLE, repository.getWhatsNewCheck(base + path.substring(1)).await())
        assertEquals("max-age=180", StandInServer.lastRequest(path).header("Cache-Control"))

        // within max-age=180 the client's disk cache answers the second check
        assertEquals(WhatsNewStatusCheck.WHATS_NEW_AVAILABLE, repository.getWhatsNewCheck(base + path.substring(1)).await())
        assertEquals(before + 1, StandInServer.requests().count { it.path == path })
    }
}
