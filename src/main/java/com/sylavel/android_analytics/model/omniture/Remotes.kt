/*
 * Gson fills analyticsPoi from the JSON key "analytics.poi"; both fields are nullable strings.
 */
package com.sylavel.android_analytics.model.omniture

import com.google.gson.annotations.SerializedName
data class Remotes(
    @SerializedName("analytics.poi")
    var analyticsPoi: String?,
    var messages: String?
)
