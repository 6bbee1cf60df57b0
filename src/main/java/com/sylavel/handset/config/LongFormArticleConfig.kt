package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * isEnabled defaults to false; both keyword lists have no default value.
 */
data class LongFormArticleConfig(
    @c_2("isEnabled")
    val isEnabled: Boolean = false,

    @c_2("linked_keywords")
    val linkedKeywords: ArrayList<String>,

    @c_2("excluded_keywords")
    val excludedKeywords: ArrayList<String>
)
