/*
 * Holds a location whose toString renders quoted GraphQL argument fields.
 */
package com.news.c3po

data class LocalSettingsInput(
        val postcode: String,
        val suburb: String
) {
    override fun toString(): String {
        return "suburb: \"$suburb\", postcode: \"$postcode\""
    }
}
