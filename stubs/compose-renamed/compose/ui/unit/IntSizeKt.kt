// Stands for androidx.compose.ui.unit.IntSizeKt's mangled members (toSize-ozmzZPI) and
// LayoutCoordinates.getSize-YbymL2g for Java that names them: an IntSize and a Size travel as their
// packed Long (width bits over height bits).
package compose.ui.unit

import androidx.compose.ui.layout.LayoutCoordinates

object IntSizeKt {
    /** LayoutCoordinates.size as a packed IntSize */
    @JvmStatic fun getSize(coordinates: LayoutCoordinates): Long {
        val size = coordinates.size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFF_FFFFL)
    }

    /** IntSize.toSize(): the packed IntSize as a packed Size */
    @JvmStatic fun toSize(packedIntSize: Long): Long {
        val width = (packedIntSize shr 32).toInt().toFloat()
        val height = packedIntSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFF_FFFFL)
    }
}
