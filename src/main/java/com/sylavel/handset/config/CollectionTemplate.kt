/*
 * Holds one collection template, mapping the JSON keys title, id and render_style onto String
 * fields.
 */
package com.sylavel.handset.config

import com.google.gson.annotations.SerializedName

data class CollectionTemplate(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("render_style")
    val renderStyle: String
)
