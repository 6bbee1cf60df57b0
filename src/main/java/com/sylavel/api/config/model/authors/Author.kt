/*
 * Holds an author profile parsed by Gson, with JSON key about_me mapped to aboutMe; every field
 * defaults to null.
 */
package com.sylavel.api.config.model.authors

import com.google.gson.annotations.SerializedName
import com.sylavel.api.config.model.Section

data class Author(
    @SerializedName("about_me")
    val aboutMe: String? = null,
    val email: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val twitter: String? = null
) : Section()
