/*
 * Gson model of an experiment's tracking setup. It holds page and placement attributes, the click
 * and view event strings, and a nullable enabled flag. Every string in Attributes and Events
 * defaults to empty, and ExperimentTracking defaults to fresh empty instances of both, so Kotlin
 * gives each class a no-argument constructor. Attributes.toMap turns the attributes that are set
 * into the key-value map exposed as properties.
 */
package com.au.norsavex.api.model

import com.google.gson.annotations.SerializedName

data class ExperimentTracking(

    @SerializedName(value = "attributes")
    val attributes: Attributes = Attributes(),

    @SerializedName(value = "events")
    val events: Events = Events(),

    @SerializedName(value = "enabled")
    val enabled: Boolean? = null,
) {

    data class Events(

        @SerializedName(value = "click")
        val click: String = "",

        @SerializedName(value = "view")
        val view: String = "",
    )

    data class Attributes(
        @SerializedName("device")
        val device: String = "",

        @SerializedName("env")
        val env: String = "",

        @SerializedName("pageType")
        val pageType: String = "",

        @SerializedName("pageId", alternate = ["pageid"])
        val pageid: String = "",

        @SerializedName("placementModel")
        val placementModel: String = "",

        @SerializedName("placementName")
        val placementName: String = "",

        @SerializedName("publication")
        val publication: String = "",

        @SerializedName("section")
        val section: String = "",

        @SerializedName("site")
        val site: String = "",

        @SerializedName("userStatus")
        val userStatus: String = "",

        @SerializedName("contentType")
        val contentType: String = "",

        @SerializedName("userId")
        val userId: String = "",

        @SerializedName("experimentId")
        val experimentId: String = "",

        @SerializedName("variationId")
        val variationId: String = "",
    ){
        /** The attributes an experiment event is tracked with (those that are set). */
        val properties: Map<String, String> get() = toMap()

        /**
         * Builds a new map on each call and adds an entry only for non-blank attributes, using
         * keys that match the serialized names.
         */
        fun toMap (): Map<String, String> {
            // mutableMapOf returns a LinkedHashMap, so entries keep the order of the checks below.
            val map = mutableMapOf<String, String>()

            // Whitespace-only values count as blank, so Attributes(device = "ios", env = "  ")
            // yields only {device=ios}.
            if (device.isNotBlank()) map["device"] = device
            if (env.isNotBlank()) map["env"] = env
            if (pageType.isNotBlank()) map["pageType"] = pageType
            // pageid is stored under "pageId", the key it serializes to, even though JSON input
            // may spell it "pageId" or "pageid".
            if (pageid.isNotBlank()) map["pageId"] = pageid
            if (placementModel.isNotBlank()) map["placementModel"] = placementModel
            if (placementName.isNotBlank()) map["placementName"] = placementName
            if (publication.isNotBlank()) map["publication"] = publication
            if (section.isNotBlank()) map["section"] = section
            if (site.isNotBlank()) map["site"] = site
            if (userStatus.isNotBlank()) map["userStatus"] = userStatus
            if (contentType.isNotBlank()) map["contentType"] = contentType
            if (userId.isNotBlank()) map["userId"] = userId
            if (experimentId.isNotBlank()) map["experimentId"] = experimentId
            if (variationId.isNotBlank()) map["variationId"] = variationId

            return map
        }
    }
}
