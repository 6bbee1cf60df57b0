package com.sylavel.commonapi.model.opinion

import com.google.gson.annotations.SerializedName as ApiField
import java.io.Serializable

data class OpinionResponse @JvmOverloads constructor(
        @ApiField("opinion_carousel")
        val opinions: List<Opinion>? = null) : Serializable
