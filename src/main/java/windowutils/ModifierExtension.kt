/*
 * Adds a pointer modifier that reports touches to an optional callback, passing false on press and
 * true on release.
 */
package windowutils

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.compatibleWithViewPager(onLoading: ((Boolean) -> Unit)?) = composed {
    var upX = 0f
    var upY = 0f
    // The constant key keeps one input coroutine across recompositions, so the onLoading captured
    // first stays in use.
    pointerInput(true) {
        awaitEachGesture {
            // This loop never exits, so it handles every later press and release until the scope
            // is cancelled.
            while (true) {
                // The Initial pass sees events before children, and nothing is consumed, so
                // children still get them.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                if (event.type == PointerEventType.Press) {
                    onLoading?.invoke(false)
                    val pointerInputChange = event.changes.firstOrNull()
                    pointerInputChange?.let {
                        upX = it.position.x
                        upY = it.position.y
                    }
                }
                else if (event.type == PointerEventType.Release) {
                    onLoading?.invoke(true)
                }
            }
        }
    }
}
