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
import androidx.compose.ui.platform.o3_2
import androidx.compose.ui.unit.dp
import app.recipes.search.RecipeSearchResult
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel
import com.sylavel.torvitec.viewmodel.RecipeViewModel
import java.util.concurrent.atomic.AtomicReference
import l1.s1_2
import w.a0_2

/**
 * Composable body that draws the recipe screen and, while the flag is set, a modal reviews sheet
 * over it.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class RecipeScreenBody(
    private val row: (Any?, Any?, Any?) -> Unit,
    private val onBack: () -> Unit,
    private val viewModel: RecipeViewModel,
    private val scrollState: a0_2,
    private val onRetry: () -> Unit,
    private val content: @Composable () -> Unit,
    private val sheetStateRef: AtomicReference<SheetState?>,
    private val flagState: MutableState<Boolean>,
    private val textState: State<RecipeSearchResult>,
    private val reviewsViewModel: RecipeReviewsWebViewModel,
    private val onReviewsClick: () -> Unit,
    private val uriHandler: o3_2,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val recipe = textState.value
        RecipeScreen(row, recipe, { onBack() }, viewModel, scrollState, onRetry, content)
        // The bottom sheet is only composed while the flag is set
        if (flagState.value) {
            val shapes = RoundedCornerShape(16.dp)
            val containerColor = s1_2.b.g()
            val contentColor = s1_2.b.g()
            val modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            // The reference must already hold a sheet state whenever the flag is set; a null here
            // throws before the sheet is composed.
            val sheetState = sheetStateRef.get()!!
            ModalBottomSheet(
                onDismissRequest = { flagState.value = false },
                modifier = modifier,
                sheetState = sheetState,
                shape = shapes,
                containerColor = containerColor,
                contentColor = contentColor,
                dragHandle = {},
                content = { RecipeReviewsSheet(reviewsViewModel, onReviewsClick, textState.value, uriHandler) },
            )
        }
    }
}
