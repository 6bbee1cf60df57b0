package comments.ui

import kotlin.jvm.functions.Function0
import androidx.compose.foundation.lazy.LazyListState as a0_2

/** Reads the current scroll index from [state]. */
internal class ScrollIndexProvider(
    private val state: a0_2,
) : Function0<Int> {
    /**
     * Read on each call, so a snapshot flow over this provider sees the current index.
     */
    override fun invoke(): Int = state.firstVisibleItemIndex
}
