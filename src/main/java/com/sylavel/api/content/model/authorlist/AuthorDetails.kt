/*
 * Holds one author's profile as Gson reads it from JSON, with each property bound to its
 * snake_case key through SerializedName.
 */
package com.sylavel.api.content.model.authorlist

import com.google.gson.annotations.SerializedName

/**
 * Only title is non-nullable, and id is a var, so it can be reassigned after parsing.
 */
data class AuthorDetails(
    @field:SerializedName("about_me") val aboutMe: String?,
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("photo") val photo: String?,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("twitter") val twitter: String?,
    @field:SerializedName("capi_id") var id: String?
)
