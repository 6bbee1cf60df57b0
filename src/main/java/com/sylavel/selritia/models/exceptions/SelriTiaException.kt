/*
 * Throwable carrying a numeric code and text, kept apart from Throwable's own message.
 */
package com.sylavel.selritia.models.exceptions

data class SelriTiaException(
        val code: Int = 0,
        val exceptionMessage: String = ""
) : Throwable()
