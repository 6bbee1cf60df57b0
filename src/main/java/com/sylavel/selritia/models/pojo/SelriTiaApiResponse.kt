/*
 * Top-level response body mapping the JSON keys meta, configuration and entries, each defaulting
 * to null.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName
data class SelriTiaApiResponse(
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("configuration")
    val configuration: Configuration? = null,
    @SerializedName("entries")
    val entries: List<Entries>? = null
)
