// Composable blocks written in (decompiled) Java cast their composer argument to s0.l_2: the renamed
// lambda makers (a1.c_2, s0.t2_2, ...) hand each block to the runtime behind a JavaComposableBlock of
// the block's own arity, which gives it the composer (the last but one argument) as s0.l_2.
@file:Suppress("UNCHECKED_CAST")
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase
import s0.l_2

/**
 * The block as a composable function value of the type the caller expects. The cast is left to the JVM:
 * a Kotlin cast to a function type checks one arity only, and the runtime's lambdas have many.
 */
fun <T> composableOf(block: Any): T = JavaComposableBlock.of(block) as T

abstract class JavaComposableBlock(@JvmField val block: Any) {
    override fun equals(other: Any?) = other is JavaComposableBlock && other.block == block
    override fun hashCode() = block.hashCode()

    companion object {
        /** The block as the runtime may call it; runtime lambdas and wrapped blocks stay as they are. */
        @JvmStatic fun of(block: Any): Any = when {
            block is JavaComposableBlock || block is ComposableLambda -> block
            else -> when (arity(block)) {
                2 -> B2(block)
                3 -> B3(block)
                4 -> B4(block)
                5 -> B5(block)
                6 -> B6(block)
                else -> B7(block)
            }
        }

        /** The number of values a block takes (its own arity for a Kotlin lambda, else its largest function type). */
        @JvmStatic fun arity(block: Any): Int = (block as? FunctionBase<*>)?.arity ?: when (block) {
            is Function7<*, *, *, *, *, *, *, *> -> 7
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function5<*, *, *, *, *, *> -> 5
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        }

        internal fun c(x: Any?): Any? = if (x is Composer) l_2.of(x) else x
    }
}

class B2(block: Any) : JavaComposableBlock(block), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(c(p1), p2)
}

class B3(block: Any) : JavaComposableBlock(block), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>)(p1, c(p2), p3)
}

class B4(block: Any) : JavaComposableBlock(block), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, c(p3), p4)
}

class B5(block: Any) : JavaComposableBlock(block), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, c(p4), p5)
}

class B6(block: Any) : JavaComposableBlock(block), Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, c(p5), p6)
}

class B7(block: Any) : JavaComposableBlock(block), Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? =
        (block as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, p5, c(p6), p7)
}
