// Stands for androidx.compose.ui.draw.PainterModifierKt under its renamed name (androidx.compose.ui.draw.d_2):
// b = paint$default (painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter; a set mask bit
// takes that parameter's default).
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class d_2 private constructor() {
    companion object {
        /**
         * A null alignment or contentScale with its bit clear still gets Center or Inside here,
         * where the library's paint would throw on the null.
         */
        @JvmStatic fun b(modifier: Modifier, painter: Painter, sizeToIntrinsics: Boolean, alignment: Alignment?,
                         contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, mask: Int, marker: Any?): e_2 =
            e_2.of(modifier.paint(
                painter,
                if (mask and 2 != 0) true else sizeToIntrinsics,
                if (mask and 4 != 0 || alignment == null) Alignment.Center else alignment,
                if (mask and 8 != 0 || contentScale == null) ContentScale.Inside else contentScale,
                if (mask and 16 != 0) 1f else alpha,
                if (mask and 32 != 0) null else colorFilter,
            ))
    }
}
