// Stand for androidx.compose.material3's progress indicators under the renamed package o0:
// ProgressIndicatorKt.a = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) and
// ProgressIndicatorDefaults (companion a, $stable j) with b = circularColor, as the decompiled loader calls them.
@file:Suppress("ClassName", "FunctionName")
package o0

import androidx.compose.material3.ProgressIndicatorDefaults as RealDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import l1.packed

object ProgressIndicatorKt {
    /** CircularProgressIndicator; colours are packed, an unspecified one takes the library's default. */
    @JvmStatic @Composable
    fun a(
        modifier: Modifier? = null,
        color: Long = Color.Unspecified.packed,
        strokeWidth: Float = RealDefaults.CircularStrokeWidth.value,
        trackColor: Long = Color.Unspecified.packed,
        strokeCap: Int = 2,
    ) {
        val c = Color(color.toULong())
        val t = Color(trackColor.toULong())
        androidx.compose.material3.CircularProgressIndicator(
            modifier ?: Modifier,
            if (c == Color.Unspecified) RealDefaults.circularColor else c,
            Dp(if (strokeWidth == 0f) RealDefaults.CircularStrokeWidth.value else strokeWidth),
            if (t == Color.Unspecified) RealDefaults.circularIndeterminateTrackColor else t,
            when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
        )
    }
}

open class ProgressIndicatorDefaults protected constructor() {
    /** circularColor, packed */
    @Composable
    fun b(): Long = RealDefaults.circularColor.packed

    companion object {
        @JvmField val a: ProgressIndicatorDefaults = ProgressIndicatorDefaults()
        @JvmField val j: Int = 0
    }
}
