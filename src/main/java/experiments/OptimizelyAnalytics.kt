/*
 * Stand-in for the Optimizely event tracker (an analytics/experiment vendor, not rebuilt here): it
 * records each experiment event it is handed, with its user and properties, and logs it.
 */
package experiments

import logging.AppLogger

/** The experiment (Optimizely) event tracker the top stories pages hand their experiment events to. */
class OptimizelyAnalytics {

    /** One tracked experiment event. */
    data class TrackedEvent(
        val userId: String,
        val event: String,
        val properties: Map<String, Any?>,
        val additionalProperties: Map<String, Any?>,
    )

    /** The events tracked so far, oldest first. */
    val trackedEvents: MutableList<TrackedEvent> = mutableListOf()

    fun track(userId: String, properties: Map<String, Any?>, event: String, additionalProperties: Map<String, Any?>) {
        trackedEvents.add(TrackedEvent(userId, event, properties, additionalProperties))
        AppLogger.log("Optimizely event $event for $userId")
    }
}
