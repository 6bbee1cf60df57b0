// Stand for androidx.compose.runtime's snapshot state under renamed names: q1_2 (MutableState) and
// StateOf (State) wrap the runtime's state objects, so reads and writes stay tracked by snapshots;
// SnapshotStateKt / g3_2: i = mutableStateOf$default, b = collectAsState(StateFlow), d = derivedStateOf.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class q1_2(@JvmField val real: androidx.compose.runtime.MutableState<Any?>) :
    MutableState, androidx.compose.runtime.MutableState<Any?> by real

class StateOf(@JvmField val real: androidx.compose.runtime.State<Any?>) :
    State, androidx.compose.runtime.State<Any?> by real

open class SnapshotStateKt protected constructor() {
    companion object {
        /** mutableStateOf(value, policy) with its default mask */
        @JvmStatic fun i(value: Any?, policy: SnapshotMutationPolicy<*>?, mask: Int, marker: Any?): q1_2 =
            q1_2(mutableStateOf<Any?>(value, if (mask and 2 != 0 || policy == null) androidx.compose.runtime.structuralEqualityPolicy<Any?>() else policy as SnapshotMutationPolicy<Any?>))

        @JvmStatic @JvmName("mutableStateOf\$default")
        fun mutableStateOfDefault(value: Any?, policy: SnapshotMutationPolicy<*>?, mask: Int, marker: Any?): q1_2 = i(value, policy, mask, marker)

        /** derivedStateOf(calculation) */
        @JvmStatic fun d(calculation: Function0<*>): StateOf = StateOf(androidx.compose.runtime.derivedStateOf { calculation.invoke() })

        @JvmStatic fun derivedStateOf(calculation: Function0<*>): StateOf = d(calculation)

        /** collectAsState(StateFlow, context) with its default mask */
        @JvmStatic @Composable
        fun b(flow: StateFlow<*>, context: CoroutineContext? = EmptyCoroutineContext): StateOf =
            StateOf((flow as StateFlow<Any?>).collectAsState(context ?: EmptyCoroutineContext))

        @JvmStatic fun structuralEqualityPolicy(): SnapshotMutationPolicy<*> = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
    }
}

class g3_2 private constructor() : SnapshotStateKt()
