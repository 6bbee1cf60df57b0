// Stand-in for Coil's rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale, filterQuality,
// modelEqualityDelegate) under its renamed name c8.h_2 (c, with the composer, changed and default mask): a request
// whose data is a drawable's resource id is read from the loader's context and decoded with Skia (an animated image
// shows its first frame); any other data is loaded as c8.u_2 loads it (an image URL).
@file:JvmName("h_2")
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package c8

import androidx.compose.runtime.Composer
import coil.compose.AsyncImagePainter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

fun c(model: Any?, imageLoader: Any?, transform: Any?, onState: Any?, contentScale: Any?, filterQuality: Int,
      modelEqualityDelegate: Any?, composer: Composer, changed: Int, defaults: Int): AsyncImagePainter {
    val data = (model as? coil.request.ImageRequest)?.data ?: model
    val context = (imageLoader as? coil.RealImageLoader)?.context ?: (model as? coil.request.ImageRequest)?.context
    if (data !is Int || context == null) return u_2.b(model, transform, onState, contentScale, filterQuality, null, composer, changed, 0)
    val remembered = composer.rememberedValue()
    if (remembered is ResourcePainter && remembered.data() == data) return remembered
    val bytes = context.resources.openRawResource(data).use { it.readBytes() }
    val painter = ResourcePainter(model, org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap())
    composer.updateRememberedValue(painter)
    return painter
}

/** The painter of a drawable resource: its decoded image, drawn to the painter's size. */
private class ResourcePainter(request: Any?, private val image: ImageBitmap) : AsyncImagePainter(request) {
    override val intrinsicSize: Size get() = Size(image.width.toFloat(), image.height.toFloat())

    override fun DrawScope.onDraw() {
        drawImage(image, dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()))
    }
}
