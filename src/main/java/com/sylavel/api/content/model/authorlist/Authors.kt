package com.sylavel.api.content.model.authorlist

import com.google.gson.annotations.SerializedName as c_2

/**
 * The property is named author but tagged "authors". The list itself is non-nullable.
 */
data class Authors(
    @field:c_2("authors") val author: List<AuthorDetails>
)
