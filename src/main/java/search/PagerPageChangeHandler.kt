/*
 * Builds a tab-selection callback that launches a coroutine in the given scope to jump the pager
 * to the chosen page without animation.
 */
package search

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
fun PagerPageChangeHandler(
    scope: CoroutineScope,
    pagerState: PagerState
): (Int) -> Unit = { page: Int ->
    scope.launch {
        ScrollToPageEffect(pagerState, page)
    }
}
