/*
 * Sends screen actions into a PlayerEventHub and checks that they reach both the ScreenEvents
 * listener, through OnEventForwarder, and any collector of actionsFlow. The listener appends each
 * event to handled, so that list shows what was forwarded and in what order. All coroutines run in
 * one scope on Dispatchers.Unconfined, and stop cancels that scope after each test.
 */
package tracking.factory

import analytics2.AnalyticsEvent
import analytics2.NewsIndexSelectedClickEvent
import app.metadata.MetaDataHolder
import app.podcast.events.PlayerEventHub
import app.tracking.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import app.tracking.types.AnalyticsEvent as EventFields

class PlayerEventHubTest {

    private val handled = mutableListOf<AnalyticsEvent>()
    private val screens = object : ScreenEvents {
        override fun handleState(event: AnalyticsEvent) {
            handled += event
        }

        override fun handleEvent(holder: MetaDataHolder) {}
    }
    /**
     * Unconfined starts each coroutine on the caller's thread at once, so a collector launched
     * with async is already subscribed before the next line emits.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())

    // Wired the way TrackingModule.createCommentsManager wires the app's hub.
    private val hub = PlayerEventHub(scope, OnEventForwarder(screens), OnErrorForwarder(screens))

    private fun indexClick() = NewsIndexSelectedClickEvent(EventFields(eventName = "featureclick", pageName = "index"))

    @After
    fun stop() = scope.cancel()

    @Test
    fun aScreenActionReachesTheListenerAndTheTrackersFlow() = runBlocking {
        val tracker = scope.async { hub.actionsFlow().first() }
        val click = indexClick()

        hub.onAction(click)

        // The timeout turns a lost emission into a failure after two seconds instead of a test
        // that hangs.
        assertSame(click, withTimeout(2000) { tracker.await() })
        assertEquals(listOf<AnalyticsEvent>(click), handled)
    }

    @Test
    fun anActionWithNoTrackerCollectingIsNotReplayedLater() = runBlocking {
        val missed = indexClick()
        hub.onAction(missed)
        assertEquals(listOf<AnalyticsEvent>(missed), handled)

        // This collector subscribes after the emission and receives nothing, so actionsFlow does
        // not replay past actions. The 300 ms wait ending in null is the expected outcome.
        val late = scope.async { hub.actionsFlow().first() }
        assertNull(withTimeoutOrNull(300) { late.await() })
    }
}
