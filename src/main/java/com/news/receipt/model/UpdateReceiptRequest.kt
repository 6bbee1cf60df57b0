/*
 * Request body nesting a receipt string under attributes.payload, alongside an id and type.
 */
package com.news.receipt.model

data class UpdateReceiptRequest(
    val attributes: Attributes,
    val id: String,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        data class Payload(
            val receipt: String
        )
    }
}
