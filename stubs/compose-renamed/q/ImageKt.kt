// Stands for androidx.compose.foundation.ImageKt under its renamed name (q.f0_2): a = Image(painter, ...).
@file:JvmName("f0_2")
package q

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * A null modifier, alignment or content scale becomes Modifier, Center or Fit here, where
 * foundation's Image takes them as non-null.
 */
@Composable
fun a(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = null,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    androidx.compose.foundation.Image(
        painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
        contentScale ?: ContentScale.Fit, alpha, colorFilter,
    )
}
