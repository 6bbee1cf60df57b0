// Stands for androidx.compose.foundation.layout.OffsetKt under its renamed name (n_2): c = offset$default
// (x, y in dp; bit 0: no x, bit 1: no y), calling the library's own.
@file:JvmName("n_2")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
fun c(modifier: Modifier, x: Float, y: Float, mask: Int, marker: Any?): e_2 =
    e_2.of(modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp))
