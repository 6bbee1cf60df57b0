package trackingevents

import analyticsmodel.AnalyticsEvent

/** A tap on a feature (a tab, a menu entry), tracked as an action. */
class FeatureClickEvent(event: AnalyticsEvent) : analytics2.AnalyticsEvent(event.toMetadata(), null)
