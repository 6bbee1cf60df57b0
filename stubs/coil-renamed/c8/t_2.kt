// Stand-in for Coil's AsyncImage under the renamed name c8.t_2 (a = AsyncImage(model, contentDescription,
// modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality)). Coil isn't in the
// build: the image is neither fetched nor drawn; the stand-in lays out an empty box of the given modifier that
// carries the content description, so the screens around it compose and measure as they would.
@file:JvmName("t_2")
package c8

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun a(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier? = null,
    transform: Any? = null,
    onState: Any? = null,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    filterQuality: Int = 0,
) {
    val m = modifier ?: Modifier
    Box(if (contentDescription == null) m else m.semantics { this.contentDescription = contentDescription })
}
