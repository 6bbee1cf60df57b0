/*
 * Draws a pager's tab strip whose selection is never stored here: each recomposition reads
 * pagerState.currentPage, so a click only reports its index through onTabSelected, and the tab
 * changes only once the caller moves the pager to that page.
 */
package tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * A row of text tabs over a pager (written from its caller, SearchTabsContent): the pager's
 * current page is the selected tab, drawn in selectedTabColor over a round indicator of
 * indicatorWidth; the others in unselectedTabColor. A click hands the tab's index to onTabSelected.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun NCATabs(
    pagerState: PagerState,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    tabModifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    selectedTabColor: Color,
    unselectedTabColor: Color,
    indicatorWidth: Dp = 4.dp,
    spaceBetween: Dp = 8.dp,
    onTabSelected: (Int) -> Unit,
    showDivider: Boolean = true,
) {
    Column(modifier = modifier.background(containerColor)) {
        Row(horizontalArrangement = Arrangement.spacedBy(spaceBetween)) {
            // The list position is the page the tab stands for, so tabs must follow the pager's
            // page order: with tabs ["News", "Sport"] and currentPage 1, "Sport" is selected.
            tabs.forEachIndexed { index, title ->
                val selected = pagerState.currentPage == index
                // The click handler sits before the padding, so the 8 dp above and below the title
                // are part of the touch area.
                Column(
                    modifier = tabModifier.clickable { onTabSelected(index) }.padding(vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = title, color = if (selected) selectedTabColor else unselectedTabColor)
                    // The dot is a square of indicatorWidth clipped to a circle; it stays in
                    // place, transparent, on unselected tabs so every tab keeps the same height.
                    Box(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .width(indicatorWidth)
                            .height(indicatorWidth)
                            .background(if (selected) selectedTabColor else Color.Transparent, CircleShape)
                    )
                }
            }
        }
        if (showDivider) {
            // A 1 dp rule across the full width, in the unselected colour, under the whole row.
            Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(unselectedTabColor))
        }
    }
}
