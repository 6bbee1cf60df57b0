// Stand for androidx.compose.foundation.lazy.grid's scopes and cells under the renamed package x:
// b_2 = GridCells (b_2.a_2 = GridCells.Fixed), c0_2 = LazyGridScope, o_2 = LazyGridItemScope,
// q_2 = LazyGridItemSpanScope (a = maxLineSpan), g0_2.a = GridItemSpan(span) and c_2.a its boxed form
// (the span travels as a Long between the two, as the decompiled span lambdas hand it on).
@file:Suppress("UNCHECKED_CAST")
package x

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

open class b_2(@JvmField val real: GridCells) {
    /** GridCells.Fixed(count) */
    class a_2(count: Int) : b_2(GridCells.Fixed(count))
}

class o_2(@JvmField val real: LazyGridItemScope)

class q_2(@JvmField val real: LazyGridItemSpanScope) {
    /** maxLineSpan */
    fun a(): Int = real.maxLineSpan
}

object g0_2 {
    /** GridItemSpan(currentLineSpan), as the Long the span lambdas return */
    @JvmStatic fun a(currentLineSpan: Int): Long = currentLineSpan.toLong()
}

object c_2 {
    /** the boxed GridItemSpan of a g0_2.a value */
    @JvmStatic fun a(span: Long): Any = GridItemSpan(span.toInt())
}

private fun spanOf(span: Function1<*, *>): LazyGridItemSpanScope.() -> GridItemSpan =
    { (span as Function1<Any?, Any?>).invoke(q_2(this)) as GridItemSpan }

class c0_2(@JvmField val real: LazyGridScope) {
    /** items(count, key, span, contentType, itemContent) */
    fun f(count: Int, key: Function1<*, *>?, span: Function2<*, *, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
        val content = a1.composableOf<@Composable (Any?, Int) -> Unit>(itemContent)
        real.items(
            count,
            key?.let { k -> { index: Int -> (k as Function1<Any?, Any>).invoke(index) } },
            span?.let { s ->
                val itemSpan: LazyGridItemSpanScope.(Int) -> GridItemSpan =
                    { index -> (s as Function2<Any?, Any?, Any?>).invoke(q_2(this), index) as GridItemSpan }
                itemSpan
            },
            { index: Int -> (contentType as Function1<Any?, Any?>).invoke(index) },
        ) { index -> content(o_2(this), index) }
    }

    /** item(key, span, contentType, content) */
    fun g(key: Any?, span: Function1<*, *>?, contentType: Any?, content: Function3<*, *, *, *>) {
        val block = a1.composableOf<@Composable (Any?) -> Unit>(content)
        real.item(key, span?.let { spanOf(it) }, contentType) { block(o_2(this)) }
    }

    companion object {
        /** item$default: mask bit 1 leaves the key out, bit 2 the span, bit 4 the content type */
        @JvmStatic fun g(scope: c0_2, key: Any?, span: Function1<*, *>?, contentType: Any?, content: Function3<*, *, *, *>, mask: Int, marker: Any?) =
            scope.g(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else span, if (mask and 4 != 0) null else contentType, content)
    }
}
