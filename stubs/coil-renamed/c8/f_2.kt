// Stand-in for Coil's AsyncImagePainter under its renamed name c8.f_2 (see c8.t_2: Coil isn't in the build):
// the painter of one request; nothing is fetched, so its state (B) stays Empty (b_2.a_2) and it draws nothing.
// b_2 = State: a_2 Empty, d_2 Success.
@file:Suppress("ClassName")
package c8

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

open class f_2(@JvmField val request: Any?) : Painter() {
    override val intrinsicSize: Size get() = Size.Unspecified

    override fun DrawScope.onDraw() {}

    /** state */
    fun B(): b_2 = b_2.a_2

    sealed class b_2 {
        /** Empty */
        object a_2 : b_2()

        /** Success */
        class d_2 : b_2()
    }
}
