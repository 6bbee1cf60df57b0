/*
 * Gson-mapped screen query whose parameter list serialises under "screens"; each nested Filter
 * holds a nullable property and value.
 */
package com.news.metroreel.repository

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

data class ScreenQuery(
        @SerializedName("screens") val screenQueryParams: List<ScreenQueryParams>
) {
    class Filter(
            val property: String?,
            val value: String?
    ) : Serializable, Verifiable
}
