/*
 * Fills the reviews modal sheet: reads the recipe id and slug from the current search state and
 * hands them to ReviewsScreen on a themed background. Closing goes through onBack. The two legal
 * links are opened through the supplied UriHandler rather than by ReviewsScreen itself.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import app.recipes.search.RecipeUiState
import app.torvitec.design.AppThemeLocals
import app.ui.reviews.ReviewsScreen
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel

/**
 * Modal sheet content composable function for [RecipeScreenContainer]
 */
@Composable
internal fun ModalSheetContent(
    reviewsViewModel: RecipeReviewsWebViewModel,
    onBack: () -> Unit,
    searchQuery: State<RecipeUiState>,
    uriHandler: UriHandler
) {
    // Both values fall back to empty strings while the state has no recipe summary, so
    // ReviewsScreen always receives non-null arguments.
    val recipeId = searchQuery.value.recipeSummary?.recipeId ?: ""
    val recipeSlug = searchQuery.value.recipeSummary?.recipeSlug ?: ""

    // The design token's surfaceColor is a Long reinterpreted through toULong as Compose's packed
    // Color value.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(AppThemeLocals.LocalDesignToken.current.surfaceColor.toULong())),
    ) {
        // Each legal-link lambda captures uriHandler and opens a fixed page only when clicked.
        ReviewsScreen(
            recipeId = recipeId,
            recipeSlug = recipeSlug,
            recipeReviewsWebViewModel = reviewsViewModel,
            closeReviewScreen = onBack,
            onCommentGuidelineClick = { uriHandler.openUri("https://www.publisher.example/commenting-guidelines") },
            onCommentTermsConditionClick = { uriHandler.openUri("https://terms.example/tandcs/tcs_tc.html") }
        )
    }
}
