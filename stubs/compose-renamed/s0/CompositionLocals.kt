// Stand for androidx.compose.runtime's composition locals under their renamed names:
// d2_2 = ProvidableCompositionLocal, e2_2 = ProvidedValue, w_2 = CompositionLocalKt.
// d2_2 and e2_2 wrap the runtime's own objects (`real`); s0.l_2.X reads through d2_2.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.staticCompositionLocalOf

class d2_2(@JvmField val real: ProvidableCompositionLocal<Any?>) {
    /** provides */
    fun d(value: Any?): e2_2 = e2_2(real provides value)
}

class e2_2(@JvmField val real: ProvidedValue<*>) {
    companion object {
        /** The class's stability flags (stable) that callers put in their changed bits. */
        @JvmField val i = 0
    }
}

object w_2 {
    /** compositionLocalOf$default(policy, defaultFactory, mask, marker) */
    @JvmStatic fun d(policy: SnapshotMutationPolicy<*>?, defaultFactory: Function0<*>, mask: Int, marker: Any?): d2_2 {
        val p = if (mask and 1 != 0 || policy == null) structuralEqualityPolicy() else policy as SnapshotMutationPolicy<Any?>
        return d2_2(compositionLocalOf(p) { defaultFactory.invoke() })
    }

    /** staticCompositionLocalOf */
    @JvmStatic fun f(defaultFactory: Function0<*>): d2_2 = d2_2(staticCompositionLocalOf { defaultFactory.invoke() })

    /** CompositionLocalProvider(value, content) */
    @JvmStatic @Composable fun a(value: e2_2, content: Function2<*, *, *>) = b(arrayOf(value), content)

    /** CompositionLocalProvider(values, content) */
    @JvmStatic @Composable fun b(values: Array<e2_2>, content: Function2<*, *, *>) {
        CompositionLocalProvider(*values.map { it.real }.toTypedArray(), content = content.composable())
    }
}

/** A block written in Java, as a composable lambda that Kotlin can call. */
fun Function2<*, *, *>.composable(): @Composable () -> Unit =
    a1.composableOf<@Composable () -> Unit>(this)
