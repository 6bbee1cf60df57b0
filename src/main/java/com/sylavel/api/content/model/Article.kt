/*
 * Holds article display settings; JSON keys match property names, and disableAds defaults to
 * false.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("displayStyle")
    val displayStyle : String? = null,
    @SerializedName("device")
    val device : String? = null,
    @SerializedName("disableAds")
    val disableAds : Boolean = false
)
