/*
 * Adds pointer input that tells an optional callback whether an enclosing swipe container may
 * swipe. The callback gets false when a pointer presses and true when it is released.
 */
package torvitec.utils

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Pointer input modifier which detects gesture and sets [onSwipeEnabled] true, after transmission of event ends.
 *
 * When a press is detected, [onSwipeEnabled] is called with false.
 */
internal fun Modifier.compatibleWithViewPager(
    onSwipeEnabled: ((Boolean) -> Unit)?
): Modifier {
    return composed {
        var positionX = 0f
        var positionY = 0f
        // The constant key true means the gesture block is set up once and not restarted on
        // recomposition.
        pointerInput(true) {
            awaitEachGesture {
                while (true) {
                    // The Initial pass sees each event before child composables do, and nothing is
                    // consumed here, so children still receive the press and release.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    // Event types other than Press and Release take no action.
                    when (event.type) {
                        PointerEventType.Press -> {
                            onSwipeEnabled?.invoke(false)
                            val pointerInputChange = event.changes.firstOrNull()
                            pointerInputChange?.let {
                                positionX = it.position.x
                                positionY = it.position.y
                            }
                        }
                        PointerEventType.Release -> {
                            onSwipeEnabled?.invoke(true)
                        }
                    }
                }
            }
        }
    }
}
