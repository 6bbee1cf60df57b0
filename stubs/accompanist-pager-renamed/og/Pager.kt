// Stands for com.google.accompanist.pager's HorizontalPager under the renamed name og.b_2.a (the scorecard pager,
// scorecard.ScoreCardHorizontalPagerKt): HorizontalPager(count, modifier, state, reverseLayout, itemSpacing,
// contentPadding, verticalAlignment, flingBehavior, key, userScrollEnabled, content), whose Dp itemSpacing gives it a
// JVM name Java cannot call. Handed on to the accompanist stand-in (stubs/accompanist-pager).
@file:Suppress("ClassName", "UNUSED_PARAMETER")
@file:OptIn(ExperimentalPagerApi::class)
package og

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

/** HorizontalPager; the content is the decompiled Java's composable block (scope, page). */
object b_2 {
    @JvmStatic
    @Composable
    fun a(
        count: Int,
        modifier: Modifier? = null,
        state: PagerState? = null,
        reverseLayout: Boolean = false,
        itemSpacing: Float = 0f,
        contentPadding: Any? = null,
        verticalAlignment: Any? = null,
        flingBehavior: Any? = null,
        key: Any? = null,
        userScrollEnabled: Boolean = true,
        content: Any,
    ) {
        val pagerState = state ?: rememberPagerState()
        val scope = remember(pagerState) {
            object : PagerScope {
                override val currentPage: Int get() = pagerState.currentPage
            }
        }
        HorizontalPager(count, modifier ?: Modifier, pagerState) { page ->
            a1.composableOf<@Composable (Any?, Int) -> Unit>(content)(scope, page)
        }
    }
}
