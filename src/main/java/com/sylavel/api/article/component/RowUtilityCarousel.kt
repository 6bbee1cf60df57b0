/*
 * Shows a carousel of utilities in a Compose-backed RecyclerView row that is not clickable itself.
 * Binding sets a composition strategy on the holder's ComposeView, then composes the carousel
 * under the app theme. It passes the utility list, a top spacing choice, the click listener and a
 * selection handler that forwards to the optional toggle callback.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.article.ToggleCallback
import androidx.compose.runtime.currentComposer
import app.carousel.UtilityCarouselContentKt
import com.sylavel.api.config.model.Utility
import com.sylavel.api.article.R
import com.sylavel.api.article.component.ComponentRow.RowType
import theme.AppTheme

class RowUtilityCarousel(
    context: Context,
    @LayoutRes layoutRes: Int,
    private var addTopPadding: Boolean,
    private var utilities: List<Utility>,
    var listener: (Utility) -> Unit,
    private val selectionCallback: ToggleCallback?,
) : ComposeRow(context, RowType.UTILITY_CAROUSEL, layoutRes) {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        // The cast expects the ComposeViewHolder from ComposeRow; any other holder throws a
        // ClassCastException.
        val view = (viewHolder as ComposeRow.ComposeViewHolder).composeView
        view.setViewCompositionStrategy(ViewCompositionStrategy.d_2.b)
        view.setContent {
            AppTheme {
                val padding = dimensionResource(id = R.dimen.default_horizontal_padding)
                // The carousel gets the default horizontal padding on both sides and 16 dp
                // vertically. The spacing argument is 32 dp when addTopPadding is true and 0
                // otherwise, and a null selectionCallback turns selection events into no-ops.
                UtilityCarouselContentKt.utilityCarousel(
                    Modifier
                        .padding(
                            horizontal = padding,
                            vertical = 16.dp
                        ),
                    utilities,
                    v.Arrangement.a.o((if (addTopPadding) 32 else 0).dp.value),
                    listener,
                    { selectionCallback?.onToggle(it) },
                    s0.Composer.of(currentComposer),
                    0,
                    0,
                )
            }
        }
    }

    override fun isClickable() = false
}
