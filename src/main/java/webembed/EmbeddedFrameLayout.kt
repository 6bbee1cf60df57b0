package webembed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows an embed's web layout (kept by its view model across recompositions) inside a composable row.
 * A layout still attached to a row that left the list is taken off it first, since a view has one parent.
 */
@Composable
fun EmbeddedFrameLayout(modifier: Modifier = Modifier, layout: FrameLayout) {
    AndroidView(
        factory = { layout.apply { (parent as? ViewGroup)?.removeView(this) } },
        modifier = modifier,
    )
}
