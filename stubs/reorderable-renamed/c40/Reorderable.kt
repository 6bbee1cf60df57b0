// Stands for org.burnoutcrew.reorderable's Modifier.reorderable$default and Modifier.draggedItem$default (the
// drag-to-reorder list library, not served; Java cannot call the synthetic $default forms) under their renamed names:
// h_2.g = reorderable$default(state, onMove, canDragOver, onDragEnd, orientation, maxScrollPerFrame),
// c_2.b = draggedItem$default(offset, orientation). The library's own names are in stubs/reorderable.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package c40

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import org.burnoutcrew.reorderable.ReorderableState

object h_2 {
    /** Modifier.reorderable$default: moves go to onMove; the other settings keep the library's defaults. */
    @JvmStatic
    fun g(modifier: Modifier, state: ReorderableState, onMove: Function2<*, *, *>, canDragOver: Any?, onDragEnd: Any?, orientation: Any?,
          maxScrollPerFrame: Float, mask: Int, marker: Any?): Modifier {
        @Suppress("UNCHECKED_CAST")
        state.onMove = onMove as Function2<Any?, Any?, Any?>
        return modifier
    }
}

object c_2 {
    /** Modifier.draggedItem$default(offset, orientation): the dragged row drawn at its offset, above the others. */
    @JvmStatic
    fun b(modifier: Modifier, offset: Float?, orientation: Any?, mask: Int, marker: Any?): Modifier =
        modifier.zIndex(if (offset == null) 0f else 1f).graphicsLayer { translationY = offset ?: 0f }
}
