// Stands for androidx.compose.foundation.BorderKt under the renamed package q (q.BorderKt, q.e_2):
// f = border(modifier, width, color, shape), colour as a packed Long; g the same with a brush.
@file:Suppress("ClassName")
package q

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2 as ModifierOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

open class BorderKt protected constructor() {
    companion object {
        @JvmStatic fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): ModifierOf =
            ModifierOf.of(modifier.border(width.dp, Color(color.toULong()), shape))

        /** g = border(modifier, width, brush, shape) (the sport icons' box) */
        @JvmStatic fun g(modifier: Modifier, width: Float, brush: Brush, shape: Shape): ModifierOf =
            ModifierOf.of(modifier.border(width.dp, brush, shape))
    }
}

class e_2 private constructor() : BorderKt()
