/*
 * Mirrors the request's nesting and adds an id; the payload carries a numeric receipt expiry
 * status and a status string.
 */
package com.news.receipt.model

data class AddReceiptResponse(
    val attributes: Attributes,
    val id: String,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        data class Payload(
            val receiptExpiryStatus: Int,
            val status: String
        )
    }
}
