// Stand for androidx.compose.ui.layout under the renamed package b2: MeasurePolicy (b2.MeasurePolicy,
// b2.f0_2), a measure policy wrapped.
@file:Suppress("ClassName")
package b2

import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy

open class MeasurePolicy(@JvmField val real: RealMeasurePolicy) : RealMeasurePolicy by real

class f0_2(real: RealMeasurePolicy) : MeasurePolicy(real)
