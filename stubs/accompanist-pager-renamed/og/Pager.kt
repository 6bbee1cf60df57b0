// Stands for com.google.accompanist.pager under the renamed package og (the scorecard pager,
// scorecard.ScoreCardHorizontalPagerKt): g_2 = PagerState, e_2 = PagerScope, i_2.a = rememberPagerState,
// b_2.a = HorizontalPager(count, modifier, state, reverseLayout, itemSpacing, contentPadding, verticalAlignment,
// flingBehavior, key, userScrollEnabled, content). Handed on to the accompanist stand-in (stubs/accompanist-pager).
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

/** PagerState */
class g_2(@JvmField val real: PagerState) {
    val currentPage: Int get() = real.currentPage

    /** currentPage */
    fun k(): Int = real.currentPage
}

/** PagerScope: the page content's receiver. */
interface e_2 : PagerScope

/** rememberPagerState(initialPage) */
object i_2 {
    @JvmStatic
    @Composable
    fun a(initialPage: Int = 0): g_2 = remember { g_2(PagerState(initialPage)) }
}

/** HorizontalPager; the content is the decompiled Java's composable block (scope, page). */
object b_2 {
    @JvmStatic
    @Composable
    fun a(
        count: Int,
        modifier: Modifier? = null,
        state: g_2? = null,
        reverseLayout: Boolean = false,
        itemSpacing: Float = 0f,
        contentPadding: Any? = null,
        verticalAlignment: Any? = null,
        flingBehavior: Any? = null,
        key: Any? = null,
        userScrollEnabled: Boolean = true,
        content: Any,
    ) {
        val pagerState = state ?: i_2.a()
        val scope = remember(pagerState) {
            object : e_2 {
                override val currentPage: Int get() = pagerState.currentPage
            }
        }
        HorizontalPager(count, modifier ?: Modifier, pagerState.real) { page ->
            a1.composableOf<@Composable (Any?, Int) -> Unit>(content)(scope, page)
        }
    }
}
