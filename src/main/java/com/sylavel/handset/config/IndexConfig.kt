/*
 * Index configuration made of route strings and an optional "common" block that holds a nullable
 * widget list.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class IndexConfig(
    val routes: List<String>,
    @SerializedName("common") val commonConfig: CommonConfig?
) {

    data class CommonConfig(
        val widgets: List<Widget>?
    )
}
