// Stand-in for the Android resource readers of androidx.compose.ui.res: they read the app's resources
// through LocalContext, which the stand-in ComposeView provides. The one-letter members are the
// renamed names that the decompiled Java calls.
@file:JvmName("PainterResources_androidKt")
package androidx.compose.ui.res

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/** The drawable as a painter: its intrinsic size filled with its solid colour (grey when it has none). */
@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(id) {
        val drawable = context.resources.getDrawable(id, context.theme)
        val color = when (drawable) {
            is ColorDrawable -> Color(drawable.color)
            is GradientDrawable -> drawable.color?.defaultColor?.let { Color(it) } ?: Color.Gray
            else -> Color.Gray
        }
        val density = context.resources.displayMetrics.density
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth.toFloat() else 24f * density
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight.toFloat() else 24f * density
        DrawableColorPainter(color, Size(w, h))
    }
}

internal class DrawableColorPainter(val color: Color, override val intrinsicSize: Size) : Painter() {
    override fun DrawScope.onDraw() {
        drawRect(color)
    }
}

/** painterResource(id) */
@Composable
@JvmName("c")
fun painterResource_c(id: Int): Painter = painterResource(id)
