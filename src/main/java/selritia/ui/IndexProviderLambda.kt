package selritia.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Lambda that provides the first visible index from the list state.
 *
 * @property scroller Lazy list state to read the index from
 */
internal class IndexProviderLambda(private val scroller: LazyListState) : Function0<Int> {
    /**
     * Read on every call, so each invocation sees the current scroll position rather than a
     * captured one.
     */
    override fun invoke(): Int = scroller.firstVisibleItemIndex
}
