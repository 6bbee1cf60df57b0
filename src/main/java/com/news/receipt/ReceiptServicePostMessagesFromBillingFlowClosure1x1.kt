/*
 * Collects emitted SKU lists and refreshes purchases through the service's billing data source.
 */
package com.news.receipt

import kotlinx.coroutines.flow.FlowCollector

internal class ReceiptServicePostMessagesFromBillingFlowClosure1x1(private val service: ReceiptService) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        value.forEach { itSku ->
            when (itSku) {
                // Only the subscription SKU triggers a refresh, once per occurrence, skipped when
                // billingDataSource is null.
                service.skuSubscription -> service.billingDataSource?.refreshPurchases()
            }
        }
    }
}
