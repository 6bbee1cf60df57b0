// Stands for accompanist's pagerTabIndicatorOffset under its renamed name (og.j_2.c: modifier, pager state,
// tab positions, page index mapping, default mask, marker): the indicator sits under the pager's current
// page's tab, moved towards the next tab as the page is dragged, with that tab's width.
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

object j_2 {
    @JvmStatic
    fun c(modifier: Modifier, pagerState: g_2, tabPositions: List<*>, pageIndexMapping: Any?, mask: Int, marker: Any?): e_2 {
        val positions = tabPositions.filterIsInstance<TabPosition>()
        if (positions.isEmpty()) return e_2.of(modifier)
        val page = pagerState.k().coerceIn(0, positions.lastIndex)
        val current = positions[page]
        val offset = pagerState.real.currentPageOffset
        val next = positions.getOrNull(if (offset > 0) page + 1 else page - 1)
        val fraction = kotlin.math.abs(offset)
        val left = if (next != null) lerp(current.left, next.left, fraction) else current.left
        val width = if (next != null) lerp(current.width, next.width, fraction) else current.width
        return e_2.of(modifier.fillMaxWidth().wrapContentSize(Alignment.BottomStart).offset(x = left).width(width))
    }
}
