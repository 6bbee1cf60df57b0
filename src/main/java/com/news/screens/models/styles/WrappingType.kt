/*
 * Lists the two wrapping roles, which are read from JSON as the annotated lowercase strings.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

enum class WrappingType {
    @SerializedName("wrappable") WRAPPABLE,
    @SerializedName("wrapping") WRAPPING
}
