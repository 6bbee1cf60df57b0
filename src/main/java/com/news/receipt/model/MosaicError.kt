/*
 * Describes an error by id, with its details nested under attributes.payload.
 */
package com.news.receipt.model

data class MosaicError(
    val attributes: Attributes,
    val id: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        /**
         * Any of these four detail fields may be null.
         */
        data class Payload(
            val errorCode: String?,
            val errorMessage: String?,
            val recommendedAction: String?,
            val errorTrace: String?
        )
    }
}
