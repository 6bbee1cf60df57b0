/*
 * Draws a scrollable tab row of page titles that is kept in step with a pager. The selected tab,
 * its text style and the indicator position all follow pagerState.currentPage. Tapping a tab
 * animates the pager to that page, which in turn moves the selection.
 */
package app.ui.composables

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.sylavel.handset.ui.states.SectionPageState
import kotlinx.coroutines.launch
import theme.TextStyles

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun EditPreferenceTabRow(
    pagerState: PagerState,
    pages: List<SectionPageState>
) {
    // This scope is tied to the composition, so a running page animation is cancelled if the row
    // leaves the composition.
    val scope = rememberCoroutineScope()
    // The indicator reads the tab position at currentPage, so pages must hold at least currentPage
    // + 1 entries.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = {
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(it[pagerState.currentPage]),
                color = Color.White
            )
        },
        divider = {},
        tabs = {
            pages.forEachIndexed { index, sectionPageState ->
                Tab(selected = pagerState.currentPage == index, onClick = {
                    scope.launch {
                        // animateScrollToPage suspends, so it runs in a coroutine rather than
                        // directly in the click callback.
                        pagerState.animateScrollToPage(index)
                    }
                }, text = {
                    Text(
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        text = sectionPageState.pageTitle,
                        style = (if (pagerState.currentPage == index) TextStyles.selected() else TextStyles.unselected()).merge(
                            TextStyle(color = Color.White)
                        ),
                    )
                })
            }
        })

}
