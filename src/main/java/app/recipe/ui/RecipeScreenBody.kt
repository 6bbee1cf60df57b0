package app.recipe.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import app.recipes.search.RecipeUiState
import app.recipe.ui.RecipeScreenKt.RecipeScreen
import androidx.compose.runtime.currentComposer
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel
import com.sylavel.torvitec.viewmodel.RecipeViewModel
import androidx.compose.ui.graphics.Color

/**
 * Composable body that draws the recipe screen and, while the flag is set, a modal reviews sheet
 * over it.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RecipeScreenBody(
    // In RecipeScreenContainer's (its one caller's) positional order: the video navigation, the view
    // model, the reviews opener, the list state, the saved snack bar's action, the image click, the
    // sheet state, its shown flag, the screen state, the reviews view model and closer, the links.
    private val row: (String, String, String) -> Unit,
    private val viewModel: RecipeViewModel,
    private val onBack: () -> Any?,
    private val scrollState: LazyListState,
    private val onRetry: () -> Unit,
    private val content: (String, String?) -> Unit,
    private val sheetState: SheetState,
    private val flagState: MutableState<Boolean>,
    private val textState: State<RecipeUiState>,
    private val reviewsViewModel: RecipeReviewsWebViewModel,
    private val onReviewsClick: () -> Any?,
    private val uriHandler: UriHandler,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val recipe = textState.value
        // RecipeScreen is Java: positional, with the current composer.
        RecipeScreen(row, recipe, { onBack() }, viewModel, scrollState, onRetry, content, s0.Composer.of(currentComposer), 0)
        // The bottom sheet is only composed while the flag is set
        if (flagState.value) {
            val shapes = RoundedCornerShape(16.dp)
            val containerColor = Color.Transparent
            val contentColor = Color.Transparent
            val modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ModalBottomSheet(
                onDismissRequest = { flagState.value = false },
                modifier = modifier,
                sheetState = sheetState,
                shape = shapes,
                containerColor = containerColor,
                contentColor = contentColor,
                dragHandle = {},
                content = { ModalSheetContent(reviewsViewModel, { onReviewsClick() }, textState, uriHandler) },
            )
        }
    }
}
