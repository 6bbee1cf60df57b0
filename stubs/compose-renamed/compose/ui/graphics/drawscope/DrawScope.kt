// Stands for androidx.compose.ui.graphics.drawscope.DrawScope's static default-argument forms, for Java files that
// name it (their import points here): drawRect(brush, ...) with the decompiled argument list and default mask.
package compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

object DrawScope {
    /** drawRect-AsUm42w$default: bits 1-6 of mask leave topLeft, size, alpha, style, colorFilter, blendMode at their defaults. */
    @JvmStatic fun drawRect(
        scope: RealDrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
        colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?,
    ) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
            else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        scope.drawRect(
            brush, origin, area, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style,
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) BlendMode.SrcOver else compose.ui.graphics.blendModes[blendMode],
        )
    }
}
