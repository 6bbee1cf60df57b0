// Stands for androidx.compose.ui.unit.DensityKt under its renamed name (x2.f_2): b = Density(density,
// fontScale) with its default mask (bit 1: fontScale left out, 1f), wrapped as x2.d_2.
@file:JvmName("f_2")
package x2

import androidx.compose.ui.unit.Density

fun b(density: Float, fontScale: Float, mask: Int, marker: Any?): d_2 =
    d_2(Density(density, if (mask and 2 != 0) 1f else fontScale))
