// A composition local whose value reaches decompiled Java in its renamed wrapper (e.g. the text style
// as k2.o0_2): s0.l_2.X reads the runtime's local and maps the value.
package s0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

class MappedLocal(@JvmField val real: CompositionLocal<*>, private val map: (Any?) -> Any?) {
    @OptIn(InternalComposeApi::class)
    fun read(composer: androidx.compose.runtime.Composer): Any? = map(composer.consume(real))
}
