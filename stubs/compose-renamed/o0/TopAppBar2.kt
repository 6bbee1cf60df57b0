// Stand for androidx.compose.material3's TopAppBarColors (o0.u2_2: c = copy$default on packed colours) and
// TopAppBarDefaults (o0.v2_2: a is the instance, g its $stable, f = topAppBarColors(), g(...) with colours) under renamed names.
@file:Suppress("ClassName")
package o0

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import l1.packed

class u2_2(@JvmField val real: TopAppBarColors) {
    companion object {
        /** copy(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor,
         *  actionIconContentColor); bit i of mask keeps argument i as it was. */
        @JvmStatic
        fun c(colors: u2_2, container: Long, scrolled: Long, navigationIcon: Long, title: Long, actionIcon: Long,
              mask: Int, marker: Any?): u2_2 {
            val r = colors.real
            fun pick(bit: Int, given: Long, old: Color) = if (mask and (1 shl bit) != 0) old else Color(given.toULong())
            return u2_2(r.copy(
                pick(0, container, r.containerColor), pick(1, scrolled, r.scrolledContainerColor),
                pick(2, navigationIcon, r.navigationIconContentColor), pick(3, title, r.titleContentColor),
                pick(4, actionIcon, r.actionIconContentColor),
            ))
        }
    }
}

class v2_2 private constructor() {
    /** topAppBarColors() */
    @Composable
    fun f(): u2_2 = u2_2(TopAppBarDefaults.topAppBarColors())

    /** topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor,
     *  actionIconContentColor) on packed colours; an unspecified one keeps the library's default. */
    @Composable
    fun g(container: Long = Color.Unspecified.packed, scrolled: Long = Color.Unspecified.packed,
          navigationIcon: Long = Color.Unspecified.packed, title: Long = Color.Unspecified.packed,
          actionIcon: Long = Color.Unspecified.packed): u2_2 {
        val d = TopAppBarDefaults.topAppBarColors()
        fun pick(given: Long, old: Color) = Color(given.toULong()).takeIf { it != Color.Unspecified } ?: old
        return u2_2(d.copy(pick(container, d.containerColor), pick(scrolled, d.scrolledContainerColor),
            pick(navigationIcon, d.navigationIconContentColor), pick(title, d.titleContentColor),
            pick(actionIcon, d.actionIconContentColor)))
    }

    companion object {
        @JvmField val a: v2_2 = v2_2()
        @JvmField val g: Int = 0
    }
}
