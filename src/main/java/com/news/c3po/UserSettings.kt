/*
 * Holds a user's postcode, suburb, onboarding flag and timestamps, with a matching GraphQL field
 * selection.
 */
package com.news.c3po

data class UserSettings(
    val createdDate: String,
    val id: String,
    var postcode: String,
    var suburb: String,
    val updatedDate: String,
    var onboarded: Boolean
) {
    companion object {
        const val GRAPHQL_STRUCT = """{
id
postcode
suburb
onboarded
updatedDate
createdDate
}
"""
    }
}
