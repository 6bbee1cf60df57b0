/*
 * Sends an experiment's click event with the experiment attributes for the stored user, returning
 * early when the tracking info, the events, a non-blank click name or a non-blank user id is
 * missing. Unlike the view event task, it checks no enabled flag and does not deduplicate repeated
 * calls.
 */
package com.sylavel.metroregional.topstories.viewmodel

import experiment.ExperimentTrackingInfo

internal class TrackPersonalizedItemClickTask(
    private val trackingInfo: ExperimentTrackingInfo?,
    private val viewModel: TopStoriesHomeViewModel,
) {
    suspend operator fun invoke() {
        val experimentTracking = trackingInfo?.experimentTracking ?: return

        val events = experimentTracking.events ?: return
        val eventName = events.click?.takeIf { viEventName -> viEventName.isNotBlank() } ?: return

        // Nothing is tracked without a user id
        val userId = viewModel.sharedPreferencesManager.userId
            ?.takeIf { userId -> userId.isNotBlank() }
            ?: return

        viewModel.optimizelyAnalytics.track(
            userId = userId,
            properties = experimentTracking.attributes.properties,
            event = eventName,
            additionalProperties = mapOf(
                "\$opt_event_properties" to experimentTracking.attributes.properties
            )
        )
    }
}
