// Stands for androidx.compose.ui.unit.DpSize's members under the renamed name x2.k_2: the size travels as
// its packed Long (width in the high 32 bits, height in the low ones, as DpKt packs it); g = getHeight.
@file:Suppress("ClassName")
package x2

class k_2 private constructor() {
    companion object {
        @JvmStatic fun g(size: Long): Float = Float.fromBits(size.toInt())
    }
}
