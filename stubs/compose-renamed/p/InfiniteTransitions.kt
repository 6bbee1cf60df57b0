// Stand for androidx.compose.animation.core's infinite transition under the renamed package p, as the
// decompiled Java holds it: u0_2 = InfiniteTransition (f = its stability), v0_2 = InfiniteTransitionKt
// (c = rememberInfiniteTransition, b = animateValue, a = animateFloat: p/v0_2.kt), t0_2 = InfiniteRepeatableSpec
// (d = its stability), g1_2 = RepeatMode, x1_2 = TwoWayConverter, z1_2 = VectorConvertersKt
// (g = the Dp converter), j_2.e = infiniteRepeatable with its default mask (see AnimationSpecs.kt).
// Each wraps the runtime's object; the animated values come back as s0.r3_2 states.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package p

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.ui.unit.Dp

class u0_2(@JvmField val real: InfiniteTransition) {
    companion object { @JvmField val f: Int = 0 }
}

class t0_2(@JvmField val real: InfiniteRepeatableSpec<Any?>) {
    companion object { @JvmField val d: Int = 0 }
}

class g1_2 private constructor(@JvmField val real: RepeatMode) {
    companion object {
        @JvmField val Restart = g1_2(RepeatMode.Restart)
        @JvmField val Reverse = g1_2(RepeatMode.Reverse)
    }
}

class x1_2(@JvmField val real: TwoWayConverter<Any?, AnimationVector>)

object z1_2 {
    /** Dp.Companion.VectorConverter */
    @JvmStatic fun g(companion: Dp.Companion): x1_2 = x1_2(Dp.VectorConverter as TwoWayConverter<Any?, AnimationVector>)
}

/** infiniteRepeatable$default: bit 2 of mask keeps Restart, bit 4 no start offset. */
internal fun repeatable(animation: Any, repeatMode: g1_2?, mask: Int): t0_2 = t0_2(
    infiniteRepeatable(animation as DurationBasedAnimationSpec<Any?>,
        if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode.real, StartOffset(0)))
