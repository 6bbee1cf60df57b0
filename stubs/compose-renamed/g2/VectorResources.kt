// Stands for androidx.compose.ui.res.VectorResources_androidKt under the renamed package g2 (the comments' app bar back
// icon): b = vectorResource(ImageVector.Companion, id). As the painterResource stand-in does, the drawable is read through
// the context's resources and drawn as one solid shape in its colour (a colour or shape drawable's; grey otherwise).
@file:JvmName("VectorResources_androidKt")
package g2

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun b(companion: ImageVector.Companion, id: Int): ImageVector {
    val context = LocalContext.current
    return remember(id) {
        val drawable = context.resources.getDrawable(id, context.theme)
        val color = when (drawable) {
            is ColorDrawable -> Color(drawable.color)
            is GradientDrawable -> drawable.color?.defaultColor?.let { Color(it) } ?: Color.Gray
            else -> Color.Gray
        }
        ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .addPath(PathData { moveTo(0f, 0f); lineTo(24f, 0f); lineTo(24f, 24f); lineTo(0f, 24f); close() }, fill = SolidColor(color))
            .build()
    }
}
