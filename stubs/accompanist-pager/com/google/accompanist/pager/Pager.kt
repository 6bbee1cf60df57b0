// Stand-in for com.google.accompanist:accompanist-pager (not served): the members the search screen
// calls (ExperimentalPagerApi, PagerState, rememberPagerState, PagerScope, HorizontalPager), handed on
// to Compose Foundation's pager, which does the paging.
package com.google.accompanist.pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@RequiresOptIn(message = "Accompanist Pager is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPagerApi

/** The pager's position; its page count is the one the HorizontalPager showing it is given. */
@ExperimentalPagerApi
@OptIn(ExperimentalFoundationApi::class)
class PagerState(currentPage: Int = 0) {
    internal var pageCount by mutableIntStateOf(0)
    internal val pager = androidx.compose.foundation.pager.PagerState(currentPage) { pageCount }

    val currentPage: Int get() = pager.currentPage

    /** How far the current page is dragged towards the next (positive) or previous (negative) page, as a fraction. */
    val currentPageOffset: Float get() = pager.currentPageOffsetFraction

    suspend fun scrollToPage(page: Int) = pager.scrollToPage(page)

    suspend fun animateScrollToPage(page: Int) = pager.animateScrollToPage(page)
}

@ExperimentalPagerApi
@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState = remember { PagerState(initialPage) }

@ExperimentalPagerApi
interface PagerScope {
    val currentPage: Int
}

@ExperimentalPagerApi
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    state.pageCount = count
    val scope = remember(state) {
        object : PagerScope {
            override val currentPage: Int get() = state.currentPage
        }
    }
    androidx.compose.foundation.pager.HorizontalPager(state = state.pager, modifier = modifier) { page ->
        scope.content(page)
    }
}
