package com.sylavel.commonapi.model.whatsnew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both the button label and its intent may be null.
 */
data class Button(
    @c_2("title")
    val title: String?,
    @c_2("intent")
    val intent: String?

)
