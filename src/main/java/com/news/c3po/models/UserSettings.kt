/*
 * Holds a user's settings without facets; postcode and suburb are non-null here.
 */
package com.news.c3po.models

data class UserSettings(
        val createdDate: String,
        val id: String,
        var postcode: String,
        var suburb: String,
        val updatedDate: String,
        var onboarded: Boolean,
) {
    companion object {
        /**
         * Requests the same scalar fields as the class, with no nested block.
         */
        const val GRAPHQL_STRUCT = "{\n" +
                "id\n" +
                "postcode\n" +
                "suburb\n" +
                "onboarded\n" +
                "updatedDate\n" +
                "createdDate\n" +
                "}\n"
    }
}
