/*
 * Rejects a non-string value with IllegalArgumentException, hands a string to ColorParser and lets
 * its exceptions propagate, and lets null pass unchecked.
 */
package com.news.screens.repository.typeadapter.validators

import com.news.screens.util.color.ColorParser

class ColorStringValidator(
    private val colorParser: ColorParser
) : FieldValidator {
    override fun validate(field: Any?) {
        if (field != null && (field is String).not()) {
            throw IllegalArgumentException("Wrong type for '@ColorString': '${field.javaClass}'")
        }
        (field as String?)?.let { colorParser.parse(it) }
    }
}
