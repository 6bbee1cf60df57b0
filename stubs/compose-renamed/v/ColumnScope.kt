// Stands for androidx.compose.foundation.layout.ColumnScope under its second renamed name (v.ColumnScope, beside
// v.i_2): b = weight$default(scope, modifier, weight, fill, mask, marker).
package v

interface ColumnScope : i_2 {
    companion object {
        @JvmStatic
        fun b(scope: androidx.compose.foundation.layout.ColumnScope, modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            i_2.b(scope, modifier, weight, fill, mask, marker)
    }
}
