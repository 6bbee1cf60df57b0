package personalisation

import com.au.norsavex.api.model.ExperimentTrackingInfo

/** The experiment's tracking for the stories that are opened from it. */
fun buildExperimentTracking(info: ExperimentTrackingInfo, articleIds: List<String>): ExperimentTrackingInfo =
    info.copy(articleIds = articleIds)
