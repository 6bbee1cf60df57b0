/*
 * Renders the subscription screen for a given UI state in a Robolectric activity and reads back
 * its texts. With no priced plan, the unavailable message must show and no plan card may appear.
 * With a priced monthly plan, its name, price, discount and offer must replace the message.
 */
package paywall

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscribe screen shows a card for each plan the store has priced, else its own empty text. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {

    /**
     * The checks compare whole texts, so this must equal the screen's empty-state string exactly.
     */
    private val unavailable = "Plans are not available right now. Please try again later."

    private fun textsOf(uiState: SubscriptionUiState): List<String> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent {
            // All six callbacks are no-ops because these tests only read texts.
            SubscriptionScreen(uiState, {}, {}, {}, {}, {}, {})
        }
        activity.setContentView(view)
        // Runs pending main-looper work so the content has been composed before it is drawn and
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        activity.resources.displayMetrics.run { view.renderToBitmap(widthPixels, heightPixels) }
        return view.texts()
    }

    @Test
    fun withNoPricedPlanTheScreenSaysSo() {
        val texts = textsOf(SubscriptionUiState())
        assertTrue(texts.toString(), texts.contains(unavailable))
        assertFalse(texts.toString(), texts.contains("Monthly"))
    }

    @Test
    fun aPricedPlanShowsItsPriceAndOfferInsteadOfTheEmptyText() {
        val monthly = PriceInfo(priceLoaded = true, price = "$1.00", approxPriceFormat = "Renews monthly",
            showIntroductoryOffer = true, introductoryOffer = "Introductory offer: $1.00 a month to start",
            discountPercent = "75")
        val texts = textsOf(SubscriptionUiState(monthlyPriceInfo = monthly))
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly", "$1.00", "Save 75%",
            "Introductory offer: $1.00 a month to start")))
        assertFalse(texts.toString(), texts.contains(unavailable))
        // Only the monthly price is set, so no yearly card is expected.
        assertFalse(texts.toString(), texts.contains("Yearly"))
    }
}
