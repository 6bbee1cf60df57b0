/*
 * Combines the common block with a nullable tablet Config.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class HomeConfig(
    @SerializedName("common")
    val commonConfig: CommonConfig?,
    val tablet: Config?
)
