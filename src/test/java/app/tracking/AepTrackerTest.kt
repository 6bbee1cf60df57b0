/*
 * Drives the tracking pipeline end to end under Robolectric: a tracker is built over the app's
 * event hub and started, events are pushed into the hub, and the test reads what reached Edge's
 * sent-event list. Each test notes the list's size first and waits for the next batch, then checks
 * the XDM payload by nested key paths.
 */
package app.tracking

import analytics2.NewsIndexSelectedClickEvent
import app.metadata.MetaDataHolder
import app.metadata.MetaDataVariantI
import app.tracking.types.AnalyticsEvent
import com.adobe.marketing.mobile.Edge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.factory.CommentsManagerProvider
import tracking.factory.TrackingManagerProvider

@RunWith(RobolectricTestRunner::class)
class AepTrackerTest {

    /**
     * Unconfined runs coroutines on the calling thread until they suspend; the Job lets stop()
     * cancel every coroutine started in this scope after each test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())

    @After
    fun stop() = scope.cancel()

    /**
     * Follows the keys through nested maps, giving null when any key is missing; for example
     * at("web", "webPageDetails", "name") reads xdm[web][webPageDetails][name].
     */
    private fun Map<*, *>.at(vararg path: String): Any? =
        path.fold(this as Any?) { node, key -> (node as Map<*, *>?)?.get(key) }

    private val app = RuntimeEnvironment.getApplication()

    // The graph's pieces: the event hub screens track with, and the tracker built over it.
    private val hub = CommentsManagerProvider.provideCommentsManager(scope, null)

    private fun startTracker() {
        val tracker = TrackingManagerProvider.provideTrackingManager(scope,
            AdobeVideoTracker(app, hub, scope, "app-id"), app)
        var started = false
        tracker.initialize(AnalyticsEvent(brand = "dt"))
        // The start callback has to have run by the time start returns, or the assertion fails.
        tracker.start { started = true }
        assertTrue(started)
    }

    /** Queued events go out in the tracker's two-second batches: waits for the next batch. */
    private fun nextBatch(before: Int): List<Map<*, *>> {
        val deadline = System.currentTimeMillis() + 8000
        while (Edge.sentEvents().size == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // Once the first new event shows, a further 300 ms lets the rest of that batch arrive
        // before the list is read.
        Thread.sleep(300)
        return Edge.sentEvents().drop(before).map { it.xdmSchema }
    }

    @Test
    fun aPageViewTrackedOnTheAppsEventHubReachesTheAnalyticsSdk() {
        startTracker()
        val before = Edge.sentEvents().size

        hub.trackPageView(MetaDataVariantI(AnalyticsEvent(pageName = "home", eventName = "pageview")))

        val sent = nextBatch(before)
        assertEquals(1, sent.size)
        val xdm = sent[0]
        assertEquals("home", xdm.at("web", "webPageDetails", "name"))
        assertEquals("dt", xdm.at("_newscorpau", "customInfo", "brand"))
    }

    @Test
    fun anActionIsSentAndScreensOrActionsOfUnknownTypesAreDropped() {
        startTracker()
        val before = Edge.sentEvents().size

        hub.trackPageView(object : MetaDataHolder(AnalyticsEvent(pageName = "unknown"), null) {})
        hub.track(object : analytics2.AnalyticsEvent(AnalyticsEvent(eventName = "unknown"), null) {})
        hub.track(NewsIndexSelectedClickEvent(AnalyticsEvent(eventName = "featureclick")))

        val sent = nextBatch(before)
        assertEquals(1, sent.size)
        assertEquals("featureclick", sent[0].at("_newscorpau", "eventDetails", "eventName"))
    }
}
