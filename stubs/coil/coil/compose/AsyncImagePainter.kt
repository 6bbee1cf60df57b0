// Stand-in for Coil's AsyncImagePainter (coil.compose.AsyncImagePainter; Coil isn't served): the painter of one request
// (coil.request.ImageRequest). load() fetches the request's data (an image URL) off the main thread and decodes it with
// Skia; its state goes from Empty through Loading to Success or Error, and the request's listener hears which.
package coil.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.IntSize
import java.net.URL
import kotlin.concurrent.thread
import kotlin.math.roundToInt

open class AsyncImagePainter(@JvmField val request: Any?) : Painter() {
    var state: State by mutableStateOf(State.Empty)
        private set
    private var image: ImageBitmap? = null

    override val intrinsicSize: Size
        get() = image?.let { Size(it.width.toFloat(), it.height.toFloat()) } ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        image?.let { drawImage(it, dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt())) }
    }

    /** The request's data as the URL it is loaded from. */
    fun data(): Any? = (request as? coil.request.ImageRequest)?.data ?: request

    /** Starts loading the request's image; a missing or unreadable image ends in Error. */
    fun load(): AsyncImagePainter {
        val url = data()?.toString()
        state = State.Loading
        thread(isDaemon = true, name = "image-loader") {
            try {
                val bytes = URL(url).openStream().use { it.readBytes() }
                image = org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()
                state = State.Success()
                (request as? coil.request.ImageRequest)?.let { it.listener?.onSuccess(it, coil.request.SuccessResult(Source.NETWORK)) }
            } catch (t: Throwable) {
                state = State.Error(t)
                (request as? coil.request.ImageRequest)?.let { it.listener?.onError(it, coil.request.ErrorResult(t)) }
            }
        }
        return this
    }

    enum class Source { NETWORK }

    sealed class State {
        object Empty : State()

        object Loading : State()

        class Success : State()

        class Error(@JvmField val throwable: Throwable) : State()
    }
}
