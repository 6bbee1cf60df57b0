/*
 * Loads subscription prices once, when the view model is created, and exposes them as LiveData.
 * Product ids come from a string array resource with empty entries removed. They are queried
 * through the application's receipt service on the IO dispatcher.
 */
package com.sylavel.handset.subscription

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.news.receipt.ReceiptService
import com.news.receipt.datasource.BillingDataSource.SubscriptionPriceDetails as SkuDetails
import com.sylavel.handset.BaseApplication
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The ViewModel used to host Subscription related data for the View */
class SubscriptionViewModel(val app: Application) : ViewModel() {
    /**
     * The cast throws unless the app is a BaseApplication.
     */
    private val receiptService: ReceiptService by lazy { (app as BaseApplication).receiptService }

    private val priceLiveData = MutableLiveData<List<SkuDetails>>()
    val priceData: LiveData<List<SkuDetails>> = priceLiveData

    init { loadPrices() }

    private fun loadPrices() {
        val skuProductIds = app.resources.getStringArray(R.array.sku_product_ids)
            .filter { it.isNotEmpty() }

        viewModelScope.launch(Dispatchers.IO) {
            // A null result posts nothing, so observers keep the previous value.
            receiptService.getPriceDetails(skuProductIds)?.also {
                // postValue, not setValue, because this runs off the main thread.
                priceLiveData.postValue(it)
            }
        }
    }
}
