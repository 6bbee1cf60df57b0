/*
 * Immutable data classes that hold an account's order state as nested values: a customer with
 * intended orders, a Google subscription, placed orders with their items and terms, and a
 * top-level code and message. Nearly every property is nullable, so readers must null-check at
 * each level. Data classes give equality, hashing and copy over all constructor properties.
 */
package com.news.receipt.model

/**
 * Wraps the whole result. The code and message sit beside the payload fields, and nothing here
 * ties them to whether customer or orders are present.
 */
data class AccountOrderInfo(
    val customer: Customer?,
    val googleSubscription: GoogleSubscription?,
    val orders: List<Order>?,
    val updateCustomerDetails: Boolean?,
    val code: Int?,
    val message: String?
) {
    /**
     * Carries the customer's identifiers and statuses, plus any orders held as intended rather
     * than placed.
     */
    data class Customer(
        val accountStatusType: String?,
        val customerId: String?,
        val intendedOrders: List<IntendedOrder>?,
        val signUpType: String?,
        val systemCode: String?,
        val systemCodeSf: String?
    ) {
        /**
         * Repeats many field names of Order, such as offerCode, siteId and prePaymentRequired, but
         * shares no type with it. A change to one does not reach the other.
         */
        data class IntendedOrder(
            val autoRenewal: Boolean?,
            val billingAddressId: String?,
            val createSubscription: Boolean?,
            val deliveryAddressId: String?,
            val familyRedemptionCount: Int?,
            val googleOrderId: String?,
            val offerCode: String?,
            val offeringOptionId: String?,
            val prePaymentRequired: Boolean?,
            val price: Int?,
            val siteId: String?,
            val sourceCode: String?,
            val suppressEmail: Boolean?,
            val updatePrintOfferRelatedFields: Boolean?
        )
    }

    /**
     * Times and amounts such as expiryTimeMillis and priceAmountMicros are Strings, so arithmetic
     * needs parsing first, and parsing can fail. autoRenewing and autoRenewingInt are separate
     * fields that nothing keeps in agreement.
     */
    data class GoogleSubscription(
        val autoRenewing: Boolean?,
        val autoRenewingInt: Int?,
        val cancelReason: Int?,
        val expiryTimeMillis: String?,
        val introductoryPriceAmountMicros: String?,
        val introductoryPricePeriod: String?,
        val linkedPurchaseToken: String?,
        val orderId: String?,
        val orderhdrId: Int?,
        val packageName: String?,
        val priceAmountMicros: String?,
        val priceCurrencyCode: String?,
        val product: String?,
        val productId: String?,
        val products: List<String?>?,
        val purchaseState: Int?,
        val purchaseToken: String?,
        val purchaseType: Int?,
        val startTimeMillis: String?,
        val userCancellationTimeMillis: String?
    )

    /**
     * orderItems is the only non-nullable property in these classes, so an Order cannot be built
     * without a list. That list may still be empty.
     */
    data class Order(
        val autoRenewal: Boolean?,
        val billingAddressId: String?,
        val billingDate: String?,
        val bundleQuantity: Int?,
        val code: String?,
        val createSubscription: Boolean?,
        val deliveryAddressId: String?,
        val expiryDate: String?,
        val extendedDays: Int?,
        val familyRedemptionCount: Int?,
        val googleOrderId: String?,
        val id: String?,
        val invoiceDate: String?,
        val name: String?,
        val offeringId: String?,
        val offeringOptionId: String?,
        val orderDate: String?,
        val orderItems: List<OrderItem>,
        val orderNumber: String?,
        val orderQuantity: Int?,
        val orderStatusType: String?,
        val paymentAccountId: String?,
        val pkgDef: String?,
        val pkgLevelOrderItemSeq: Int?,
        val prePaymentRequired: Boolean?,
        val price: Int?,
        val pricePerTerm: Int?,
        val siteId: String?,
        val sourceCode: String?,
        val sourceCodeDesc: String?,
        val sourceCodeId: Int?,
        val startDate: String?,
        val subscriptionId: String?,
        val suppressEmail: Boolean?,
        val term: Term?,
        val updatePrintOfferRelatedFields: Boolean?
    ) {
        // Links an item to its order through orderCode and orderItemSeq, with an optional
        // subscription.
        data class OrderItem(
            val description: String?,
            val expiryDate: String?,
            val id: String?,
            val orderCode: String?,
            val orderDate: String?,
            val orderItemSeq: Int?,
            val quantity: Int?,
            val startDate: String?,
            val subscription: Subscription?
        ) {
            data class Subscription(
                val description: String?,
                val id: String?,
                val requiredItem: Boolean?,
                val subscriptionId: String?,
                val subscriptionType: String?,
                val suppressNcsOnCancel: Boolean?
            )
        }

        // Both fields are nullable, and nothing checks that calendarUnit and duration are set
        // together.
        data class Term(
            val calendarUnit: String?,
            val duration: Int?
        )
    }
}
