/*
 * Describes a receipt whose fields are all nullable and default to null, so one can be built with
 * no arguments at all.
 */
package com.news.receipt.model

data class Receipt(
    val appId: String? = null,
    val environment: String? = null,
    val expirationDate: String? = null,
    val isTrialPeriod: String? = null,
    val licenseKey: String? = null,
    val orgPurchasedDate: String? = null,
    val orgTransactionId: String? = null,
    val receiptId: Int? = null,
    val receiptStatus: String? = null,
    val redemptionCode: String? = null,
    val source: String? = null,
    val store: String? = null
)
