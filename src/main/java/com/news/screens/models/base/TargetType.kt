/*
 * Two target kinds, written to and read from JSON by Gson as "external" and "embedded".
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName

enum class TargetType {
    @SerializedName("external")
    EXTERNAL,

    @SerializedName("embedded")
    EMBEDDED
}
