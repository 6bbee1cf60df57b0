package theme

import androidx.compose.ui.graphics.Color
import l1.packed

/** The app's named text colours, as packed colour values. */
object Colors {
    /** Main text: near black, readable on the light screens. */
    @JvmStatic val primaryText: Long get() = Color(0xFF1A1A1A).packed

    /** Secondary text such as a feature's description. */
    @JvmStatic fun textSecondary(): Long = Color(0xFF5C5C5C).packed
}
