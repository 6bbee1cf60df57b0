/*
 * Holds a collection id read from JSON key collection_id, and implements Serializable.
 */
package com.sylavel.api.config.model.breakingnews

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BreakingNews(
    @SerializedName("collection_id")
    val collectionId: String = ""
) : Serializable
