// Stand for androidx.compose.material's TabRowDefaults (i0.q2_2: `a` the instance, b = Indicator(modifier,
// height, colour as a packed Long), c = IndicatorHeight, `e` its stability flags) and ScrollableTabRow
// (i0.r2_2.a: the indicator and the tabs are the decompiled Java's composable blocks), under their renamed names.
@file:Suppress("ClassName")
package i0

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import l1.packed

class q2_2 private constructor() {
    @Composable
    fun b(modifier: Modifier? = null, height: Float = TabRowDefaults.IndicatorHeight.value, color: Long = Color.Unspecified.packed) {
        // A colour passed explicitly as Color.Unspecified becomes LocalContentColor here, whereas
        // the library's Indicator draws with whatever colour it is given; only an omitted colour
        // falls back to the content colour there.
        val indicatorColor = if (color == Color.Unspecified.packed) androidx.compose.material.LocalContentColor.current else Color(color.toULong())
        TabRowDefaults.Indicator(modifier ?: Modifier, height.dp, indicatorColor)
    }

    fun c(): Float = TabRowDefaults.IndicatorHeight.value

    companion object {
        @JvmField val a = q2_2()
        @JvmField val e: Int = 0
    }
}

object r2_2 {
    @JvmStatic
    @Composable
    fun a(
        selectedTabIndex: Int,
        modifier: Modifier? = null,
        backgroundColor: Long = MaterialTheme.colors.primarySurface.packed,
        contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).packed,
        edgePadding: Float = TabRowDefaults.ScrollableTabRowPadding.value,
        indicator: Any? = null,
        divider: Any? = null,
        tabs: Any,
    ) {
        ScrollableTabRow(
            selectedTabIndex,
            modifier ?: Modifier,
            Color(backgroundColor.toULong()),
            Color(contentColor.toULong()),
            edgePadding.dp,
            indicator = { positions ->
                if (indicator != null) a1.composableOf<@Composable (List<TabPosition>) -> Unit>(indicator)(positions)
                else TabRowDefaults.Indicator(Modifier.then(TabRowDefaults.run { Modifier.tabIndicatorOffset(positions[selectedTabIndex]) }))
            },
            divider = {
                if (divider != null) a1.composableOf<@Composable () -> Unit>(divider)() else TabRowDefaults.Divider()
            },
            tabs = { a1.composableOf<@Composable () -> Unit>(tabs)() },
        )
    }
}
