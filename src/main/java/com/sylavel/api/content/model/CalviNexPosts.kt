/*
 * Gson-mapped post entry with a headline and numeric timestamp, both null when absent.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CalviNexPosts(
        @SerializedName("headline") val headline: String? = null,
        @SerializedName("timestamp") val timestamp: Long? = null) : Serializable
