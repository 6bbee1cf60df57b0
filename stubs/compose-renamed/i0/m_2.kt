// Stands for androidx.compose.material.CardKt under its renamed name (i0.m_2): a = Card(modifier, shape,
// backgroundColor, contentColor, border, elevation, content), the colours packed and the elevation in dp;
// a default-mask bit keeps the library's default for that argument. (An object: the package already has a
// top-level a of the same shape, n2_2's Surface.)
@file:Suppress("FunctionName", "ClassName")
package i0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import l1.packed

object m_2 {
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier? = null,
        shape: Shape? = null,
        backgroundColor: Long = MaterialTheme.colors.surface.packed,
        contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).packed,
        border: BorderStroke? = null,
        elevation: Float = 1f,
        content: Function2<*, *, *>,
    ) {
        Card(
            modifier = modifier ?: Modifier,
            shape = shape ?: MaterialTheme.shapes.medium,
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            border = border,
            elevation = elevation.dp,
            content = a1.composableOf<@Composable () -> Unit>(content),
        )
    }
}
