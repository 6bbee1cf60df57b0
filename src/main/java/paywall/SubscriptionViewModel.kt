package paywall

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.news.receipt.ReceiptService
import com.news.receipt.datasource.BillingDataSource
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.utils.SubscriptionSkus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The store prices of the subscribe screen's plans (missing from the tree; written from MESubscribeActivity,
 * like the older subscription.SubscriptionViewModel): the app's receipt service is asked for the monthly and
 * yearly products once. When the store gives none, nothing is posted and the screen keeps its empty state.
 */
class SubscriptionViewModel(private val app: Application) : AndroidViewModel(app) {

    private val receiptService: ReceiptService? by lazy { (app as BaseApplication).receiptService }

    private val priceDetailsLiveData = MutableLiveData<List<BillingDataSource.SubscriptionPriceDetails>>()
    val priceDetails: LiveData<List<BillingDataSource.SubscriptionPriceDetails>> = priceDetailsLiveData

    init {
        loadPrices()
    }

    private fun loadPrices() {
        val productIds = listOf(SubscriptionSkus.getMonthlySku(app), SubscriptionSkus.getYearlySku(app))
        viewModelScope.launch(Dispatchers.IO) {
            receiptService?.getPriceDetails(productIds)?.also {
                priceDetailsLiveData.postValue(it)
            }
        }
    }
}
