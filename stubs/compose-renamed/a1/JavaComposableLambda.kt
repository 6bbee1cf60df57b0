// A composable lambda as both the runtime's ComposableLambda and the renamed function types
// (l20.p_2 ... l20.u_2) that the decompiled Java declares its content parameters with. It forwards
// every call to the runtime's lambda (`real`).
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class JavaComposableLambda(@JvmField val real: ComposableLambda) : ComposableLambda by real,
    l20.p_2<Composer, Int, Any?>, l20.q_2<Any?, Composer, Int, Any?>, l20.r_2<Any?, Any?, Composer, Int, Any?>,
    l20.s_2<Any?, Any?, Any?, Composer, Int, Any?>, l20.t_2<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    l20.u_2<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?> {

    override fun equals(other: Any?) = other is JavaComposableLambda && other.real == real
    override fun hashCode() = real.hashCode()
}
