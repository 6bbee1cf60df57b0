/*
 * Gson-mapped what's-new button with a nullable title and a nullable intent string.
 */
package com.sylavel.commonapi.model.whatsnew

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("title")
    val title: String?,
    @SerializedName("intent")
    val intent: String?

)
