// Stands for androidx.compose.foundation.lazy.LazyListState under its renamed name (prefetch.a0_2): the
// runtime's list state (final there), wrapped; its companion y with a = Saver, which saves and restores
// the wrapped state with the runtime's own LazyListState.Saver.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package prefetch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import b1.j_2

class a0_2(@JvmField val real: LazyListState) {
    constructor(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) :
        this(LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset))

    companion object y {
        private val saver = object : j_2<a0_2, Any> {
            private val runtime = LazyListState.Saver as Saver<LazyListState, Any>
            override fun SaverScope.save(value: a0_2): Any? = with(runtime) { save(value.real) }
            override fun restore(value: Any): a0_2? = runtime.restore(value)?.let { a0_2(it) }
        }

        fun a(): j_2<a0_2, Any> = saver
    }
}
