// A composable lambda as both the runtime's ComposableLambda and the function types
// (Function2 ... Function7) that the decompiled Java declares its content parameters with. It forwards
// every call to the runtime's lambda (`real`). Its arity is the one of the block it was made from, so
// that a Kotlin cast to that function type (which checks one arity only) accepts it.
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase

class JavaComposableLambda(@JvmField val real: ComposableLambda, override val arity: Int) : ComposableLambda by real,
    FunctionBase<Any?>,
    Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>, Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?> {

    override fun equals(other: Any?) = other is JavaComposableLambda && other.real == real
    override fun hashCode() = real.hashCode()
}
