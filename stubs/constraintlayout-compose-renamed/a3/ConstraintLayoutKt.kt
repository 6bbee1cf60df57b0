// Stands for androidx.constraintlayout.compose.ConstraintLayoutKt under the renamed package a3:
// f = rememberConstraintLayoutMeasurePolicy (the measure policy over a Measurer, and the callback that asks
// for a new measure when the content's helpers change).
@file:JvmName("ConstraintLayoutKt")
package a3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy

fun f(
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
    return Pair(b2.MeasurePolicy(policy), { remeasureRequester.value = !remeasureRequester.value })
}
