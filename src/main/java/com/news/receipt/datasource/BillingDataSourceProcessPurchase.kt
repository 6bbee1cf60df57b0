/*
 * Finishes handling of one billing purchase for a BillingDataSource and then reports or starts the
 * account connection. Non-purchased purchases are logged and dropped. Otherwise the products are
 * checked against knownAutoConsumeSKUs to choose between consuming and acknowledging, and the
 * products are emitted on newPurchaseFlow. The purchase is then stored as currentValidPurchase and
 * isConnected is refreshed. Finally isSubscriptionButtonClicked and checkIsConnected decide
 * whether listeners get SUBSCRIBED_CONNECTED or connectAccount is called with the stored email.
 */
package com.news.receipt.datasource

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.news.receipt.datasource.BillingDataSource.SkuState
import com.news.receipt.getTAG
import com.news.receipt.utils.SubscriptionStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Consumes or acknowledges one purchase, then reports the account connection state to the listeners
private suspend fun CoroutineScope.processPurchase(
    source: BillingDataSource,
    purchase: Purchase,
    isConsumable: Ref.BooleanRef
) {

    // Pending or unspecified purchases return here, so nothing is consumed, acknowledged, stored
    // or reported for them.
    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
        Log.e(
            getTAG(),
            "Purchase is not in purchased state: ${purchase.products}"
        )
        return
    }

    // isConsumable comes from the caller, so its entry value counts; example with entry false:
    // products [A, B] where only A is auto-consume sets true at A, then B resets it to false and
    // acknowledges, while [B, A] leaves B alone and A makes it consumable.
    for (sku in purchase.products) {
        if (source.knownAutoConsumeSKUs.contains(sku)) {
            isConsumable.element = true
        } else {
            if (isConsumable.element) {
                Log.e(
                    getTAG(),
                    "Purchase cannot contain a mixture of consumable" +
                            "and non-consumable items: ${purchase.products}"
                )
                isConsumable.element = false
                break
            }
        }
    }

    if (isConsumable.element) {
        source.consumePurchase(purchase)
        // Since we've consumed the purchase
        source.newPurchaseFlow.tryEmit(purchase.products)
    } else {
        // Always acknowledge the purchase
        if (!purchase.isAcknowledged) {
            // Acknowledge item and change its state
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The suspend acknowledge extension holds this coroutine until the billing result
            // arrives.
            val ack = source.billingClient.acknowledgePurchase(params)
            if (ack.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(
                    getTAG(),
                    "Error acknowledging purchase: ${purchase.products}"
                )
            } else {
                // SKU state advances only on an OK response; on failure the state is left as is,
                // yet the products are still emitted below.
                purchase.products.forEach { sku ->
                    source.setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                }

            }
            // Since we've acknowledge the purchase
            source.newPurchaseFlow.tryEmit(purchase.products)
        }
    }
    // Reached for consumed, newly acknowledged and already acknowledged purchases alike; the last
    // kind emits nothing on newPurchaseFlow.
    source.currentValidPurchase = purchase
    source.isConnected = source.checkIsConnected()

    // Clicked and connected notifies and clears the flag; clicked and not connected clears it and
    // connects with source.email; not clicked and connected notifies only; not clicked and not
    // connected does nothing.
    if (source.isSubscriptionButtonClicked && source.checkIsConnected()) {
        source.isSubscriptionButtonClicked = false
        source.subscriptionStatusListeners.forEach {
            it.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
        }
    } else if (source.isSubscriptionButtonClicked && source.checkIsConnected().not()) {
        source.isSubscriptionButtonClicked = false
        source.connectAccount(source.email)
    } else if (!source.isSubscriptionButtonClicked && source.checkIsConnected()) {
        source.subscriptionStatusListeners.forEach {
            it.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
        }
    }
}
