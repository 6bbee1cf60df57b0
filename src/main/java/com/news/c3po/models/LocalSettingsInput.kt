package com.news.c3po.models

data class LocalSettingsInput(
    val postcode: String,
    val suburb: String
) {
    // Rendered as the fields of a GraphQL input object
    override fun toString(): String {
        return """suburb: "$suburb", postcode: "$postcode""""
    }
}
