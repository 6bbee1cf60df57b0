package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * isEnabled defaults to false, while pathToAppend has no default and is non-null.
 */
data class RealEstateArticleConfig(
    @c_2("isEnabled")
    val isEnabled: Boolean = false,

    @c_2("path_to_append")
    val pathToAppend: String
)
