// Stands for accompanist's pagerTabIndicatorOffset$default under its renamed name (og.j_2.c: modifier, pager state,
// tab positions, page index mapping, default mask, marker; Java cannot call the synthetic $default form): the
// indicator sits under the pager's current page's tab, moved towards the next tab as the page is dragged, with that
// tab's width.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
@file:OptIn(ExperimentalPagerApi::class)
package og

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.lerp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

object j_2 {
    @JvmStatic
    fun c(modifier: Modifier, pagerState: PagerState, tabPositions: List<*>, pageIndexMapping: Any?, mask: Int, marker: Any?): e_2 {
        val positions = tabPositions.filterIsInstance<TabPosition>()
        if (positions.isEmpty()) return e_2.of(modifier)
        val page = pagerState.currentPage.coerceIn(0, positions.lastIndex)
        val current = positions[page]
        val offset = pagerState.currentPageOffset
        val next = positions.getOrNull(if (offset > 0) page + 1 else page - 1)
        val fraction = kotlin.math.abs(offset)
        val left = if (next != null) lerp(current.left, next.left, fraction) else current.left
        val width = if (next != null) lerp(current.width, next.width, fraction) else current.width
        return e_2.of(modifier.fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = left).width(width))
    }
}
