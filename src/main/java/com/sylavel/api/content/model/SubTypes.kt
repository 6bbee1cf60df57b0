package com.sylavel.api.content.model

/**
 * Compare against value, the lowercase form, rather than the enum name.
 */
enum class SubTypes(value: String) {

    HTML("html"),
    PROMO("promo"),
    IFRAME("iframe");

    val value: String

    init {
        this.value = value
    }
}
