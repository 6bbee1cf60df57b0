// Stand-in for androidx.compose.ui.viewinterop.AndroidView: the Android view is created once with
// LocalContext, joins the hosting view's tree (LocalView) while composed, and is updated on each
// composition. As in the library, the composable's layout measures the view under its constraints and
// takes its size, and the view is laid out in the host at the place the composable gets (so it draws
// there, over the Compose scene that the host draws).
@file:JvmName("AndroidView_androidKt")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Constraints
import java.util.WeakHashMap
import kotlin.math.roundToInt

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val host = LocalView.current as? ViewGroup
    val view = remember { factory(context).also { if (it.parent == null) host?.addView(it) } }
    DisposableEffect(view) { onDispose { host?.removeView(view); AndroidViewFrames.frames.remove(view) } }
    update(view)
    Layout(
        modifier.onGloballyPositioned { place ->
            val at = place.positionInRoot()
            val frame = Rect(at.x.roundToInt(), at.y.roundToInt(), at.x.roundToInt() + place.size.width,
                at.y.roundToInt() + place.size.height)
            AndroidViewFrames.frames[view] = frame
            AndroidViewFrames.layout(view)
        },
    ) { _, constraints ->
        view.measure(spec(constraints.minWidth, constraints.maxWidth), spec(constraints.minHeight, constraints.maxHeight))
        layout(
            view.measuredWidth.coerceIn(constraints.minWidth, constraints.maxWidth),
            view.measuredHeight.coerceIn(constraints.minHeight, constraints.maxHeight),
        ) {}
    }
}

/** The view's measure spec for a constraint range: exact, at most, or free. */
private fun spec(min: Int, max: Int): Int = when {
    min == max -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
    max != Constraints.Infinity -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
    else -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
}

/**
 * Where each composed Android view sits in its host; the host keeps them there when it lays out its children. A view that
 * the composition has not placed (a list's row composed beyond its end) takes no room, as it draws nothing on a device.
 */
internal object AndroidViewFrames {
    val frames = WeakHashMap<View, Rect>()

    fun layout(view: View) {
        val frame = frames[view] ?: Rect()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(frame.width(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(frame.height(), View.MeasureSpec.EXACTLY),
        )
        view.layout(frame.left, frame.top, frame.right, frame.bottom)
    }
}
