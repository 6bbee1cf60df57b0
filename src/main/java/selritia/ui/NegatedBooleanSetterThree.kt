/*
 * Inverts its Boolean argument and assigns the result to the captured MutableState's value; for
 * example, invoke(false) sets the state to true.
 */
package selritia.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlin.Unit
internal class NegatedBooleanSetterThree(
    private val state: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    fun setNegated(value: Boolean) {
        state.value = !value
    }

    override fun invoke(p1: Boolean): Unit {
        setNegated(p1)
        return Unit
    }
}
