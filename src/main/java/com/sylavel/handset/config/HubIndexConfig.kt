/*
 * Holds a slug, a mutable article_limit, and isEnabled and showNewBadge flags read from JSON.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class HubIndexConfig(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("article_limit")
    var article_limit: Int,
    @SerializedName("isEnabled")
    val isEnable: Boolean,
    @SerializedName("showNewBadge")
    val showNewBadge: Boolean
)
