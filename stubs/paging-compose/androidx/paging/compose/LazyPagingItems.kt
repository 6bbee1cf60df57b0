// Stand-in for androidx.paging:paging-compose (not served; paging-common is): LazyPagingItems presents
// a Flow<PagingData<T>> through paging-common's PagingDataPresenter, so reading an item loads the pages
// around it; collectAsLazyPagingItems collects it in the composition, and items(...) puts its items in
// a LazyColumn. a_2 is its renamed name (itemSnapshotList as h()).
@file:Suppress("ClassName")
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

open class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main.immediate, null) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
        private set

    val itemCount: Int get() = itemSnapshotList.size

    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(
            LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false),
            LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false)),
            null
        )
    )
        private set

    /** The item at index, telling the presenter it was read (which loads the next pages). */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    fun peek(index: Int): T? = itemSnapshotList[index]

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.collect { if (it != null) loadState = it }
    }

    fun h(): List<T?> = itemSnapshotList
}

class a_2<T : Any> internal constructor(flow: Flow<PagingData<T>>) : LazyPagingItems<T>(flow)

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): a_2<T> {
    val items = remember(this) { a_2(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}

/** items(lazyPagingItems, key, itemContent): one list item per paged item (null while not loaded). */
fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit
) {
    items(
        count = items.itemCount,
        key = if (key == null) null else { index -> items.peek(index)?.let(key) ?: index }
    ) { index ->
        itemContent(items[index])
    }
}

/**
 * items$default(scope, lazyPagingItems, key, itemContent, mask, marker) as decompiled Java calls it (the news
 * search results): on the renamed scope w.LazyListScope; bit 0 of the mask leaves the key out; the item content is
 * a Java block given (w.LazyItemScope, item, composer, changed).
 */
@JvmName("items\$default")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T : Any> itemsDefault(
    scope: w.LazyListScope, items: LazyPagingItems<T>, key: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>,
    mask: Int, marker: Any?,
) {
    val content = a1.composableOf<@Composable (Any?, Any?) -> Unit>(itemContent)
    val itemKey: ((T) -> Any)? = if (mask and 1 != 0 || key == null) null else { item -> (key as Function1<Any?, Any>).invoke(item) }
    scope.real.items(items, itemKey) { value -> content(w.c_2(this), value) }
}
