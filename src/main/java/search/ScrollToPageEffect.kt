/*
 * Suspends while the pager jumps straight to the given page, without animated scrolling.
 */
package search

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun ScrollToPageEffect(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
