package com.sylavel.commonapi.model.whatsnew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Any of the fields, including the button, may be absent.
 */
data class WhatsNewResponseList (
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("image")
    val image: String?,
    @c_2("button")
    val button: Button?
)
