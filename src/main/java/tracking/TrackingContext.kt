package tracking

import analytics2.AnalyticsEvent
import app.metadata.MetaDataHolder
import app.podcast.events.PlayerEventListener

/**
 * What screens are injected to track with. The field injectors hand in the player event hub
 * (app.podcast.events.PlayerEventFlows is one), so a tracked action goes out on the hub's actions
 * flow and a page view on its events flow, where the trackers collect them.
 */
interface TrackingContext : PlayerEventListener {
    fun track(event: AnalyticsEvent) = onAction(event)

    fun trackPageView(event: MetaDataHolder) = onEvent(event)
}
