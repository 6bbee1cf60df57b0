package com.sylavel.api.content.model.authorlist

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only title is non-nullable; every other field may be null. The id property is tagged "capi_id".
 */
data class AuthorDetails(
    @field:c_2("about_me") val aboutMe: String?,
    @field:c_2("email") val email: String?,
    @field:c_2("name") val name: String?,
    @field:c_2("photo") val photo: String?,
    @field:c_2("title") val title: String,
    @field:c_2("twitter") val twitter: String?,
    @field:c_2("capi_id") var id: String?
)
