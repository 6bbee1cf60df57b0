package subscriptions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import billing.BillingManager
import com.android.billingclient.api.ProductDetails

/** The subscription products and their offers, for the paywall (roadblock) to price its message. */
class SubscriptionViewModel(app: Application) : AndroidViewModel(app) {
    val pricingOffers: LiveData<List<ProductDetails>> = BillingManager.getInstance(app).productDetails
}
