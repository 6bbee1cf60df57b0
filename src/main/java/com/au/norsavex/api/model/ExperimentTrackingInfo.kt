package com.au.norsavex.api.model

/**
 * The personalisation experiment that put a story in front of the reader: the experiment and the
 * variation the reader is in, and the stories it offered.
 */
data class ExperimentTrackingInfo(
    val experimentKey: String? = null,
    val variationKey: String? = null,
    val articleIds: List<String> = emptyList(),
    /** The experiment's name and the tracking the recommendations server sent with its row (top stories pages). */
    val experimentName: String? = null,
    val experimentTracking: ExperimentTracking? = null,
)
