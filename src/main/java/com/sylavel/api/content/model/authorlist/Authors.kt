/*
 * Wraps the AuthorDetails list found under the JSON key "authors".
 */
package com.sylavel.api.content.model.authorlist

import com.google.gson.annotations.SerializedName

data class Authors(
    @field:SerializedName("authors") val author: List<AuthorDetails>
)
