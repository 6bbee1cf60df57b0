// Stands for androidx.constraintlayout.compose.ConstraintLayoutKt: rememberConstraintLayoutMeasurePolicy (the
// measure policy over a Measurer, and the callback that asks for a new measure when the content's helpers change).
@file:JvmName("ConstraintLayoutKt")
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy

fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequester: MutableState<Boolean>,
    measurer: Measurer,
    composer: Composer,
    changed: Int,
): Pair<b2.MeasurePolicy, Function0<Unit>> {
    val policy = MeasurePolicy { measurables, constraints ->
        remeasureRequester.value
        measurer.measure(this, measurables, constraints)
    }
    // Typed as the renamed f0_2 and Function0 too, as the decompiled callers cast them.
    val remeasure = object : Function0<Unit> {
        override fun invoke() { remeasureRequester.value = !remeasureRequester.value }
    }
    return Pair(b2.f0_2(policy), remeasure)
}
