package com.au.norsavex.api.model

import com.google.gson.annotations.SerializedName

/**
 * The recommendations server's answer to a [RecommendationRequestPayload]: for each placement asked
 * for (by its name), the recommended documents (article ids) and the experiment that chose them.
 */
data class PersonalizationResponse(
    @SerializedName(value = "placements")
    val placements: List<Placement> = emptyList(),
) {
    data class Placement(
        @SerializedName(value = "name")
        val name: String = "",

        @SerializedName(value = "documents")
        val documentIds: List<String> = emptyList(),

        @SerializedName(value = "experimentName")
        val experimentName: String? = null,

        @SerializedName(value = "experimentTracking")
        val experimentTracking: ExperimentTracking? = null,
    )
}
