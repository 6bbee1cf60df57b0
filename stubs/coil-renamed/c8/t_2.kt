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

/**
 * AsyncImage's other form (c): model, contentDescription, modifier, transform, onState, alignment, contentScale,
 * alpha, colorFilter, filterQuality, clipToBounds and the model's equality; drawn as the form above.
 */
@Composable
fun c(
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
    clipToBounds: Boolean = true,
    modelEqualityDelegate: Any? = null,
) {
    a(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality)
}

/**
 * AsyncImage's form with painters (b, the news search result row): model, contentDescription, modifier,
 * placeholder, error, fallback, onLoading, onSuccess, onError, alignment, contentScale, alpha, colorFilter,
 * filterQuality, clipToBounds and the model's equality. Nothing is fetched: the placeholder painter shows, cropped
 * or scaled by the content scale, as it does while a real image loads.
 */
@Composable
fun b(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier? = null,
    placeholder: Any? = null,
    error: Any? = null,
    fallback: Any? = null,
    onLoading: Any? = null,
    onSuccess: Any? = null,
    onError: Any? = null,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    filterQuality: Int = 0,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: Any? = null,
) {
    val painter = placeholder as? androidx.compose.ui.graphics.painter.Painter
    if (painter == null) {
        a(model, contentDescription, modifier, null, null, alignment, contentScale, alpha, colorFilter, filterQuality)
    } else {
        androidx.compose.foundation.Image(
            painter, contentDescription, modifier ?: Modifier,
            alignment as androidx.compose.ui.Alignment? ?: androidx.compose.ui.Alignment.Center,
            contentScale as androidx.compose.ui.layout.ContentScale? ?: androidx.compose.ui.layout.ContentScale.Fit,
            alpha, colorFilter as androidx.compose.ui.graphics.ColorFilter?,
        )
    }
}

/**
 * AsyncImage's form with painters and no clipping/equality arguments (d, the recipe thumbnail block): model,
 * contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment,
 * contentScale, alpha, colorFilter, filterQuality; drawn as b.
 */
@Composable
fun d(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier? = null,
    placeholder: Any? = null,
    error: Any? = null,
    fallback: Any? = null,
    onLoading: Any? = null,
    onSuccess: Any? = null,
    onError: Any? = null,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    filterQuality: Int = 0,
) {
    b(model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment, contentScale, alpha, colorFilter, filterQuality)
}
