/*
 * Shows a full-width list row of coverage items, drawn in Compose inside the app theme. Taps on an
 * item go straight to the supplied onClick callback.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import coverage.CoverageItems
import theme.AppTheme as RowSurface

class MoreCoverageRow(
    context: Context,
    private val coverageItems: List<CoverageItem>?,
    val onClick: (CoverageItem) -> Unit
) : ComposeRow(context, ComponentRow.RowType.MORE_COVERAGE) {

    override fun isFullWidth(): Boolean = true

    /**
     * Throws if holder is null or is not a ComposeViewHolder; each bind replaces the Compose
     * content with the current items.
     */
    override fun bind(holder: RecyclerView.ViewHolder?) {
        (holder as ComposeRow.ComposeViewHolder).composeView.setContent {
            RowSurface {
                CoverageItems(coverageItems = coverageItems, onClick = onClick)
            }
        }
    }
}
