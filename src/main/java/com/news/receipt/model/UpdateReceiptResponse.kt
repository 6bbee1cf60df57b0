/*
 * Response body whose attributes.payload carries a single status string, plus an id and type.
 */
package com.news.receipt.model

data class UpdateReceiptResponse(
    val attributes: Attributes,
    val id: String,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        data class Payload(
            val status: String
        )
    }
}
