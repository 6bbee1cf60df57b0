/*
 * Drives two parts of the receipt code under Robolectric. First, an AppReceiptService built for
 * the monthly SKU goes through its listener, price lookup, subscribe, order id and email check,
 * and every call reports nothing bought. Second, two ReceiptService.Builder runs write values that
 * a fresh ReceiptServicePreference reads back. The main looper is idled after the listener is
 * added and after subscribe, so that work queued there has run before the assertions read its
 * results.
 */
package com.news.receipt

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.news.receipt.utils.ReceiptServicePreference
import com.news.receipt.utils.SubscriptionStatus
import com.sylavel.handset.subscription.AppReceiptService
import com.sylavel.handset.utils.SubscriptionSkus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The receipt service as the app builds it for the subscribe screen: on the app-store stand-in, no store or server keys, so it answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class ReceiptServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun appReceiptServiceOffersNoPlanAndNoPurchase() = runBlocking {
        val monthly = SubscriptionSkus.getMonthlySku(context)
        val service = AppReceiptService.build(context, monthly)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val heard = mutableListOf<SubscriptionStatus>()
        service.addSubscriptionListener { heard += it }
        shadowOf(Looper.getMainLooper()).idle()
        // The list must hold exactly one NOT_SUBSCRIBED, so a second delivery to the listener
        // would also fail the check.
        assertEquals(listOf(SubscriptionStatus.NOT_SUBSCRIBED), heard)

        // Asking for both the monthly and the yearly SKU still yields an empty list, not an entry
        // per SKU.
        assertEquals(emptyList<Any>(), service.getPriceDetails(listOf(monthly, SubscriptionSkus.getYearlySku(context))))
        assertFalse(service.isPlayStoreSubscribed())
        assertFalse(service.isConnected())
        // subscribe is given null as its first argument; the checks after it show it changes
        // neither the subscribed flag nor the empty order id.
        service.subscribe(null, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(service.isPlayStoreSubscribed())
        assertEquals("", service.getOrderId())
        assertFalse(service.checkEmailExist("reader@example.com"))
    }

    @Test
    fun builderKeepsStoredValuesItIsNotGivenAndSetSkuKeepsTheStoredProduct() {
        ReceiptService.Builder(context).setAppId("app-1").setSkuSubscription("plan-a").build()
        // The second builder passes a null SKU and then calls setSku; the checks below show that
        // the first builder's app id and product id survive both.
        ReceiptService.Builder(context).setSkuSubscription(null).build().setSku("plan-b")

        val preference = ReceiptServicePreference(context)
        assertEquals("app-1", preference.appId)
        assertEquals("plan-a", preference.productId)
        // Neither builder sets a data source, so the stored default reads back as DataSource.PROD.
        assertEquals(DataSource.PROD, preference.dataSource)
    }
}
