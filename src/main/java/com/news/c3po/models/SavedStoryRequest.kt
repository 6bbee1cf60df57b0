/*
 * Supplies an addSavedStory mutation that declares three non-null string variables and selects
 * success.
 */
package com.news.c3po.models

data class SavedStoryRequest(val userId: String, val domain: String, val capiId: String) {

    companion object {
        /**
         * The text skips trimIndent, so it keeps its leading newline and indentation.
         */
        fun getMutation(userId: String, domain: String, capiId: String): String = """
            mutation addContent(${'$'}userId: String!, ${'$'}domain: String!, ${'$'}capiId: String!) {
                addSavedStory(userId: ${'$'}userId, domain: ${'$'}domain, capiId: ${'$'}capiId) { success }
            }
        """
    }
}
