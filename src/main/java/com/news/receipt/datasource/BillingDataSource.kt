package com.news.receipt.datasource

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode as ResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.news.receipt.TAG
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.utils.PRIORITY_OFFER_TAGS
import com.news.receipt.utils.ReceiptServicePreference
import com.news.receipt.utils.Security
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.news.receipt.utils.hasTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import java.util.LinkedList
import kotlin.math.min

/**
 * Low level connection to the Android Billing API. This class converts the callback based API into
 * a flow based API. Clients typically should not access this class directly.
 *
 * There should only be one instance of the BillingClients in the app, so this class is a singleton.
 */

@SuppressLint("LogNotTimber")
class BillingDataSource private constructor(
    private val base64Key: String,
    private val application: Context,
    private val defaultScope: CoroutineScope,
    knownInappSKUs: Array<String>?,
    knownSubscriptionSKUs: Array<String>?,
    autoConsumeSKUs: Array<String>?,
    mosaicApiKey: String,
    commerceApiKey: String,
    auth0ClientId: String,
    auth0ClientSecret: String,
    mosaicClientId: String,
    mosaicClientSecret: String
) :
    LifecycleObserver, PurchasesUpdatedListener,
    BillingClientStateListener {
    /**
     * The states a sku can be in. Note: UNPURCHASED is the initial state
     */
    private enum class SkuState {
        /**
         * States move from unpurchased through pending or purchased to purchased and acknowledged;
         * consuming resets to unpurchased.
         */
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    var orderId: String? = null
        private set

    private val TAG = BillingDataSource::class.java.name

    private var reconnectMilliseconds = 1000L
    /**
     * Starts four hours in the past so the first details check always queries.
     */
    private var skuDetailsResponseTime = -1000 * 60 * 60 * 4L // 4 hours

    private val skuStateMap: HashMap<String, MutableStateFlow<SkuState>> = HashMap()
    private val skuDetailsMap: HashMap<String, MutableStateFlow<ProductDetails?>> = HashMap()
    private val purchaseConsumptionInProcess: MutableSet<Purchase> = HashSet()
    /**
     * One slot of buffer lets tryEmit in the acknowledge callback succeed without suspending.
     */
    private val newPurchaseFlow = MutableSharedFlow<Purchase>(extraBufferCapacity = 1)
    /**
     * No buffer: emit waits until collectors take the purchase, and with no collector it returns
     * at once and the purchase is not kept.
     */
    private val purchaseConsumedFlow = MutableSharedFlow<Purchase>()
    private val billingFlowInProcess = MutableStateFlow(false)

    private val mosaicDataSource =
        MosaicDataSource(
            application,
            mosaicApiKey,
            mosaicClientId,
            mosaicClientSecret
        )

    private val commerceDataSource = CommerceDataSource(
        application,
        commerceApiKey, auth0ClientId, auth0ClientSecret
    )

    private var subscriptionStatusListeners: ArrayList<SubscriptionStatusListener> = ArrayList()
    private var email: String? = null
    private var priceAmountMicros: String? = null
    private var priceCurrencyCode: String? = null
    private var formattedPrice: String? = null
    private val preference = ReceiptServicePreference(application)
    private var isConnected: Boolean? = null
    private var currentValidPurchase: Purchase? = null
    private var isSubscriptionButtonClicked = false

    private val productDetailsResponseListener = ProductDetailsResponseListenerImpl()

    private val purchasedUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListenerImpl()

    /**
     * Purchase updates go to purchasedUpdatedListener, not to this class's own onPurchasesUpdated;
     * pending purchases are enabled for one-time products.
     */
    internal val billingClient = BillingClient.newBuilder(application)
        .setListener(purchasedUpdatedListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    private val _productWithProductDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    val productWithProductDetails: StateFlow<Map<String, ProductDetails>> = _productWithProductDetails.asStateFlow()

    private val knownInappSKUs: List<String>
    private val knownSubscriptionSKUs: List<String>
    private val knownAutoConsumeSKUs: MutableSet<String>

    /**
     * Private constructor. Use getInstance() to obtain this class.
     *
     * @param application the running application.
     * @param defaultScope a scope appropriate for this data source.
     * @param knownInappSKUs a list of sku's that are known in advance. Default is none.
     * @param knownSubscriptionSKUs a list of sku's that are known in advance. Default is none.
     * @param autoConsumeSKUs a list of skus that the library should immediately consume upon
     * purchase. Default is none. WARNING - use with care! Consuming purchases means they cannot
     * be restored.
     */
    init {
        // A null array gives an empty list, so no flows are made for that type and no query is
        // sent for it.
        this.knownInappSKUs = knownInappSKUs?.let { mutableListOf(*it) } ?: ArrayList()

        this.knownSubscriptionSKUs = knownSubscriptionSKUs?.let { mutableListOf(*it) } ?: ArrayList()

        knownAutoConsumeSKUs = HashSet()
        autoConsumeSKUs?.let {
            knownAutoConsumeSKUs.addAll(mutableListOf(*it))
        }

        // produce the map of skuStateMap and skuDetailsMap, which spawns a new flow for each
        // sku.
        initializeFlows()

        // Start the connection after initializing the bridging flows
        billingClient.startConnection(this)
    }

    private fun initializeFlows() {
        addSkuFlows(knownInappSKUs)
        addSkuFlows(knownSubscriptionSKUs)
    }

    /**
     * Creates the state and details flows for every sku. The details are queried again when a
     * details flow gets its first collector and they are older than four hours.
     */
    private fun addSkuFlows(skuList: List<String>?) {
        // Callers pass the non-null lists built in init.
        for (sku in skuList!!) {
            val skuState = MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED)
            val details = MutableStateFlow<ProductDetails?>(null)
            // distinctUntilChanged lets only the change from zero to some collectors trigger a
            // check, not each extra collector.
            details.subscriptionCount.map { count -> count > 0 }
                .distinctUntilChanged()
                .onEach { isActive ->
                    if (isActive && SystemClock.elapsedRealtime() - skuDetailsResponseTime > 1000L * 60L * 60L * 4L) {
                        // The timestamp is shared by all skus and querySkuDetailsAsync queries
                        // every known sku, so one query per four hours serves all detail flows.
                        skuDetailsResponseTime = SystemClock.elapsedRealtime()
                        Log.v(TAG, "Skus not fresh, requerying")
                        querySkuDetailsAsync()
                    }
                }
                .launchIn(defaultScope)
            skuStateMap[sku] = skuState
            skuDetailsMap[sku] = details
        }
    }

    private fun getSubscriptionPriceDetails() {
        val skuList = preference.productId?.run {
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(this)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        } ?: run {
            listOf(null)
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(skuList)
                .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            formattedPrice = productDetailsList.productDetailsList.getOrNull(0)
                ?.getOneTimePurchaseOfferDetails()?.formattedPrice
            priceAmountMicros = productDetailsList.productDetailsList.getOrNull(0)
                ?.getOneTimePurchaseOfferDetails()?.priceAmountMicros?.toString()
            priceCurrencyCode = productDetailsList.productDetailsList.getOrNull(0)
                ?.getOneTimePurchaseOfferDetails()?.priceCurrencyCode
        }
    }

    /**
     * Called as soon as the connection to the BillingClient is lost.
     *
     * Schedules a re-connection routine at an exponentially increasing pace.
     */
    override fun onBillingServiceDisconnected() {
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * Called when the connection to the BillingClient is established.
     *
     * Checks if the response was successful or not.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")

        if (responseCode == ResponseCode.OK) {
            // The billing client is ready. You can query purchases here.
            // This doesn't mean that your app is set up correctly in the console -- it just
            // means that you have a connection to the Billing service.
            reconnectMilliseconds = 1000L
            defaultScope.launch {
                // Details are queried before purchases are refreshed; both use the fresh
                // connection.
                querySkuDetailsAsync()
                refreshPurchases()
            }
        } else {
            retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    /**
     * Invoked once the purchase is completed and processes it; validating it and checking its
     * state.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        when (billingResult.responseCode) {
            ResponseCode.OK -> {
                // The return exits before the reset at the end of this function, so an OK result
                // with a list does not set billingFlowInProcess back to false; the null list and
                // every other code do.
                list?.let { processPurchaseList(it, null); return }
                    ?: run { Log.d(TAG, "Null Purchase List Returned from OK response!")
                        for(subscriptionStatusListener in subscriptionStatusListeners) {
                            subscriptionStatusListener.onSubscriptionResult(
                                SubscriptionStatus.NOT_SUBSCRIBED
                            )
                        }
                    }
            }
            ResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                for(subscriptionStatusListener in subscriptionStatusListeners) {
                    subscriptionStatusListener.onSubscriptionResult(
                        SubscriptionStatus.NOT_SUBSCRIBED
                    )
                }
            }
            ResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                for(subscriptionStatusListener in subscriptionStatusListeners) {
                    subscriptionStatusListener.onSubscriptionResult(
                        SubscriptionStatus.NOT_SUBSCRIBED
                    )
                }
            }
            ResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )

                for(subscriptionStatusListener in subscriptionStatusListeners) {
                    subscriptionStatusListener.onSubscriptionResult(
                        SubscriptionStatus.NOT_SUBSCRIBED
                    )
                }
            }
            else -> {
                Log.d(TAG, "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage)
                for(subscriptionStatusListener in subscriptionStatusListeners) {
                    subscriptionStatusListener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                }
            }
        }

        defaultScope.launch {
            billingFlowInProcess.emit(false)
        }
    }

    /**
     * Emits true while a billing flow launched by this class is in process.
     */
    fun getBillingFlowInProcess(): Flow<Boolean> {
        return billingFlowInProcess.asStateFlow()
    }

    /**
     * Returns a flow for purchases that have completed.
     */
    val newPurchases: SharedFlow<Purchase>
        get() = newPurchaseFlow.asSharedFlow()

    /**
     * Returns a flow for purchases that have been consumed automatically because they are
     * part of the auto-consume SKUs.
     */
    val consumedPurchases: SharedFlow<Purchase>
        get() = purchaseConsumedFlow.asSharedFlow()

    /**
     * Returns a flow with the sku price.
     */
    fun getSkuPrice(sku: String): Flow<String> {
        return skuDetailsMap[sku]!!.mapNotNull { skuDetails ->
            skuDetails?.oneTimePurchaseOfferDetails?.formattedPrice
        }
    }

    /**
     * Returns a flow with the sku description.
     */
    fun getSkuDescription(sku: String): Flow<String> {
        return skuDetailsMap[sku]!!.mapNotNull { skuDetails ->
            skuDetails?.description
        }
    }

    /**
     * Returns a flow with the sku title.
     */
    fun getSkuTitle(sku: String): Flow<String> {
        return skuDetailsMap[sku]!!.mapNotNull { skuDetails ->
            skuDetails?.title
        }
    }

    /**
     * Returns a flow that indicates whether this `sku` has been purchased and acknowledged.
     *
     * @param sku
     * @return
     */
    fun isPurchased(sku: String): Flow<Boolean> {
        // The sku must be a known sku, or the lookup throws.
        return skuStateMap[sku]!!.map { skuState ->
            skuState == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
        }
    }

    /**
     * Returns whether any known sku has been purchased and acknowledged.
     */
    fun isPurchased(): Boolean {
        // Only purchased and acknowledged counts; a purchase not yet acknowledged gives false.
        return skuStateMap.values.any { skuMutableStateFlow ->
            skuMutableStateFlow.value == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
        }
    }


    suspend fun getSubscriptionPriceDetails(productIds: List<String>): List<SubscriptionPriceDetails> {
        return withContext(Dispatchers.Default) {
            // Unknown ids are dropped; the result keeps the order of productIds, and pricingPhases
            // come from the first offer only.
            productIds.mapNotNull { productId -> productWithProductDetails.value[productId] }
                .map { productDetails ->
                    val offerDetails = productDetails.subscriptionOfferDetails.orEmpty()
                    SubscriptionPriceDetails(
                        productDetails.productId,
                        offerDetails.firstOrNull()?.pricingPhases?.pricingPhaseList,
                        offerDetails
                    )
                }
        }
    }

    /**
     * Returns a flow with a boolean indicating whether the client is ready for a purchase of
     * `sku`. Being ready means that the sku can be purchased right now, i.e. it is unpurchased
     * and its details have been retrieved. If the client is not yet ready, we've either got a
     * connection to play store in the works or we don't have details on an item yet. In any case,
     * if this flow spits out a false then the button for requesting this sku should probably be
     * disabled.
     *
     * @param sku the sku in question.
     * @return a flow with a boolean indicating whether the sku is ready to be purchased.
     */
    fun canPurchase(sku: String): Flow<Boolean> {
        // Both lookups throw for a sku that is not known.
        val skuDetailsStateFlow = skuDetailsMap[sku]!!
        val skuStateStateFlow = skuStateMap[sku]!!
        // False while the sku is pending or purchased, and before its details arrive.
        return combine(skuStateStateFlow, skuDetailsStateFlow) { skuState, skuDetails ->
            skuState == SkuState.SKU_STATE_UNPURCHASED && skuDetails != null
        }
    }

    /**
     * Add subscription status in listener
     *
     * @param subscriptionStatusListener
     */
    fun addSubscriptionListener(subscriptionStatusListener: SubscriptionStatusListener) {
        defaultScope.launch {
            // Stored first so the checks below use the cached result; all listeners, not only the
            // new one, are notified.
            isConnected = checkIsConnected()
            subscriptionStatusListeners.add(subscriptionStatusListener)
            // With an active subscription, check if the user connected the account
            if (currentValidPurchase != null && checkIsConnected()) {
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                }
            } else if (currentValidPurchase != null && !checkIsConnected()) {
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                }
            } else {
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                }
            }
        }
    }

    /**
     * Remove subscription status listener
     *
     * @param subscriptionStatusListener
     */
    fun removeSubscriptionListener(subscriptionStatusListener: SubscriptionStatusListener) {
        // Takes effect at once, while additions run later in defaultScope.
        subscriptionStatusListeners.remove(subscriptionStatusListener)
    }

    /**
     * Set the value of email
     *
     * @param email
     */
    fun setEmail(email: String?): BillingDataSource {
        this.email = email
        return this
    }

    /**
     * Check isConnected field
     */
    suspend fun checkIsConnected(): Boolean {
        // Returns false without an email or a current purchase; otherwise a stored isConnected is
        // returned as is and the receipt lookup runs only while it is null.
        if (email == null) return false
        val detail = currentValidPurchase ?: return false
        isConnected?.let { return it } ?: run {
            try {
                val receipts = mosaicDataSource.getReceipt(detail.orderId ?: "")?.attributes?.payload?.receipts
                if (receipts.isNullOrEmpty()) {
                    isConnected = false
                }
                // connectAccount runs whether or not receipts were found and may set isConnected
                // itself.
                connectAccount(email)
            } catch (e: ReceiptServiceEndpointException) {
                // Only the message "16045" counts as connected here; any other endpoint error
                // gives false.
                isConnected = e.message == "16045"
            } catch (e: Exception) {
                isConnected = false
                Log.e(TAG, e.message.toString())
            }
        }
        return isConnected ?: false
    }

    /**
     * Connect between mosaic and commerce
     *
     * @param email
     */
    suspend fun connectAccount(email: String?) {
        if (currentValidPurchase == null) {
            preference.setIsUserAccountConnected(false)
            for (listener in subscriptionStatusListeners) {
                listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
            }
            return
        } else if (email == null) {
            preference.setIsUserAccountConnected(false)
            for (listener in subscriptionStatusListeners) {
                listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
            }
            return
        }
        try {
            setEmail(email)
            // The text left after removing this prefix from toString() is what addReceipt is
            // given.
            val productDetail = currentValidPurchase.toString().replace("Purchase. Json: ", "")
            // The receipt is added before the user lookup, so it is sent even when the user ids
            // turn out to be missing.
            mosaicDataSource.addReceipt(productDetail)
            val userInfo = commerceDataSource.getUserInfo(email)
            val userId = userInfo?.userId
            val thinkId = userInfo?.thinkId
            if (userId == null || thinkId == null) {
                preference.setIsUserAccountConnected(false)
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                }
                return
            }
            // Get price, amount micros and currency code once you get userID and thinkID
            getSubscriptionPriceDetails()

            isConnected = commerceDataSource.publisherAccount(
                userId,
                thinkId,
                currentValidPurchase,
                formattedPrice ?: "",
                priceAmountMicros ?: "",
                priceCurrencyCode ?: ""
            )
            if (checkIsConnected()) {
                preference.setIsUserAccountConnected(true)
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                }
            } else {
                preference.setIsUserAccountConnected(false)
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                }
            }
        } catch (e: ReceiptServiceEndpointException) {
            if (e.message == "16045") {
                preference.setIsUserAccountConnected(true)
                isConnected = true
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                }
            } else if (e.message == "16044") {
                // With "16044" the preference is marked connected and listeners get
                // DOUBLE_CONNECT, but isConnected is left unchanged.
                preference.setIsUserAccountConnected(true)
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.DOUBLE_CONNECT)
                }
            } else {
                // Only ReceiptServiceEndpointException is caught here; any other exception leaves
                // connectAccount.
                preference.setIsUserAccountConnected(false)
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                }
            }
        }
    }

    /**
     * Remembers the valid purchase and, depending on whether the subscription button was
     * clicked, connects the account or notifies the listeners.
     */
    private fun tryAccountConnect(purchase: Purchase) {
        defaultScope.launch {
            // Set before the check because checkIsConnected returns false without a current
            // purchase.
            currentValidPurchase = purchase
            // Storing the result makes the following checkIsConnected calls return this cached
            // value instead of asking again.
            isConnected = checkIsConnected()
            if (isSubscriptionButtonClicked && checkIsConnected()) {
                isSubscriptionButtonClicked = false
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                }
            } else if (isSubscriptionButtonClicked && !checkIsConnected()) {
                isSubscriptionButtonClicked = false
                connectAccount(email)
            } else if (!isSubscriptionButtonClicked && checkIsConnected()) {
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                }
            }
        }
    }

    /**
     * Call this method once you are on the activity which will allow the user to
     * make purchases. This could be from a button click or any other action that
     * indicates in the app the desire to make a purchase.
     *
     * This kotlin method calls billingClient.launchBillingFlow to launch the Google Play
     * Billing flow. The response to this call is returned in onPurchasesUpdated().
     *
     * @param activity is required to launch a billing flow.
     * @param sku is the product that is being purchased.
     */
    fun launchBillingFlow(
        localEmail: String?, activity: Activity?, sku: String,
        vararg upgradeSkusVarargs: String
    ) {
        // Stored before the details check, so the email is kept even when no flow is launched.
        email = localEmail
        val skuDetailsStateFlow = skuDetailsMap[sku]
        val skuDetails = skuDetailsStateFlow?.value
        if (skuDetails != null) {
            // Read by tryAccountConnect when the purchase arrives, so the account is linked right
            // after a purchase started from here.
            isSubscriptionButtonClicked = true
            val billingFlowParamsBuilder =
                skuDetails.subscriptionOfferDetails?.let {
                    retrieveEligibleOffers(it)
                }?.let {
                    leastPricedOfferToken(it)
                }?.let {
                    billingFlowParamsBuilder(skuDetails, it)
                }
            val upgradeSkus = arrayOf(*upgradeSkusVarargs)
            defaultScope.launch {
                val purchases = getPurchases(upgradeSkus, BillingClient.ProductType.SUBS)
                when (purchases.size) {
                    // Only exactly one owned upgrade sku supplies an old purchase token; with more
                    // than one the flow still launches, as a new subscription.
                    0 -> {} // No action needed for an original subscription.
                    1 -> {
                        billingFlowParamsBuilder?.setSubscriptionUpdateParams(
                            SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(purchases[0].purchaseToken)
                                .build()
                        )
                    }
                    else -> {
                        Log.e(
                            TAG,
                            "${purchases.size} subscriptions subscribed to. Upgrade not possible."
                        )
                    }
                }
                billingFlowParamsBuilder?.let { params ->
                    val billingResult =
                        billingClient.launchBillingFlow(activity!!, params.build())
                    val responseCode = billingResult.responseCode
                    val debugMessage = billingResult.debugMessage
                    if (responseCode == ResponseCode.OK) {
                        billingFlowInProcess.emit(true)
                    } else {
                        Log.e(TAG, "Billing failed: + $debugMessage")
                    }
                }
            }
        } else {
            Log.e(TAG, "SkuDetails not found for: $sku")
        }
    }

    /**
     * Consumes the given purchase.
     *
     * @param purchase this is the purchase returned in onPurchasesUpdated.
     */
    internal suspend fun consumePurchase(purchase: Purchase) {
        // weak check to make sure we're not already consuming the sku
        if (purchaseConsumptionInProcess.contains(purchase)) {
            // We are in the process of consuming this.
            return
        }
        purchaseConsumptionInProcess.add(purchase)
        val consumeParams: ConsumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        /*
          Consume the purchase async
         */
        val listener = ConsumeResponseListener { billingResult: BillingResult, _: String ->
            if (billingResult.responseCode == ResponseCode.OK) {
                Log.d(TAG, "Consumption successful. Emitting sku.")
                // emit can suspend until collectors take the purchase, so it runs in its own
                // coroutine instead of blocking this callback.
                defaultScope.launch {
                    purchaseConsumedFlow.emit(purchase)
                }
                // Since we've consumed the purchase
                for (sku in purchase.products) {
                    // A consumed purchase makes its skus purchasable again.
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
                }
            } else {
                Log.e(TAG, "Error while consuming: " + billingResult.debugMessage)
            }
            // Removed on success and on failure, so a failed consumption can be started again.
            purchaseConsumptionInProcess.remove(purchase)
        }
        billingClient.consumeAsync(consumeParams, listener)
    }

    /**
     * Calls the billing client functions to query sku details for both the inapp and subscription
     * SKUs. SKU details are useful for displaying item names and price lists to the user, and are
     * required to make a purchase.
     */
    private fun querySkuDetailsAsync() {
        if (knownInappSKUs.isNotEmpty()) {
            queryProductDetails(knownInappSKUs, BillingClient.ProductType.INAPP)
        }
        if (knownSubscriptionSKUs.isNotEmpty()) {
            queryProductDetails(knownSubscriptionSKUs, BillingClient.ProductType.SUBS)
        }
    }

    private fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<ProductDetails>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            ResponseCode.OK -> {
                Log.i(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
                if (skuDetailsList.isNullOrEmpty()) {
                    Log.e(
                        TAG,
                        "onSkuDetailsResponse: " +
                                "Found null or empty SkuDetails. " +
                                "Check to see if the SKUs you requested are correctly published " +
                                "in the Google Play Console."
                    )
                } else {
                    for (skuDetails in skuDetailsList) {
                        val sku = skuDetails.productId
                        // Details of a product that is not a known sku are logged and dropped.
                        val detailsMutableFlow = skuDetailsMap[sku]
                        if (detailsMutableFlow != null) {
                            detailsMutableFlow.value = skuDetails
                        } else {
                            Log.e(TAG, "Unknown sku: $sku")
                        }
                    }
                }
            }
            ResponseCode.SERVICE_DISCONNECTED,
            ResponseCode.SERVICE_UNAVAILABLE,
            ResponseCode.BILLING_UNAVAILABLE,
            ResponseCode.ITEM_UNAVAILABLE,
            ResponseCode.DEVELOPER_ERROR,
            ResponseCode.ERROR -> Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            ResponseCode.USER_CANCELED -> Log.i(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            ResponseCode.FEATURE_NOT_SUPPORTED,
            ResponseCode.ITEM_ALREADY_OWNED,
            ResponseCode.ITEM_NOT_OWNED -> Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            else -> Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
        }
        // A failed answer moves the timestamp four hours back, so the next first collector queries
        // again.
        skuDetailsResponseTime = if (responseCode == ResponseCode.OK) {
            SystemClock.elapsedRealtime()
        } else {
            -1000 * 60 * 60 * 4L
        }
    }


    // Utility functions & listeners
    /**
     * Consumes the purchase of the given inapp sku, so it can be purchased again.
     */
    suspend fun consumeInappPurchase(sku: String) {
        // Every inapp purchase that contains the sku is consumed; this returns before the query
        // answers.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode == ResponseCode.OK) {
                for (purchase in purchaseList) {
                    if (purchase.products.contains(sku)) {
                        defaultScope.launch {
                            consumePurchase(purchase)
                        }
                    }
                }
            } else {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            }
        }
    }

    /**
     * Returns the purchases of the given type that contain one of the given skus. The returned
     * list is filled when the billing client answers the query.
     */
    private suspend fun getPurchases(skus: Array<out String>, skuType: String): MutableList<Purchase> {
        // Filled from the query callback; the same purchase is added once for each matching sku it
        // contains.
        val purchases = LinkedList<Purchase>()
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(skuType).build()
        ) { billingResult, purshaseList ->
            if (billingResult.responseCode != ResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            } else {
                purshaseList.forEach { purchase ->
                    skus.forEach { sku ->
                        purchase.products.forEach { it ->
                            if (it == sku) {
                                purchases.add(purchase)
                            }
                        }
                    }
                }
            }
        }
        return purchases
    }

    /**
     * Queries BillingClient for all current inapp and subscription purchases and processes them.
     */
    suspend fun refreshPurchases() {
        Log.d(TAG, "Refreshing purchases.")
        // Both queries answer through callbacks, so the processing and the log at the end need not
        // happen in that order.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, purshaseList ->
            if (billingResult.responseCode != ResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            } else {
                processPurchaseList(purshaseList, knownInappSKUs)
            }
        }

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purshaseList ->
            if (billingResult.responseCode != ResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            } else {
                processPurchaseList(purshaseList, knownSubscriptionSKUs)
            }
        }
        Log.d(TAG, "Refreshing purchases finished.")
    }

    /**
     * Updates the sku states from the given purchases.
     * @param skusToUpdate List of skus that are set to unpurchased when no purchase contains them.
     */

    private fun processPurchaseList(purchases: List<Purchase>?, skusToUpdate: List<String>?) {
        val purchasedSkus: MutableSet<String> = HashSet()
        if (purchases != null) {
            for (purchase in purchases) {
                // Overwritten for each purchase, so orderId ends up as the order id of the last
                // purchase in the list, or null when that id is null or empty.
                orderId = purchase.orderId?.takeIf { it.isNotEmpty() }
                for (sku in purchase.products) {
                    val skuStateFlow = skuStateMap[sku]
                    if (skuStateFlow == null) {
                        Log.e(
                            TAG,
                            "Unknown SKU " + sku + ". Check to make sure SKU matches SKUS " +
                                    "in the Play developer console."
                        )
                        // Listeners hear NOT_SUBSCRIBED once for each unknown sku, even when other
                        // skus in the same list are known.
                        for (listener in subscriptionStatusListeners) {
                            listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                        }
                    } else {
                        // Only known skus are collected here; the clearing step below resets every
                        // listed sku that is not in this set.
                        purchasedSkus.add(sku)
                    }
                }

                // Since we don't get information through this call which purchase was for which
                // SKU, we just have to assume that all of the skus in a given purchase have the
                // same state as the whole purchase.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!isSignatureValid(purchase)) {
                        Log.e(
                            TAG,
                            "Invalid signature. Check to make sure your " +
                                    "public key is correct."
                        )
                        // A purchase that fails the check keeps its earlier sku state and is never
                        // acknowledged, consumed or linked to an account.
                        continue
                    }
                    // important client-side verification step! Must also
                    // verify on your server before handing out entitlements!
                    setSkuStateFromPurchase(purchase)
                    var isConsumable = false
                    // isConsumable is set inside this coroutine, so the consume-or-acknowledge
                    // choice runs later on defaultScope, not while the list is processed.
                    defaultScope.launch {
                        // Purchases of auto-consume SKUs are consumed; all others are
                        // acknowledged and linked to the user's account.
                        for (sku in purchase.products) {
                            if (knownAutoConsumeSKUs.contains(sku)) {
                                isConsumable = true
                            }
                        }
                        if (isConsumable) {
                            // consumePurchase only starts the asynchronous consumption, so the
                            // purchase is emitted before the consumption result arrives.
                            consumePurchase(purchase)
                            newPurchaseFlow.emit(purchase)
                        } else {
                            if (!purchase.isAcknowledged) {
                                // Only unacknowledged purchases are acknowledged; on success their
                                // skus move to SKU_STATE_PURCHASED_AND_ACKNOWLEDGED.
                                billingClient.acknowledgePurchase(
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                ) { billingResult ->
                                    if (billingResult.responseCode == ResponseCode.OK) {
                                        for (sku in purchase.products) {
                                            setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                                        }
                                        // tryEmit never suspends, which this non-suspending
                                        // callback needs; extraBufferCapacity = 1 gives room for
                                        // one purchase while a collector is busy. With no
                                        // collector the purchase is not kept.
                                        newPurchaseFlow.tryEmit(purchase)
                                    }
                                }
                            }
                            // Runs for every valid non-consumable purchase, acknowledged or not,
                            // and without waiting for the acknowledge callback.
                            tryAccountConnect(purchase)
                        }
                    }
                } else {
                    setSkuStateFromPurchase(purchase)
                }
            }
        } else {
            for (listener in subscriptionStatusListeners) {
                listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
            }
            Log.d(TAG, "Empty purchase list.")
        }

        // Clear purchases that didn't show up in the query.
        if (skusToUpdate != null) {
            // Only skus in skusToUpdate are reset; onPurchasesUpdated passes null, so a purchase
            // update never marks other skus unpurchased.
            for (sku in skusToUpdate) {
                if (purchasedSkus.contains(sku)) {
                    continue
                }
                // There's no known purchase for this SKU, and so it's unpurchased.
                setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
            }
        }
    }

    private fun queryProductDetails(productList: List<String>, productType: String) {
        val productListFormatted = productList.map { product ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product)
                .setProductType(productType)
                .build()
        }
        Log.i(TAG, "queryProductDetailsAsync")
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder()
                .setProductList(productListFormatted)
                .build(),
            productDetailsResponseListener)
    }

    inner class ProductDetailsResponseListenerImpl : ProductDetailsResponseListener {

        override fun onProductDetailsResponse(
            billingResult: BillingResult,
            productDetailsList: ProductDetailsResult
        ) {
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            if (responseCode == ResponseCode.OK) {
                // Each OK response replaces the whole map with only its own products, and an empty
                // list clears it; a non-OK response keeps the map and the detail flows unchanged.
                _productWithProductDetails.value = if (productDetailsList.productDetailsList.isEmpty()) {
                    Log.e(
                        TAG,
                        "onSkuDetailsResponse: " +
                                "Found null or empty SkuDetails. " +
                                "Check to see if the SKUs you requested are correctly published " +
                                "in the Google Play Console."
                    )
                    mapOf()
                } else {
                    productDetailsList.productDetailsList.forEach { skuDetails ->
                        val sku = skuDetails.productId
                        val productDetailFlow = skuDetailsMap[sku]
                        if (productDetailFlow != null) {
                            productDetailFlow.value = skuDetails
                        } else {
                            Log.e(TAG, "Unknown sku: $sku")
                        }
                    }
                    productDetailsList.productDetailsList.associateBy { it.productId }
                }
            }
            else {
                Log.i(TAG, "onProductDetailsResponse:, $responseCode, $debugMessage")
            }
        }
    }

    inner class PurchasesUpdatedListenerImpl : PurchasesUpdatedListener {

        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            when (billingResult.responseCode) {
                // The return leaves onPurchasesUpdated before the reset at the end, so after an OK
                // result with a list billingFlowInProcess keeps its value; only a null list and
                // the other codes set it back to false.
                ResponseCode.OK -> purchases?.let {
                    processPurchaseList(it, null)
                    return
                } ?: run { Log.d(TAG, "Null Purchase List Returned from OK response!")
                    for(subscriptionStatusListener in subscriptionStatusListeners) {
                        subscriptionStatusListener.onSubscriptionResult(
                            SubscriptionStatus.NOT_SUBSCRIBED
                        )
                    }
                    }
                ResponseCode.USER_CANCELED -> {
                    Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                    for(subscriptionStatusListener in subscriptionStatusListeners) {
                        subscriptionStatusListener.onSubscriptionResult(
                            SubscriptionStatus.NOT_SUBSCRIBED
                        )
                    }
                }
                ResponseCode.ITEM_ALREADY_OWNED -> {
                    Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                    for(subscriptionStatusListener in subscriptionStatusListeners) {
                        subscriptionStatusListener.onSubscriptionResult(
                            SubscriptionStatus.NOT_SUBSCRIBED
                        )
                    }
                 }
                ResponseCode.DEVELOPER_ERROR -> {
                    Log.e(
                        TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                                "does not recognize the configuration. If you are just getting started, " +
                                "make sure you have configured the application correctly in the " +
                                "Google Play Console. The SKU product ID must match and the APK you " +
                                "are using must be signed with release keys."
                    )
                    for(subscriptionStatusListener in subscriptionStatusListeners) {
                        subscriptionStatusListener.onSubscriptionResult(
                            SubscriptionStatus.NOT_SUBSCRIBED
                        )
                    }
                }
                else -> {
                    Log.d(
                        TAG,
                        "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage
                    )
                    for(subscriptionStatusListener in subscriptionStatusListeners) {
                        subscriptionStatusListener.onSubscriptionResult(
                            SubscriptionStatus.NOT_SUBSCRIBED
                        )
                    }
                }
            }
            defaultScope.launch {
                billingFlowInProcess.emit(false)
            }
        }
    }

    private fun retrieveEligibleOffers(offerDetails: List<SubscriptionOfferDetails>)
            : List<SubscriptionOfferDetails> {
        // Every offer is returned; none is filtered out.
        return offerDetails.toMutableList()
    }
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        // The delay used is the value before doubling: 1 s, 2 s, 4 s and so on; after ten
        // doublings 1024000 ms is capped to 900000 ms.
        handler.postDelayed(
            { billingClient.startConnection(this@BillingDataSource) },
            reconnectMilliseconds
        )
        // At most 15 minutes between two attempts
        reconnectMilliseconds = min(reconnectMilliseconds * 2, 1000L * 60L * 15L)
    }
    private fun setSkuState(sku: String, newSkuState: SkuState) {
        val skuStateFlow = skuStateMap[sku]
        if (skuStateFlow == null) {
            Log.e(
                TAG,
                "Unknown SKU " + sku + ". Check to make sure SKU matches SKUS in the " +
                        "Play developer console."
            )
            return
        }
        skuStateFlow.value = newSkuState
    }
    private fun setSkuStateFromPurchase(purchase: Purchase) {
        for (sku in purchase.products) {
            val skuStateFlow = skuStateMap[sku]
            if (skuStateFlow == null) {
                Log.e(
                    TAG,
                    "Unknown SKU " + sku + ". Check to make sure SKU matches SKUS in the " +
                            "Play developer console."
                )
                continue
            }
            // UNSPECIFIED_STATE maps to unpurchased; any other unknown state leaves the flow
            // unchanged.
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    if (purchase.isAcknowledged) {
                        skuStateFlow.value = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                    } else {
                        skuStateFlow.value = SkuState.SKU_STATE_PURCHASED
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    skuStateFlow.value = SkuState.SKU_STATE_PENDING
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    skuStateFlow.value = SkuState.SKU_STATE_UNPURCHASED
                }
                else -> Log.e(TAG, "Purchase in unknown state: " + purchase.purchaseState)
            }
        }
    }

    private fun isSignatureValid(purchase: Purchase): Boolean {
        // Checks the purchase JSON against its signature with base64Key.
        return Security.INSTANCE.verifyPurchase(
            base64Key, purchase.originalJson, purchase.signature
        )
    }

    /**
     * Picks the offer carrying one of the priority tags; otherwise the offer that contains the
     * pricing phase with the lowest price.
     */
    private fun leastPricedOfferToken(
        offerDetails: List<SubscriptionOfferDetails>
    ): String? {
        // Tagged offers win in list order. Otherwise the lowest phase decides: offers A with
        // phases of 0 and 4990000 micros and B with 2990000 micros give A, because its 0 phase is
        // the lowest. An empty list gives null.
        offerDetails.firstOrNull { offer ->
            PRIORITY_OFFER_TAGS.any { tag -> offer.hasTag(tag) }
        }?.let { return it.offerToken }

        val leastPricedPhase = offerDetails
            .flatMap { offer -> offer.pricingPhases.pricingPhaseList }
            .minByOrNull { phase -> phase.priceAmountMicros }

        // The offer that holds the lowest phase is matched by equality on the phase; the first
        // offer in list order that contains it is returned.
        return offerDetails.firstOrNull { offer ->
            offer.pricingPhases.pricingPhaseList.contains(leastPricedPhase)
        }?.offerToken
    }

    /**
     * Builds the billing params from a [ProductDetails] and an offer token.
     */
    private fun billingFlowParamsBuilder(
        skuDetails: ProductDetails,
        offerToken: String
    ): BillingFlowParams.Builder {
        // Get the offer details of the product product and set the desired offer token.
        return BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
        )
    }

    /**
     * Gets notified when the `ON_RESUME` event happens.
     *
     * We need to recheck billing state if the user comes back to the app. It's possible that the
     * user canceled an item, so we need to update the UI if the purchase state changed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "ON_RESUME")

        // No refresh while a billing flow is open or before the client is ready.
        if (!billingFlowInProcess.value && billingClient.isReady) {
            // Only re-query if there isn't a billing flow in process.
            defaultScope.launch {
                refreshPurchases()
            }
        }
    }

    companion object {
        @Volatile
        private var sInstance: BillingDataSource? = null
        /**
         * Reconnection attempts are posted to the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Returns the singleton instance of the BillingDataSource.
         *
         * @param application the current application
         * @param defaultScope the scope to use for the data source. For a billing data source
         * that lasts for the life of your app, this can be a scope with a SupervisorJob.
         * @param knownInappSKUs a list with all of the known IAP SKUs
         * @param knownSubscriptionSKUs a list with all of the known Subscription SKUs
         * @param autoConsumeSKUs a list of all of the SKUs that you want to immediately consume.
         * WARNING - use with care.
         * @return instance of BillingDataSource
         */
        @JvmStatic
        fun getInstance(
            base64Key: String,
            application: Context,
            defaultScope: CoroutineScope,
            knownInappSKUs: Array<String>?,
            knownSubscriptionSKUs: Array<String>?,
            autoConsumeSKUs: Array<String>?,
            mosaicApiKey: String?,
            commerceApiKey: String?,
            auth0ClientId: String?,
            auth0ClientSecret: String?,
            mosaicClientId: String?,
            mosaicClientSecret: String?
        ): BillingDataSource {
            // Double-checked locking with the volatile field; later calls return the first
            // instance and ignore their arguments.
            return sInstance ?: synchronized(this) {
                sInstance ?: BillingDataSource(
                    base64Key,
                    application,
                    defaultScope,
                    knownInappSKUs,
                    knownSubscriptionSKUs,
                    autoConsumeSKUs,
                    mosaicApiKey ?: "",
                    commerceApiKey ?: "",
                    auth0ClientId ?: "",
                    auth0ClientSecret ?: "",
                    mosaicClientId ?: "",
                    mosaicClientSecret ?: ""
                )
                    .also { sInstance = it }
            }
        }
    }

    /**
     * pricingPhases is null when the product has no subscription offers.
     */
    data class SubscriptionPriceDetails(
        val productId: String?,
        val pricingPhases: List<PricingPhase>?,
        val offerDetails: List<SubscriptionOfferDetails> =  emptyList()
    )

}
