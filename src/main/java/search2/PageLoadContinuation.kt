package search2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls the list back to the first item.
internal class PageLoadContinuation(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes the caller's scope but never uses it; the scroll runs in whatever coroutine invokes
     * this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
