package app.recipe.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

// True for every sheet value except Hidden
@OptIn(ExperimentalMaterial3Api::class)
internal object VisibilityFilter : (SheetValue) -> Boolean {
    /**
     * Used to decide whether a sheet value counts as visible; expanded and partially expanded both
     * pass.
     */
    override fun invoke(it: SheetValue): Boolean {
        return it != SheetValue.Hidden
    }
}
