/*
 * Gson body for a tracking request. It holds a list of records under "data", each serialized with
 * snake_case keys for type, user, content, OS, device and environment.
 */
package com.news.analytics

import com.google.gson.annotations.SerializedName

internal data class VidoraRequest(
    @SerializedName("data")
    val dataList: List<Data>
) {
    data class Data(
        @SerializedName("type")
        val type: String,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("content_id")
        val contentId: String,
        @SerializedName("os")
        val os: String,
        @SerializedName("device")
        val device: String,
        @SerializedName("environment")
        val environment: String
    )
}
