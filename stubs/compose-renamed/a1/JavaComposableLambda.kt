// A composable lambda as both the runtime's ComposableLambda and the renamed function types
// (l20.p_2 ... l20.u_2) that the decompiled Java declares its content parameters with. It forwards
// every call to the runtime's lambda (`real`). Its arity is the one of the block it was made from, so
// that a Kotlin cast to that function type (which checks one arity only) accepts it.
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase

class JavaComposableLambda(@JvmField val real: ComposableLambda, override val arity: Int) : ComposableLambda by real,
    FunctionBase<Any?>,
    l20.p_2<Composer, Int, Any?>, l20.q_2<Any?, Composer, Int, Any?>, l20.r_2<Any?, Any?, Composer, Int, Any?>,
    l20.s_2<Any?, Any?, Any?, Composer, Int, Any?>, l20.t_2<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    l20.u_2<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?> {

    override fun equals(other: Any?) = other is JavaComposableLambda && other.real == real
    override fun hashCode() = real.hashCode()
}
