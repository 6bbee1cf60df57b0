/*
 * Lists the three text alignments, read from JSON as "left", "right" and "center" through Gson's
 * SerializedName.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

/**
 * Text alignment options
 */
enum class TextAlignment {
    @SerializedName("left")     Left,
    @SerializedName("right")    Right,
    @SerializedName("center")   Center
}
