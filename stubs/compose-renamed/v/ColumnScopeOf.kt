// Stands for androidx.compose.foundation.layout.ColumnScope under its renamed name (v.i_2): the scope
// that a Java block receives, forwarding to the library's scope (ColumnScopeOf).
@file:Suppress("ClassName")
package v

import androidx.compose.foundation.layout.ColumnScope

interface i_2 : ColumnScope {
    /** align(modifier, alignment) */
    fun c(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment.Horizontal): androidx.compose.ui.e_2 =
        androidx.compose.ui.e_2.of(modifier.align(alignment))

    companion object {
        /** weight$default(scope, modifier, weight, fill, mask, marker): bit 1 of mask leaves fill true. */
        @JvmStatic
        fun b(scope: ColumnScope, modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?) =
            androidx.compose.ui.e_2.of(with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) })
    }
}

class ColumnScopeOf(real: ColumnScope) : i_2, v.ColumnScope, ColumnScope by real
