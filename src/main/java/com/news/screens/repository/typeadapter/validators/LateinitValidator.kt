package com.news.screens.repository.typeadapter.validators

/**
 * this validator is just a bookmark for lateinit variables and performs no checks
 */
class LateinitValidator : FieldValidator {
    /**
     * Accepts any value, including null.
     */
    override fun validate(field: Any?) = Unit
}
