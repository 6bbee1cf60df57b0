/*
 * Sends an experiment's view event at most once per dedup key, using the view model's
 * optViewFiredKeys set. It returns early when tracking is not enabled, or when the view event name
 * or the user id is missing or blank.
 */
package com.sylavel.metroregional.topstories.viewmodel

import experiment.ExperimentTrackingInfo

internal class TrackOptimizelyViewEventTask(
    private val trackingInfo: ExperimentTrackingInfo?,
    private val viewModel: TopStoriesHomeViewModel,
) {
    suspend operator fun invoke() {
        val experimentTracking = trackingInfo?.experimentTracking ?: return
        if (experimentTracking.enabled != true) return

        val events = experimentTracking.events ?: return
        val eventName = events.view?.takeIf { viEventName -> viEventName.isNotBlank() } ?: return

        val experimentName = trackingInfo.experimentName?.takeIf { expName -> expName.isNotBlank() }
        // runCatching turns any failure while reading the attributes into null, so that id simply
        // drops out of the key.
        val experimentId = runCatching { experimentTracking.attributes.experimentId }
            .getOrNull()
            ?.takeIf { attrExperimentId -> attrExperimentId.isNotBlank() }
        val variationId = runCatching { experimentTracking.attributes.variationId }
            .getOrNull()
            ?.takeIf { attrVariationId -> attrVariationId.isNotBlank() }

        // Key made of the parts that are present, so each view event is sent only once
        val dedupKey = listOfNotNull(experimentName, experimentId, variationId, eventName)
            .joinToString(separator = "|")

        // add returns false for a key that is already present. The key is stored before the user
        // id check, so a call made without a user id still uses it up.
        if (!viewModel.optViewFiredKeys.add(dedupKey)) {
            // View event has already been sent for this key
            return
        }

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
