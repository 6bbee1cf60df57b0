/*
 * Gson maps the opinion_carousel key onto opinions; @JvmOverloads adds a no-argument constructor
 * for Java callers.
 */
package com.sylavel.commonapi.model.opinion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OpinionResponse @JvmOverloads constructor(
        @SerializedName("opinion_carousel")
        val opinions: List<Opinion>? = null) : Serializable
