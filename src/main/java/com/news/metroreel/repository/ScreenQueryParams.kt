/*
 * Identifies a screen, serialised as "id", with a reassignable query modifier.
 */
package com.news.metroreel.repository

import com.google.gson.annotations.SerializedName

data class ScreenQueryParams(
        @SerializedName("id") val screenId: String,
        var modifier: Modifier
)
