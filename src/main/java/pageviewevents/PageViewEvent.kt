package pageviewevents

import analyticsmodel.AnalyticsEvent
import app.metadata.MetaDataHolder

/** A page view, tracked as an event. */
class PageViewEvent(event: AnalyticsEvent) : MetaDataHolder(event.toMetadata(), null)
