/*
 * Builds an addUserSavedContent GraphQL mutation with userId, domain and capiId written directly
 * into the text as quoted string literals.
 */
package com.news.c3po.models

data class AddSavedStoryParams(val userId: String, val domain: String, val capiId: String) {
    fun buildMutation(): String {
        return """
            mutation {
                addUserSavedContent(userId: "$userId", domain: "$domain", capiId: "$capiId")
            }
        """.trimIndent()
    }

    /**
     * Returns the same three values keyed by name, because the mutation text declares no
     * variables.
     */
    fun buildVariablesMap(): Map<String, String> {
        return mapOf(
            "userId" to userId,
            "domain" to domain,
            "capiId" to capiId
        )
    }
}
