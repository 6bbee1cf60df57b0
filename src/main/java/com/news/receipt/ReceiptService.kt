/*
 * Sets up a subscription purchase service and exposes it through one object. Callers fill the
 * nested Builder, and build() hands every field to the private constructor. On construction, init
 * writes each non-null setting into ReceiptServicePreference, creates only the data sources whose
 * keys were supplied, and starts a coroutine that watches new purchases. The public methods pass
 * their work to billingDataSource or commerceDataSource. When that source was never created, they
 * return false, an empty string, null or Unit instead.
 */
package com.news.receipt

import android.app.Activity
import android.content.Context

import com.news.receipt.datasource.BillingDataSource
import com.news.receipt.datasource.CommerceDataSource
import com.news.receipt.datasource.MosaicDataSource
import com.news.receipt.utils.ReceiptServicePreference
import com.news.receipt.utils.SubscriptionStatusListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

public class ReceiptService private constructor(
    context: Context,
    private val originApplicationName: String?,
    private val sourceApplicationName: String?,
    private val appId: String?,
    internal var skuSubscription: String?,
    private val allSubscriptionSkus: Array<String>?,
    private val base64EncodedPublicKey: String?,
    private val mosaicClientId: String?,
    private val mosaicClientSecret: String?,
    private val mosaicApiKey: String?,
    private val auth0ClientId: String?,
    private val auth0ClientSecret: String?,
    private val commerceApiKey: String?,
    private val siteId: String?,
    private val dataSource: DataSource?
) {

    // Falls back to the single subscription SKU when no SKU list is given
    private val skuList = if (allSubscriptionSkus.isNullOrEmpty()) {
        // With no SKU list, sku "a" gives arrayOf("a"), and a null sku gives an empty array.
        if (skuSubscription == null) emptyArray() else arrayOf(skuSubscription!!)
    } else {
        // A supplied list is used unchanged, and skuSubscription is not appended to it. For
        // example, list ["b"] with sku "a" stays ["b"].
        allSubscriptionSkus
    }

    /**
     * Runs on the main dispatcher. The added Job replaces MainScope's SupervisorJob, so an
     * uncaught failure in one child cancels the whole scope.
     */
    private val lifecycleScope = MainScope() + Job()

    /**
     * Receives the construction settings in init, plus the flags written by connectAccount and
     * setForceRefreshToken.
     */
    private var preference = ReceiptServicePreference(context)

    /**
     * Stays null unless base64EncodedPublicKey was given, and every billing method below has a
     * fallback for that case.
     */
    internal var billingDataSource: BillingDataSource? = null
    /**
     * Stays null unless commerceApiKey was given. In that case checkEmailExist returns false.
     */
    private var commerceDataSource: CommerceDataSource? = null
    /**
     * Stays null unless mosaicApiKey was given. It is not read anywhere else in this class.
     */
    private var mosaicDataSource: MosaicDataSource? = null

    /**
     * The order is: preferences first, then the data sources, then the purchase collector. The
     * collector reads billingDataSource, so it is launched only after that field can be set.
     */
    init {
        // A null setting skips its setter, so the preference is left untouched rather than
        // cleared.
        originApplicationName?.let {
            preference.setOriginApplicationName(it)
        }
        sourceApplicationName?.let {
            preference.setSourceApplicationName(it)
        }
        appId?.let {
            preference.setAppId(it)
        }
        skuSubscription?.let {
            preference.setProductId(it)
        }
        siteId?.let {
            preference.setSiteId(it)
        }
        // The Builder defaults this to DataSource.PROD. It is null here only if
        // setDatasource(null) was called.
        dataSource?.let {
            preference.setDataSource(it)
        }

        initializeDataSources(context = context)

        postMessagesFromBillingFlow()
    }

    /**
     * Returns the subscription price details for the given product ids.
     *
     * @param productIds List of String. The product id(s) that need to be queried.
     */
    public suspend fun getPriceDetails(productIds: List<String>): List<BillingDataSource.SubscriptionPriceDetails>? {
        // Returns null when no billing source exists, which is different from an empty list.
        return billingDataSource?.getSubscriptionPriceDetails(productIds)
    }

    /**
     * Checks whether the billing data source reports a connection
     */
    public suspend fun isConnected(): Boolean {
        // A missing billing source reads as not connected.
        return billingDataSource?.checkIsConnected() ?: false
    }

    /**
     * Indicates whether the user has a purchase from the Play Store
     */
    public fun isPlayStoreSubscribed(): Boolean {
        return billingDataSource?.isPurchased() ?: false
    }

    /**
     * Connects the given email with the purchased subscription.
     */
    public suspend fun connectAccount(email: String?) {
        // Resets the connected flag to false before delegating. The "?: Unit" makes the call
        // complete normally when there is no billing source.
        preference.setIsUserAccountConnected(false)
        return billingDataSource?.connectAccount(email) ?: Unit
    }

    public fun setEmail(email: String?): BillingDataSource? {
        // Returns whatever the billing source returns, or null when it is absent.
        return billingDataSource?.setEmail(email)
    }

    public fun getOrderId(): String {
        // Returns an empty string both when there is no billing source and when it has no order
        // id.
        return billingDataSource?.orderId ?: ""
    }

    public suspend fun checkEmailExist(email: String?): Boolean {
        // A null email is validated as an empty string.
        return commerceDataSource?.validateEmail(email ?: "") ?: false
    }

    public fun setForceRefreshToken(forceToRefresh: Boolean) {
        // Only stored in preferences; this class does not read it back.
        preference.setForceToRefreshToken(forceToRefresh)
    }

    public fun setSku(sku: String?) {
        // Affects only subscribe(email, activity) and the SKU match in the purchase collector.
        // skuList and the stored product id keep their construction-time values.
        this.skuSubscription = sku
    }

    public fun addSubscriptionListener(subscriptionStatusListener: SubscriptionStatusListener): ReceiptService {
        // The listener is silently dropped when there is no billing source. Returns this so calls
        // can be chained.
        billingDataSource?.addSubscriptionListener(subscriptionStatusListener)
        return this
    }

    public fun removeSubscriptionListener(subscriptionStatusListener: SubscriptionStatusListener): ReceiptService {
        billingDataSource?.removeSubscriptionListener(subscriptionStatusListener)
        return this
    }

    /**
     * Entry point for Launching checkout Activity from PlayStore
     *
     * @param email is Nullable
     * @param activity is the current running activity from screen
     */
    public fun subscribe(email: String?, activity: Activity): Unit? {
        // Returns null, without launching, when either skuSubscription or billingDataSource is
        // null.
        return skuSubscription?.let { billingDataSource?.launchBillingFlow(email, activity, it) }
    }

    /**
     * Entry point for Launching checkout Activity from PlayStore
     *
     * @param email is Nullable
     * @param activity is the current running activity from screen
     */
    public fun subscribe(email: String?, activity: Activity, productId: String): Unit? {
        // Uses the given productId instead of skuSubscription, so it works even when no default
        // SKU is set.
        return billingDataSource?.launchBillingFlow(email, activity, productId)
    }

    /**
     * Initialize Datasource
     */
    private fun initializeDataSources(context: Context) {
        // Billing exists only with a public key. It receives the application context, so it does
        // not keep a reference to the caller's Context.
        base64EncodedPublicKey?.let { base64PublicKey ->
            billingDataSource = BillingDataSource.getInstance(
                base64PublicKey,
                context.applicationContext,
                lifecycleScope,
                null,
                skuList,
                null,
                mosaicApiKey,
                commerceApiKey,
                auth0ClientId,
                auth0ClientSecret,
                mosaicClientId,
                mosaicClientSecret
            )
        }

        // Built only when commerceApiKey is present. The Auth0 credentials may be null.
        commerceDataSource = commerceApiKey?.let {
            CommerceDataSource(context, it, auth0ClientId, auth0ClientSecret)
        }

        // Built only when mosaicApiKey is present.
        mosaicDataSource = mosaicApiKey?.let {
            MosaicDataSource(context, it, mosaicClientId, mosaicClientSecret)
        }
    }

    /**
     * Refreshes purchases when a new purchase of the current SKU arrives
     */
    private fun postMessagesFromBillingFlow() {
        // If billingDataSource is null, the coroutine finishes at once. Otherwise, for each
        // emitted purchase, it calls refreshPurchases once per product equal to the current
        // skuSubscription. For example, products ["a","b"] with sku "a" trigger one refresh.
        lifecycleScope.launch {
            try {
                val newPurchases = billingDataSource?.newPurchases
                newPurchases?.collect { purchases ->
                    purchases.products.forEach { purchasedSku ->
                        if (purchasedSku == skuSubscription) {
                            billingDataSource?.refreshPurchases()
                        }
                    }
                }
            } catch (e: Throwable) {
                // Catching Throwable also swallows cancellation, so a failure in the flow ends
                // collection quietly, leaving only a stack trace.
                e.printStackTrace()
            }
        }
    }

    /**
     * dataSource starts as PROD and every other field starts as null. Each setter returns the same
     * Builder so calls can be chained.
     */
    public data class Builder(
        var context: Context,
        var originApplicationName: String? = null,
        var sourceApplicationName: String? = null,
        var appId: String? = null,
        var skuSubscription: String? = null,
        var allSubscriptionSkus: Array<String>? = null,
        var base64EncodedPublicKey: String? = null,
        var mosaicClientId: String? = null,
        var mosaicClientSecret: String? = null,
        var mosaicApiKey: String? = null,
        var auth0ClientId: String? = null,
        var auth0ClientSecret: String? = null,
        var commerceApiKey: String? = null,
        var siteId: String? = null,
        var dataSource: DataSource? = DataSource.PROD
    ) {
        fun setOriginApplicationName(originApplicationName: String): Builder {
            this.originApplicationName = originApplicationName
            return this
        }

        fun setSourceApplicationName(sourceApplicationName: String): Builder {
            this.sourceApplicationName = sourceApplicationName
            return this
        }

        fun setAppId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun setSkuSubscription(skuSubscription: String?): Builder {
            this.skuSubscription = skuSubscription
            return this
        }

        fun setAllSubscriptionSkus(allSubscriptionSkus: Array<String>?): Builder {
            this.allSubscriptionSkus = allSubscriptionSkus
            return this
        }

        fun setBase64EncodedPublicKey(base64EncodedPublicKey: String?): Builder {
            this.base64EncodedPublicKey = base64EncodedPublicKey
            return this
        }

        fun setMosaicClientId(mosaicClientId: String?): Builder {
            this.mosaicClientId = mosaicClientId
            return this
        }

        fun setMosaicClientSecret(mosaicClientSecret: String?): Builder {
            this.mosaicClientSecret = mosaicClientSecret
            return this
        }

        fun setMosaicApiKey(mosaicApiKey: String?): Builder {
            this.mosaicApiKey = mosaicApiKey
            return this
        }

        fun setAuth0ClientId(auth0ClientId: String?): Builder {
            this.auth0ClientId = auth0ClientId
            return this
        }

        fun setAuth0ClientSecret(auth0ClientSecret: String?): Builder {
            this.auth0ClientSecret = auth0ClientSecret
            return this
        }

        fun setCommerceApiKey(commerceApiKey: String?): Builder {
            this.commerceApiKey = commerceApiKey
            return this
        }

        fun setSiteId(siteId: String?): Builder {
            this.siteId = siteId
            return this
        }

        /**
         * Passing null means init stores no data source preference.
         */
        fun setDatasource(dataSource: DataSource?): Builder {
            this.dataSource = dataSource
            return this
        }

        /**
         * Every call constructs a separate service, which requests a billing source again and
         * launches its own purchase collector.
         */
        fun build() = ReceiptService(
            context = context,
            originApplicationName = originApplicationName,
            sourceApplicationName = sourceApplicationName,
            appId = appId,
            skuSubscription = skuSubscription,
            allSubscriptionSkus = allSubscriptionSkus,
            base64EncodedPublicKey = base64EncodedPublicKey,
            mosaicClientId = mosaicClientId,
            mosaicClientSecret = mosaicClientSecret,
            mosaicApiKey = mosaicApiKey,
            auth0ClientId = auth0ClientId,
            auth0ClientSecret = auth0ClientSecret,
            commerceApiKey = commerceApiKey,
            siteId = siteId,
            dataSource = dataSource
        )
    }
}
