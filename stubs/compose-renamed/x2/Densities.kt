// Stands for androidx.compose.ui.unit.Density under the renamed name x2.d_2 (the recipe notes read
// LocalDensity through androidx.compose.ui.platform.g1_2.e): the runtime's density, wrapped.
@file:Suppress("ClassName")
package x2

import androidx.compose.ui.unit.Density

open class d_2(@JvmField val real: Density) : Density by real
