/*
 * Runs the subscription paywall screen: it renders SubscriptionScreen from a Compose-backed
 * uiState, fills that state from the price details that SubscriptionViewModel publishes, and
 * starts a purchase through the application's ReceiptService when a plan is tapped. The outcome of
 * a purchase arrives by two routes: a failed receipt result shows a toast through
 * onSubscriptionResult, while EntitlementViewModel's status decides when the screen closes with
 * RESULT_OK. In parallel, the app config is fetched so the terms and privacy links can open, and a
 * failed fetch falls back to a loaded config or a retry dialog. Analytics events mark the start
 * and the completion of a subscription.
 */
package com.sylavel.handset.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import auth.AuthenticationRepository
import com.news.receipt.ReceiptService
import com.news.receipt.datasource.BillingDataSource
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.news.receipt.utils.getAnnualPrice
import com.news.receipt.utils.getBlackFridayOffer
import com.news.receipt.utils.getIntroductoryOffer
import com.news.receipt.utils.getMonthlyPrice
import com.news.receipt.utils.isFreeTrialAvailable
import com.sylavel.api.config.ConfigCallback
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.LoginActivity
import com.app.singlewebview.ui.WebViewActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AnalyticsUtils
import com.sylavel.handset.utils.AppUtils
import com.sylavel.handset.utils.SubscriptionSkus
import com.sylavel.thedailytelegraph.R
import entitlement.EntitlementViewModel
import entitlement.EntitlementActive
import entitlement.EntitlementLoggedIn
import entitlement.EntitlementStatus
import entitlement.EntitlementSubscribed
import javax.inject.Inject
import paywall.PriceInfo
import paywall.SubscriptionScreen
import paywall.SubscriptionUiState
import paywall.SubscriptionViewModel
import preferences.SharedPreferencesManager
import tracking.TrackingContext

class MESubscribeActivity : Hilt_MESubscribeActivity(), SubscriptionStatusListener,
    ConfigCallback {

    /**
     * Set when this screen starts a purchase and cleared by the first receipt result, so that only
     * one result is handled per tap and results not started here are ignored.
     */
    private var pendingSubscription = false

    /**
     * Lazy, so it is resolved on first access, which is the addSubscriptionListener call in
     * onCreate, and then cached for the activity's lifetime.
     */
    private val receiptService: ReceiptService by lazy {
        (applicationContext as BaseApplication).receiptService
    }
    private val authenticationRepository by lazy { AuthenticationRepository.getInstance(this) }

    private var appConfig: AppConfig? = null
    private var primaryImageUrl: String? = null
    @Inject
    lateinit var trackingContextV2: TrackingContext
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Section key from the launching intent, and "shopfront" is used in analytics when it is
     * absent.
     */
    private var sectionKey: String? = null

    val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val entitlementViewModel: EntitlementViewModel by viewModels()

    /**
     * Every assignment triggers recomposition of SubscriptionScreen. The price binders use copy so
     * the monthly and yearly updates don't overwrite each other.
     */
    private var uiState by mutableStateOf(SubscriptionUiState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before any purchase can start, so no receipt result is
        // missed. onDestroy removes it.
        receiptService.addSubscriptionListener(this)

        primaryImageUrl = intent.getStringExtra("PRIMARY_IMAGE_URL")
        sectionKey = intent.getStringExtra("section_key")

        fetchAppConfig()

        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = colorResource(com.sollario.readerui.R.color.colorPrimary)
            ) {
                SubscriptionScreen(
                    uiState = uiState,
                    onNavigateBack = { finish() },
                    onMonthlyPlanClick = { subscribeToMonthlyPlan() },
                    onYearlyPlanClick = { subscribeToYearlyPlan() },
                    onLoginClick = {
                        startActivity(Intent(this, LoginActivity::class.java))
                    },
                    onTermsClick = {
                        appConfig?.termsConditions?.let { url ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    },
                    onPrivacyClick = {
                        startActivity(Intent(applicationContext, WebViewActivity::class.java).apply {
                            putExtra("extra_title", getString(R.string.label_privacy))
                            // This may be null if the config has not arrived yet.
                            putExtra("extra_url", appConfig?.privacyPolicy)
                        })
                    },
                )
            }
        }

        observeViewModels()

        // This runs on every onCreate, including when the activity is re-created.
        trackSubscriptionStart()
    }

    private fun observeViewModels() {

        // Both observers are bound to this activity's lifecycle, so updates are only delivered
        // while it is active.
        subscriptionViewModel.priceDetails.observe(this) { priceDetailsList ->
            onSubscriptionPriceDetailsFetched(priceDetailsList)
        }

        entitlementViewModel.entitlementStatus.observe(this) { status ->
            handleEntitlementStatus(status)
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so the application-held receipt service
        // keeps no reference to a destroyed activity.
        receiptService.removeSubscriptionListener(this)
        super.onDestroy()
    }

    override fun onSubscriptionResult(status: SubscriptionStatus) {
        if (!pendingSubscription) return

        pendingSubscription = false

        // Only NOT_SUBSCRIBED is reported here. A successful purchase is handled through the
        // entitlement status instead.
        when (status) {
            SubscriptionStatus.NOT_SUBSCRIBED -> {
                Toast.makeText(this, "Unable to subscribe, please try again", Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    private fun handleEntitlementStatus(entitlementStatus: EntitlementStatus) {
        when (entitlementStatus) {
            EntitlementActive -> {
                // An already active entitlement closes the paywall with no further tracking.
                setResult(RESULT_OK)
                finish()
            }
            EntitlementSubscribed -> {
                sharedPreferencesManager.orderId = receiptService.getOrderId()

                val sKey = sectionKey ?: "shopfront"
                AnalyticsUtils.trackEvent(
                    trackingContext = trackingContextV2,
                    sectionKey = sKey,
                    contentCategory = "index",
                    event = "subcomplete",
                    pageName = getString(R.string.analytics_page_name_prefix)
                )
                // Calling startActivity after finish still works, because finish only schedules
                // this activity's teardown. The connect screen therefore replaces the paywall.
                setResult(RESULT_OK)
                finish()
                val meConnectIntent =
                    Intent(applicationContext, MEConnectActivity::class.java)
                startActivity(meConnectIntent)
            }
            EntitlementLoggedIn -> {
                Toast.makeText(this, "Logged in Successfully, please subscribe", Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    private fun onSubscriptionPriceDetailsFetched(priceDetails: List<BillingDataSource.SubscriptionPriceDetails>) {
        bindMonthlyPrice(priceDetails)
        bindYearlyPrice(priceDetails)
    }

    private fun bindMonthlyPrice(priceDetails: List<BillingDataSource.SubscriptionPriceDetails>) {
        // A missing monthly SKU or missing pricing phases leaves monthlyPriceInfo unchanged, so
        // the price stays in its not-loaded state.
        val monthlyDetails =
            priceDetails.firstOrNull { it.productId == SubscriptionSkus.getMonthlySku(this) }
        monthlyDetails?.let { details ->
            details.pricingPhases?.let { pricingPhases ->
                val monthlyOffer = pricingPhases.getMonthlyPrice()
                val blackFridayOffer = details.offerDetails.getBlackFridayOffer()
                // A Black Friday offer takes precedence over the regular introductory phase as the
                // displayed intro offer.
                val introductoryOffer = blackFridayOffer ?: pricingPhases.getIntroductoryOffer()
                val freeTrialAvailable = pricingPhases.isFreeTrialAvailable()
                val introOfferAvailable = introductoryOffer != null
                val showIntroductoryOffer = introOfferAvailable
                val showBlackFridayOfferBadge = blackFridayOffer != null

                // This helper picks the Black Friday template when that offer exists, and the
                // plain introductory template otherwise. Both display fields share it.
                fun formatOfferText(price: String?): String =
                    if (blackFridayOffer != null) {
                    getString(R.string.black_friday_offer, blackFridayOffer.a(), price ?: "")
                } else {
                    getString(R.string.introductory_offer, price)
                }

                uiState = uiState.copy(
                    monthlyPriceInfo = PriceInfo(
                        priceLoaded = true,
                        price = if (showIntroductoryOffer) introductoryOffer?.c() ?: ""
                            else monthlyOffer?.c() ?: "",
                        billedPrice = monthlyOffer?.c() ?: "",
                        approxPriceFormat = if (showIntroductoryOffer) {
                    formatOfferText(monthlyOffer?.c())
                } else {
                    getString(R.string.renews_monthly)
                },
                        showFreeTrial = freeTrialAvailable && !introOfferAvailable,
                        showIntroductoryOffer = introOfferAvailable,
                        showBlackFridayOfferBadge = showBlackFridayOfferBadge,
                        introductoryOffer = formatOfferText(introductoryOffer?.c()),
                        discountPercent = calculateDiscountPercent(
                            introOfferAvailable,
                            introductoryOffer?.c() ?: "",
                            monthlyOffer?.c() ?: "",
                        ),
                    )
                )
            }
        }
    }

    private fun bindYearlyPrice(priceDetails: List<BillingDataSource.SubscriptionPriceDetails>) {
        val yearlyDetails =
            priceDetails.firstOrNull { it.productId == SubscriptionSkus.getYearlySku(this) }
        yearlyDetails?.let { details ->
            details.pricingPhases?.let { pricingPhases ->
                val annualPricing =
                    pricingPhases.getAnnualPrice()
                // If the annual phase or its c() value is missing, yearlyPriceInfo is left
                // untouched.
                annualPricing?.c()?.let { formattedPrice ->
                    val numeric = Regex("[^\\d.]").replace(formattedPrice, "").toDoubleOrNull()
                    val monthlyEquivalent =
                        if (numeric != null) String.format("%.2f", numeric / 12) else ""

                    uiState = uiState.copy(
                        yearlyPriceInfo = PriceInfo(
                            priceLoaded = true,
                            price = formattedPrice,
                            approxPriceFormat = getString(
                                R.string.billed_yearly_template,
                                monthlyEquivalent
                            ),
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the whole-number percentage saved by the intro price, or null whenever there is
     * nothing to show. For example, intro "$4.99" against monthly "$9.99" gives (9.99 - 4.99) /
     * 9.99 * 100 = 50.05, and the result is "50".
     */
    private fun calculateDiscountPercent(
        showIntroductoryOffer: Boolean,
        introPrice: String,
        monthlyPrice: String
    ): String? {
        if (!showIntroductoryOffer || introPrice.isEmpty() || monthlyPrice.isEmpty()) return null

        val introValue = parsePrice(introPrice) ?: return null
        val monthlyValue = parsePrice(monthlyPrice) ?: return null
        // Null is returned for zero or negative prices, and when the intro price is not actually
        // cheaper than the monthly price.
        if (introValue <= 0.0 || monthlyValue <= 0.0 || introValue >= monthlyValue) return null

        val discount = ((monthlyValue - introValue) / monthlyValue) * 100
        // toInt truncates, so a 0.9% saving becomes 0 and is returned as null.
        val rounded = discount.toInt()
        return if (rounded > 0) rounded.toString() else null
    }

    /**
     * Keeps digits, commas, dots and minus signs, then settles the decimal mark. For example,
     * "1,234.56" becomes 1234.56 and "9,99" becomes 9.99.
     */
    private fun parsePrice(formatted: String): Double? {
        val cleaned = formatted.trim().replace(Regex("[^\\d,.-]"), "")
        if (cleaned.isEmpty()) return null
        // With both separators present commas are thousands separators; a lone comma is the decimal mark.
        val normalized = when {
            cleaned.contains(',') && cleaned.contains('.') -> cleaned.replace(",", "")
            cleaned.contains(',') -> cleaned.replace(',', '.')
            else -> cleaned
        }
        return normalized.toDoubleOrNull()
    }

    private fun subscribeToMonthlyPlan() {
        val monthlySku = SubscriptionSkus.getMonthlySku(this)
        // The flag is set before subscribe so that a result delivered synchronously is still
        // accepted.
        pendingSubscription = true
        (applicationContext as BaseApplication).receiptService = null
        (applicationContext as BaseApplication).initReceiptService(monthlySku)
        receiptService.setSku(monthlySku)
        val newsAuProfile = authenticationRepository.getProfile()
        // The profile id is null when no user is signed in, and it is passed through as is.
        receiptService.subscribe(newsAuProfile?.id, this)
    }

    private fun subscribeToYearlyPlan() {
        val yearlySku = SubscriptionSkus.getYearlySku(this)
        pendingSubscription = true

        (applicationContext as BaseApplication).initReceiptService(yearlySku)
        // The receipt service is initialised for the chosen SKU before setSku and subscribe are
        // called on it.
        receiptService.setSku(yearlySku)
        val newsAuProfile = authenticationRepository.getProfile()
        receiptService.subscribe(newsAuProfile?.id, this)
    }

    private fun trackSubscriptionStart() {
        val sKey = sectionKey ?: "shopfront"
        AnalyticsUtils.trackEvent(
            trackingContext = trackingContextV2,
            sectionKey = sKey,
            contentCategory = "index",
            event = "substart",
            pageName = getString(R.string.analytics_page_name_prefix)
        )
    }

    /**
     * The cast throws if the callback delivers any type other than AppConfig.
     */
    override fun onSuccess2(appConfig: Any) {
        this.appConfig = appConfig as AppConfig
    }

    override fun onError2(exception: Exception) {
        // A config that is already loaded or cached is enough, so the dialog appears only when
        // none can be obtained at all.
        val config = ConfigManager.getInstance(applicationContext).getConfigOrLoad(AppConfig::class.java)
        if (config == null) {
            if (!AppUtils.isNetworkAvailable(applicationContext))
                showDialog(
                    R.string.dialog_title_no_connection,
                    R.string.dialog_msg_config_error_no_connection
                )
            else
                showErrorDialog(R.string.dialog_msg_unexpected)
        }
    }

    /**
     * Called from onCreate and again from the dialog's try-again button, so each retry
     * re-initialises the manager and fetches again.
     */
    private fun fetchAppConfig() {
        val configManager = ConfigManager.getInstance(applicationContext)
        configManager.init2(
            applicationContext,
            false, "4.7.0"
        )
        configManager.fetchConfig2(AppConfig::class.java, this)
    }

    private fun showErrorDialog(msgResId: Int) {
        // A title id of 0 tells showDialog to leave the title out.
        showDialog(0, msgResId)
    }

    private fun showDialog(titleResId: Int, msgResId: Int) {
        // No dialog is shown once the activity is finishing.
        if (isFinishing) return

        val activity = this
        val builder = AlertDialog.Builder(this)
            .setMessage(msgResId)
            .setPositiveButton(R.string.dialog_button_try_again) { _, _ -> activity.fetchAppConfig() }
            .setOnCancelListener { activity.finish() }
        if (titleResId != 0)
            builder.setTitle(titleResId)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    companion object
}
