// Stands for androidx.compose.material.SurfaceKt under the renamed name i0.n2_2: a = Surface(modifier, shape,
// color, contentColor, border, elevation, content), colours packed, elevation in dp, with its default mask.
@file:JvmName("n2_2")
package i0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import l1.packed

@Composable
fun a(
    modifier: Modifier? = null,
    shape: Shape? = null,
    color: Long = MaterialTheme.colors.surface.packed,
    contentColor: Long = contentColorFor(Color(color.toULong())).packed,
    border: BorderStroke? = null,
    elevation: Float = 0f,
    content: Function2<*, *, *>,
) {
    Surface(modifier ?: Modifier, shape ?: RectangleShape, Color(color.toULong()), Color(contentColor.toULong()), border, elevation.dp, a1.composableOf<@Composable () -> Unit>(content))
}
