// Stands for androidx.compose.ui.geometry.Size's mangled value-class members (box-impl,
// Companion.getUnspecified-NH-jbRc) for Java that names them in full: a Size travels as its packed Long
// (width bits over height bits), as the runtime packs it.
package compose.ui.geometry

import androidx.compose.ui.geometry.Size as RealSize

class Size private constructor() {
    companion object {
        private val UNSPECIFIED: Long = (Float.NaN.toRawBits().toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFF_FFFFL)

        /** Size.Unspecified, packed */
        fun getUnspecified(): Long = UNSPECIFIED

        /** box-impl: the packed Long as a Size */
        @JvmStatic fun boxImpl(packed: Long): Any =
            if (packed == UNSPECIFIED) RealSize.Unspecified
            else RealSize(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
