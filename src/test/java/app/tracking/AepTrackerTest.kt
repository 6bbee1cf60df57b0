package app.tracking

import app.metadata.MetaDataVariantI
import app.tracking.types.AnalyticsEvent
import com.adobe.marketing.mobile.h_2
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

    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())

    @After
    fun stop() = scope.cancel()

    private fun Map<*, *>.at(vararg path: String): Any? =
        path.fold(this as Any?) { node, key -> (node as Map<*, *>?)?.get(key) }

    @Test
    fun aPageViewTrackedOnTheAppsEventHubReachesTheAnalyticsSdk() {
        val app = RuntimeEnvironment.getApplication()
        // The graph's pieces: the event hub screens track with, and the tracker built over it.
        val hub = CommentsManagerProvider.provideCommentsManager(scope, null)
        val tracker = TrackingManagerProvider.provideTrackingManager(scope,
            AdobeVideoTracker(app, hub, scope, "app-id"), app)
        var started = false
        tracker.initialize(AnalyticsEvent(brand = "dt"))
        tracker.start { started = true }
        assertTrue(started)
        val before = h_2.sentEvents().size

        hub.trackPageView(MetaDataVariantI(AnalyticsEvent(pageName = "home", eventName = "pageview")))

        // Queued events go out in the tracker's two-second batches.
        val deadline = System.currentTimeMillis() + 8000
        while (h_2.sentEvents().size == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        val sent = h_2.sentEvents().drop(before)
        assertEquals(1, sent.size)
        val xdm = sent[0].xdmSchema
        assertEquals("home", xdm.at("web", "webPageDetails", "name"))
        assertEquals("dt", xdm.at("_newscorpau", "customInfo", "brand"))
    }
}
