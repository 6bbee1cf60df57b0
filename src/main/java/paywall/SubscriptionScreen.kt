/*
 * Draws the subscribe screen from a SubscriptionUiState. Each plan's PriceInfo decides whether
 * that plan's card appears, and PlanCard fills the card from the same PriceInfo. Every action goes
 * out through the caller's lambdas. The screen keeps no state of its own, so it redraws from
 * whatever uiState it is given.
 */
package paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sylavel.thedailytelegraph.R

/**
 * The subscribe screen (missing from the tree; written from MESubscribeActivity): a card for each plan whose
 * price the store has given, tapping it starts that plan's purchase; with no plan priced it says so. Below,
 * the login, terms and privacy links.
 */
@Composable
fun SubscriptionScreen(
    uiState: SubscriptionUiState,
    onNavigateBack: () -> Unit,
    onMonthlyPlanClick: () -> Unit,
    onYearlyPlanClick: () -> Unit,
    onLoginClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TextButton(onClick = onNavigateBack) { Text(stringResource(R.string.paywall_back)) }
        Text(stringResource(R.string.paywall_title), style = MaterialTheme.typography.headlineSmall)
        val monthly = uiState.monthlyPriceInfo
        val yearly = uiState.yearlyPriceInfo
        // A plan whose priceLoaded is false is left out entirely, so its default empty price
        // strings never reach the screen.
        if (monthly.priceLoaded) {
            PlanCard(stringResource(R.string.paywall_monthly), monthly, onMonthlyPlanClick)
        }
        if (yearly.priceLoaded) {
            PlanCard(stringResource(R.string.paywall_yearly), yearly, onYearlyPlanClick)
        }
        // The fallback message shows only when neither plan is priced; with monthly loaded and
        // yearly not, only the monthly card appears and no message.
        if (!monthly.priceLoaded && !yearly.priceLoaded) {
            Text(stringResource(R.string.paywall_prices_unavailable))
        }
        TextButton(onClick = onLoginClick) { Text(stringResource(R.string.paywall_login)) }
        TextButton(onClick = onTermsClick) { Text(stringResource(R.string.paywall_terms)) }
        TextButton(onClick = onPrivacyClick) { Text(stringResource(R.string.label_privacy)) }
    }
}

@Composable
private fun PlanCard(title: String, info: PriceInfo, onClick: () -> Unit) {
    // The clickable modifier covers the whole card, so a tap anywhere on it runs that plan's
    // lambda.
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(info.price, style = MaterialTheme.typography.headlineSmall)
            Text(info.approxPriceFormat)
            // The introductory offer and free-trial lines hang on separate flags, so a card can
            // show both, either or neither.
            if (info.showIntroductoryOffer) Text(info.introductoryOffer)
            if (info.showFreeTrial) Text(stringResource(R.string.paywall_free_trial))
            // A null discountPercent hides the savings line; otherwise its text is formatted into
            // the paywall_save_percent string.
            info.discountPercent?.let { Text(stringResource(R.string.paywall_save_percent, it)) }
        }
    }
}
