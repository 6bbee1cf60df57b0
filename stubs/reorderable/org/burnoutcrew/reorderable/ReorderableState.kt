// Stands for org.burnoutcrew.reorderable (the drag-to-reorder list library, not served): ReorderableState (listState,
// offsetByKey) and rememberReorderState(listState); detectReorderAfterLongPress is in DetectReorder.kt, and
// the synthetic Modifier.reorderable$default and Modifier.draggedItem$default, which Java cannot call, are in
// stubs/reorderable-renamed under their renamed names (c40.h_2.g, c40.c_2.b).
// A long press on a row picks it up; dragging it past a neighbour's middle calls onMove(from, to) (ItemPosition).
package org.burnoutcrew.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** ReorderableState: the list being reordered and the row being dragged. */
class ReorderableState(val listState: LazyListState) {
    internal var onMove: Function2<Any?, Any?, Any?>? = null
    private var draggedKey by mutableStateOf<Any?>(null)
    private var draggedIndex = -1
    private var startOffset = 0
    private var delta by mutableStateOf(0f)

    /** How far the dragged row is drawn from its slot; null for any other row. */
    fun offsetByKey(key: Any?): Float? {
        if (draggedKey == null || key != draggedKey) return null
        val current = item(key) ?: return delta
        return startOffset + delta - current.offset
    }

    private fun item(key: Any?): LazyListItemInfo? = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }

    internal fun start(y: Float) {
        val picked = listState.layoutInfo.visibleItemsInfo.firstOrNull { y.toInt() in it.offset until it.offset + it.size } ?: return
        draggedKey = picked.key
        draggedIndex = picked.index
        startOffset = picked.offset
        delta = 0f
    }

    internal fun drag(dy: Float) {
        val key = draggedKey ?: return
        delta += dy
        val dragged = item(key) ?: return
        val middle = startOffset + delta + dragged.size / 2f
        val target = listState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.index != draggedIndex && middle >= it.offset && middle < it.offset + it.size
        } ?: return
        onMove?.invoke(ItemPosition(draggedIndex, key), ItemPosition(target.index, target.key))
        draggedIndex = target.index
    }

    internal fun end() {
        draggedKey = null
        draggedIndex = -1
        delta = 0f
    }
}

@Composable
fun rememberReorderState(listState: LazyListState? = null): ReorderableState {
    val state = listState ?: rememberLazyListState()
    return remember(state) { ReorderableState(state) }
}
