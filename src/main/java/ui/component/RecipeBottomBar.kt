/*
 * Draws a stateless bottom bar. Every value shown comes from parameters or the theme's design
 * token, and every tap is handed straight back to the caller. The save button stores nothing
 * itself, so the caller must feed the toggled value back as isSaved before the label changes.
 */
package ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.recipe.RecipeReviewsModel
import app.torvitec.design.AppThemeLocals
import com.sylavel.torvitec.R

/**
 * The recipe screen's bottom bar (RecipeScreenKt): how far the recipe has been read (scrollProgress,
 * 0..1), then the reviews button with the recipe's rating count, the share action and the save toggle,
 * which hands the new saved state to onSaveToggle.
 */
@Composable
fun RecipeBottomBar(
    recipeSummary: RecipeReviewsModel?,
    scrollProgress: Float,
    onReviewsClick: () -> Unit,
    onShareClick: () -> Unit,
    onSaveToggle: (Boolean) -> Unit,
    isSaved: Boolean = false,
) {
    val token = AppThemeLocals.LocalDesignToken.current
    // The token keeps colours as packed values; toULong turns them back into Compose's packed
    // Color form rather than treating them as an ARGB int.
    val textColor = Color(token.textColorPrimary.toULong())
    Column(modifier = Modifier.fillMaxWidth().background(Color(token.surfaceColor.toULong()))) {
        // Clamps the progress to 0..1, so an overscrolled 1.2 shows as full and a negative value
        // as empty.
        LinearProgressIndicator(progress = { scrollProgress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TextButton(onClick = onReviewsClick) {
                // A missing summary shows as a count of zero, e.g. "(0)".
                Text(stringResource(R.string.review) + " (" + (recipeSummary?.ratingCount ?: 0) + ")", color = textColor)
            }
            TextButton(onClick = onShareClick) {
                Text(stringResource(R.string.recipe_share), color = textColor)
            }
            // Hands the caller the opposite of the current state; with isSaved false, the tap
            // sends true.
            TextButton(onClick = { onSaveToggle(!isSaved) }) {
                Text(stringResource(if (isSaved) R.string.recipe_saved else R.string.recipe_save), color = textColor)
            }
        }
    }
}
