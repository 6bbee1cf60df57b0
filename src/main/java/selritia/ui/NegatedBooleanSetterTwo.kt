package selritia.ui

import kotlin.jvm.functions.Function1
import m20.Lambda
import s0.MutableState
import kotlin.Unit
internal class NegatedBooleanSetterTwo(
    private val state: MutableState<Boolean>,
) : Lambda(1), Function1<Boolean, Unit> {

    /**
     * Stores the inverse of the value received, so false from the caller leaves the state true.
     */
    fun setNegated(value: Boolean) {
        state.value = !value
    }

    override fun invoke(p1: Boolean): Unit {
        setNegated(p1)
        return Unit
    }
}
