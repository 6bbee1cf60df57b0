/*
 * Contract for checking one field value, reporting failure by throwing.
 */
package com.news.screens.repository.typeadapter.validators

interface FieldValidator {
    fun validate(field: Any?)
}
