// Stand-in for Coil's AsyncImagePainter under its renamed name c8.f_2 (Coil isn't served): the painter of one request
// (l8.i_2). load() fetches the request's data (an image URL) off the main thread and decodes it with Skia; its state
// (B) goes from Empty (b_2.a_2) through Loading (c_2) to Success (d_2) or Error, and the request's listener hears which.
// b_2 = State.
@file:Suppress("ClassName")
package c8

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

open class f_2(@JvmField val request: Any?) : Painter() {
    private var state: b_2 by mutableStateOf(b_2.a_2)
    private var image: ImageBitmap? = null

    override val intrinsicSize: Size
        get() = image?.let { Size(it.width.toFloat(), it.height.toFloat()) } ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        image?.let { drawImage(it, dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt())) }
    }

    /** state */
    fun B(): b_2 = state

    /** The request's data as the URL it is loaded from. */
    fun data(): Any? = (request as? l8.i_2)?.data ?: request

    /** Starts loading the request's image; a missing or unreadable image ends in Error. */
    fun load(): f_2 {
        val url = data()?.toString()
        state = b_2.c_2
        thread(isDaemon = true, name = "image-loader") {
            try {
                val bytes = URL(url).openStream().use { it.readBytes() }
                image = org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()
                state = b_2.d_2()
                (request as? l8.i_2)?.let { it.listener?.b(it, l8.q_2(Source.NETWORK)) }
            } catch (t: Throwable) {
                state = b_2.Error(t)
                (request as? l8.i_2)?.let { it.listener?.a(it, l8.f_2(t)) }
            }
        }
        return this
    }

    enum class Source { NETWORK }

    sealed class b_2 {
        /** Empty */
        object a_2 : b_2()

        /** Loading */
        object c_2 : b_2()

        /** Success */
        class d_2 : b_2()

        class Error(@JvmField val throwable: Throwable) : b_2()
    }
}
