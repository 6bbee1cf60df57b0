/*
 * Long-form article settings: an enable flag plus linked and excluded keyword lists, read from
 * snake_case JSON keys.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class LongFormArticleConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,

    @SerializedName("linked_keywords")
    val linkedKeywords: ArrayList<String>,

    @SerializedName("excluded_keywords")
    val excludedKeywords: ArrayList<String>
)
