/*
 * Holds a receipt submission as nested data classes: the type sits at the top, and the receipt
 * details sit in attributes.payload.
 */
package com.news.receipt.model

data class AddReceiptRequest(
    val attributes: Attributes,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        data class Payload(
            val appId: String,
            val offerFlag: Boolean,
            val receipt: String,
            val store: String
        )
    }
}
