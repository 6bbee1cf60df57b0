/*
 * Pairs a Google subscription purchase with the orders it is meant to create, nesting both shapes
 * as data classes.
 */
package com.news.receipt.model

data class PublisherRequest(
    val googleSubscription: GoogleSubscription,
    val intendedOrders: List<IntendedOrder>
) {


    /**
     * Price amounts are micros held as strings; every field except products defaults to null, so
     * products must always be given.
     */
    data class GoogleSubscription(
        val autoRenewing: Boolean? = null,
        val introductoryPriceAmountMicros: String? = null,
        val orderId: String? = null,
        val packageName: String? = null,
        val priceAmountMicros: String? = null,
        val priceCurrencyCode: String? = null,
        val productId: String? = null,
        val products: List<String>,
        val purchaseState: Int? = null,
        val purchaseToken: String? = null,
        val startTimeMillis: Long? = null
    )


    data class IntendedOrder(
        val createSubscription: Boolean? = null,
        val siteId: String? = null
    )
}
