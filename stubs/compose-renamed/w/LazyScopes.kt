// Stand for androidx.compose.foundation.lazy's scopes under the renamed package w: LazyListScope and
// LazyItemScope wrap the runtime's scopes; LazyListScope.d is items(count, key, contentType,
// itemContent), whose item content gets its scope as w.LazyItemScope and its composer as s0.l_2.
@file:Suppress("UNCHECKED_CAST")
package w

import androidx.compose.foundation.lazy.LazyItemScope as RealLazyItemScope
import androidx.compose.foundation.lazy.LazyListScope as RealLazyListScope
import androidx.compose.runtime.Composable

open class LazyItemScope(@JvmField val real: RealLazyItemScope) : RealLazyItemScope by real {
    /** fillParentMaxWidth (the A/B testing variants screen's rows) */
    fun b(modifier: androidx.compose.ui.Modifier, fraction: Float): androidx.compose.ui.e_2 =
        androidx.compose.ui.e_2.of(modifier.fillParentMaxWidth(fraction))
}

/** The scopes under their second renamed names: x_2 (LazyListScope) and c_2 (LazyItemScope). */
class x_2(real: RealLazyListScope) : LazyListScope(real)
class c_2(real: RealLazyItemScope) : LazyItemScope(real)

open class LazyListScope(@JvmField val real: RealLazyListScope) {
    /** items(count, key, contentType, itemContent) */
    fun d(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
        val content = a1.composableOf<@Composable (Any?, Int) -> Unit>(itemContent)
        real.items(
            count,
            key?.let { k -> { index: Int -> (k as Function1<Any?, Any>).invoke(index) } },
            { index: Int -> (contentType as Function1<Any?, Any?>).invoke(index) },
        ) { index -> content(c_2(this), index) }
    }

    /** item(key, contentType, content) */
    fun b(key: Any?, contentType: Any?, content: Function3<*, *, *, *>) {
        val block = a1.composableOf<@Composable (Any?) -> Unit>(content)
        real.item(key, contentType) { block(c_2(this)) }
    }

    companion object {
        /** item$default: mask bit 1 leaves the key out, bit 2 the content type */
        @JvmStatic fun b(scope: LazyListScope, key: Any?, contentType: Any?, content: Function3<*, *, *, *>, mask: Int, marker: Any?) =
            scope.b(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType, content)

        /** items$default(count, key, contentType, itemContent): mask bit 2 leaves the key out, bit 4 the content type */
        @JvmStatic fun e(scope: LazyListScope, count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?,
                         itemContent: Function4<*, *, *, *, *>, mask: Int, marker: Any?) =
            scope.d(count, if (mask and 2 != 0) null else key,
                if (mask and 4 != 0 || contentType == null) { _: Any? -> null } else contentType, itemContent)
    }
}
