// Stands for org.burnoutcrew.reorderable (the drag-to-reorder list library, not served) under its renamed package c40:
// i_2 = ReorderableState (e = listState, h = offsetByKey), h_2.e = rememberReorderState(listState),
// h_2.g = Modifier.reorderable$default(state, onMove, canDragOver, onDragEnd, orientation, maxScrollPerFrame),
// a_2.a = Modifier.detectReorderAfterLongPress(state), c_2.b = Modifier.draggedItem$default(offset, orientation).
// A long press on a row picks it up; dragging it past a neighbour's middle calls onMove(from, to) (ItemPosition d_2).
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package c40

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

/** ReorderableState: the list being reordered and the row being dragged. */
class i_2(@JvmField val listState: LazyListState) {
    internal var onMove: Function2<Any?, Any?, Any?>? = null
    private var draggedKey by mutableStateOf<Any?>(null)
    private var draggedIndex = -1
    private var startOffset = 0
    private var delta by mutableStateOf(0f)

    /** listState */
    fun e(): LazyListState = listState

    /** offsetByKey: how far the dragged row is drawn from its slot; null for any other row. */
    fun h(key: Any?): Float? {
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
        onMove?.invoke(d_2(draggedIndex, key), d_2(target.index, target.key))
        draggedIndex = target.index
    }

    internal fun end() {
        draggedKey = null
        draggedIndex = -1
        delta = 0f
    }
}

object h_2 {
    /** rememberReorderState(listState) */
    @JvmStatic
    @Composable
    fun e(listState: LazyListState? = null): i_2 {
        val state = listState ?: rememberLazyListState()
        return remember(state) { i_2(state) }
    }

    /** Modifier.reorderable$default: moves go to onMove; the other settings keep the library's defaults. */
    @JvmStatic
    fun g(modifier: Modifier, state: i_2, onMove: Function2<*, *, *>, canDragOver: Any?, onDragEnd: Any?, orientation: Any?,
          maxScrollPerFrame: Float, mask: Int, marker: Any?): Modifier {
        @Suppress("UNCHECKED_CAST")
        state.onMove = onMove as Function2<Any?, Any?, Any?>
        return modifier
    }
}

object a_2 {
    /** Modifier.detectReorderAfterLongPress(state) */
    @JvmStatic
    fun a(modifier: Modifier, state: i_2): Modifier = modifier.pointerInput(state) {
        detectDragGesturesAfterLongPress(
            onDragStart = { state.start(it.y) },
            onDrag = { change, amount -> change.consume(); state.drag(amount.y) },
            onDragEnd = { state.end() },
            onDragCancel = { state.end() },
        )
    }
}

object c_2 {
    /** Modifier.draggedItem$default(offset, orientation): the dragged row drawn at its offset, above the others. */
    @JvmStatic
    fun b(modifier: Modifier, offset: Float?, orientation: Any?, mask: Int, marker: Any?): Modifier =
        modifier.zIndex(if (offset == null) 0f else 1f).graphicsLayer { translationY = offset ?: 0f }
}
