package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

/**
 * Determines the type of an effect.
 */
enum class EffectType {

    /**
     * A parallax effect implementation
     */
    @SerializedName("parallax")
    PARALLAX,

    /**
     * A fixed effect implementation. The background stays put and the content scrolls down
     */
    @SerializedName("fixed")
    FIXED,

    /**
     * No background effect
     */
    @SerializedName("none")
    NONE
}
