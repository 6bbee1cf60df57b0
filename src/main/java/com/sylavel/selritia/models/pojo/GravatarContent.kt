/*
 * Wraps the list of Entry objects mapped from the JSON key "entry".
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName
data class GravatarContent (
    @SerializedName("entry") val entry: List<Entry>? = null
)
