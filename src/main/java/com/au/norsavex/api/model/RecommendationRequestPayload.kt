/*
 * Gson model of the request body for the recommendations call: one page Context plus a list of
 * Placement entries. In Context, only nk and pcsid are optional and default to null, so every
 * other field must be supplied. Some property names differ from their JSON keys, such as pageid,
 * which is sent as "pageId".
 */
package com.au.norsavex.api.model

import com.google.gson.annotations.SerializedName

data class RecommendationRequestPayload(
    @SerializedName(value = "context")
    val context: Context,

    @SerializedName(value = "placements")
    val placements: List<Placement>,
) {
    data class Context(
        @SerializedName(value = "device")
        val device: String,

        @SerializedName(value = "env")
        val env: String,

        @SerializedName(value = "nk")
        val nk: String? = null,

        @SerializedName(value = "pageType")
        val pageType: String,

        @SerializedName(value = "pageId")
        val pageid: String,

        @SerializedName(value = "pcsid")
        val pcsid: String? = null,

        @SerializedName(value = "publication")
        val publication: String,

        @SerializedName(value = "section")
        val section: String,

        @SerializedName(value = "site")
        val site: String,

        @SerializedName(value = "userStatus")
        val userStatus: String,
    )

    /**
     * The five nullable fields have no defaults, so callers must pass null explicitly. documentIds
     * is sent under the key "documents". model, name and servingConfigId are required.
     */
    data class Placement(
        @SerializedName(value = "displaySize")
        val displaySize: Int?,

        @SerializedName(value = "contentType")
        val contentType: String?,

        @SerializedName(value = "exclusions")
        val exclusions: List<String>?,

        @SerializedName(value = "documents")
        val documentIds: List<String>?,

        @SerializedName(value = "collectionId")
        val collectionId: String?,

        @SerializedName(value = "model")
        val model: String,

        @SerializedName(value = "name")
        val name: String,

        @SerializedName(value = "servingConfigId")
        val servingConfigId: String)
}
