/*
 * Checks that AudioAnalyticsTracker turns an audio event into a media event on the hub's media
 * flow. Each test subscribes to that flow, then hands the tracker an event name with one fixed
 * episode and waits for the first media value. The hub and the tracker share one scope, which is
 * cancelled after each test. A start arrives as a GalleryMetaDataHolder carrying the episode's
 * fields; a download or any other name arrives as a CaptionMetaDataHolder.
 */
package analytics

import analytics.tracking.AudioTrackingMetaData
import analytics.tracking.EpisodeTrackingMetaData
import app.content.metadata.CaptionMetaDataHolder
import app.content.metadata.GalleryMetaDataHolder
import app.content.metadata.MetaDataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.factory.CommentsManagerProvider

@RunWith(RobolectricTestRunner::class)
class AudioAnalyticsTrackerTest {

    /**
     * With the Unconfined dispatcher, async runs at once up to its first suspension, so the
     * collector is already waiting when onConfigChanged is called; the Job lets stop cancel
     * anything left running.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())
    private val hub = CommentsManagerProvider.provideCommentsManager(scope, null)
    private val tracker = AudioAnalyticsTracker(RuntimeEnvironment.getApplication(), hub)
    private val episode = AudioTrackingMetaData("podcast", "sport", "league",
        EpisodeTrackingMetaData("Round One", "ep-1", "full", "1800"))

    @After
    fun stop() = scope.cancel()

    private fun mediaEventFor(eventName: String): MetaDataWrapper = runBlocking {
        // Subscribed before the tracker is called, so first() sees the value that this call
        // produces.
        val media = scope.async { hub.mediaFlow().first() }
        tracker.onConfigChanged(eventName, episode)
        // If no media event comes within 2000 ms, this throws a timeout instead of blocking the
        // test forever.
        withTimeout(2000) { media.await() }
    }

    @Test
    fun anEpisodeStartGoesToTheMediaTrackerAsAnAudioSession() {
        val start = mediaEventFor("audio.start")

        assertTrue(start is GalleryMetaDataHolder)
        val event = (start as GalleryMetaDataHolder).data
        assertEquals("audio.start", event.eventName)
        // Lower-cased before comparing, so the test holds whatever case the tracker gives the
        // title.
        assertEquals("round one", event.title()!!.lowercase())
        assertEquals("ep-1", event.id())
        assertEquals("1800", event.durationSeconds())
        assertEquals("full", event.showType())
        assertEquals("sport", event.channel())
        assertEquals("league", event.genre())
        // Only the podcast, "audio" and channel part of the page name is checked, in that order.
        assertTrue(event.pageName!!.contains("podcast|audio|sport"))
    }

    @Test
    fun aDownloadIsMarkedDownloadedAndOtherNamesKeepTheirName() {
        val download = (mediaEventFor("audio.download") as CaptionMetaDataHolder).data
        // A download is flagged downloaded and carries no event name.
        assertEquals(true, download.isDownloaded)
        assertNull(download.eventName)

        val seek = (mediaEventFor("audio.seek") as CaptionMetaDataHolder).data
        // Any other name keeps its name and leaves the downloaded flag null.
        assertEquals("audio.seek", seek.eventName)
        assertNull(seek.isDownloaded)
    }
}
