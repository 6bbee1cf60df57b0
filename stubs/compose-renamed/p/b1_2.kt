// Stands for androidx.compose.animation.core.MutableTransitionState under its renamed name (p.b1_2): the runtime's
// transition state (final there), wrapped; h = setTargetState (the state animates towards it).
@file:Suppress("ClassName")
package p

import androidx.compose.animation.core.MutableTransitionState

class b1_2(initialState: Any?) {
    @JvmField val real = MutableTransitionState<Any?>(initialState)

    fun h(targetState: Any?) {
        real.targetState = targetState
    }
}
