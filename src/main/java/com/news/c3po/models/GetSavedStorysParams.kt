/*
 * Builds a getContent query that takes userId, domain and page as declared GraphQL variables, with
 * their values supplied separately as a map.
 */
package com.news.c3po.models

data class GetSavedStorysParams(val userId: String, val domain: String?, val page: String) {
    /**
     * Each ${'$'} yields a literal dollar sign, so the text holds $userId-style variable
     * references rather than Kotlin interpolation.
     */
    fun buildQuery(): String {
        return """
            query getContent(${'$'}userId: String!, ${'$'}domain: String, ${'$'}page: String) {
                mySavedStories(userId: ${'$'}userId, domain: ${'$'}domain, page: ${'$'}page)
            }
        """.trimIndent()
    }

    /**
     * Keys match the declared variable names, and domain may be null, like its nullable GraphQL
     * type.
     */
    fun buildQueryVariablesMap(): Map<String, String?> {
        return mapOf(
            "userId" to userId,
            "domain" to domain,
            "page" to page
        )
    }
}
