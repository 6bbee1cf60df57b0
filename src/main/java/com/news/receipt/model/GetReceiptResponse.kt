/*
 * Wraps a receipt list two levels deep, beside a required id and type.
 */
package com.news.receipt.model

data class GetReceiptResponse(
    val attributes: Attributes,
    val id: String,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        data class Payload(
            val receipts: List<Receipt>
        )
    }
}
