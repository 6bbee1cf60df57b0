/*
 * Holds one author record that Gson fills from JSON. Every field is nullable with a null default,
 * so keys missing from a payload simply stay null instead of failing the parse.
 */
package com.sylavel.selritia.models.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each SerializedName exactly, case included, so dinkusUrl and dinkusURL are distinct
 * keys, as are authorUrl and authorURL. A payload using one spelling fills only that field and
 * leaves its twin null. gravatarContent is parsed as a nested GravatarContent object, and the
 * other fields are plain strings or a boolean.
 */
data class Authors(
        @SerializedName("id") val id: String? = null,
        @SerializedName("profileSourceType") val profileSourceType: String? = null,
        @SerializedName("authorType") val authorType: String? = null,
        @SerializedName("active") val active: Boolean? = null,
        @SerializedName("location") val location: String? = null,
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("twitter") val twitter: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("dinkusUrl") val dinkusUrl: String? = null,
        @SerializedName("thumbnailUrl") val thumbnailUrl: String? = null,
        @SerializedName("dinkusURL") val dinkusURL: String? = null,
        @SerializedName("dinkusLargeURL") val dinkusLargeURL: String? = null,
        @SerializedName("authorUrl") val authorUrl: String? = null,
        @SerializedName("authorURL") val authorURL: String? = null,
        @SerializedName("bio") val bio: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("byline") val byline: String? = null,
        @SerializedName("author") val author: String? = null,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("dateProcessed") val dateProcessed: String? = null,
        @SerializedName("domain") val domain: String? = null,
        @SerializedName("gravatarContent") val gravatarContent: GravatarContent? = null,
        @SerializedName("avatar") val avatar: String? = null
)
