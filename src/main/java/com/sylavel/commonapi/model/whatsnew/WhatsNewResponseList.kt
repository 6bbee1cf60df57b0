/*
 * One what's-new entry that Gson maps from JSON by the annotated key names.
 */
package com.sylavel.commonapi.model.whatsnew

import com.google.gson.annotations.SerializedName

data class WhatsNewResponseList (
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("button")
    val button: Button?
)
