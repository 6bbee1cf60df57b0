package theme

import androidx.compose.ui.graphics.Color
import l1.packed

/** Defaults of the shared components. */
object Defaults {
    /** The My News edit screen's menu lists (ExpandableCheckableMenuList): the divider between rows, light grey. */
    @JvmStatic fun menuStyle(): Long = Color(0xFFDDDDDD).packed
}
