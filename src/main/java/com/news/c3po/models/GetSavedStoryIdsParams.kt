/*
 * Builds a mySavedContentIds query with the values written directly into the text.
 */
package com.news.c3po.models

data class GetSavedStoryIdsParams(
    val userId: String,
    val domain: String?
) {

    /**
     * A null domain becomes the bare GraphQL literal null, and any other value is quoted, so "au"
     * gives domain: "au".
     */
    fun buildQuery(): String {
        return """
            query {
                mySavedContentIds(userId:"$userId", domain: ${domain?.let { "\"$it\"" } ?: "null"})
            }
        """.trimIndent()
    }

    fun buildVariablesMap(): Map<String, String?> {
        return mapOf(
            "userId" to userId,
            "domain" to domain
        )
    }
}
